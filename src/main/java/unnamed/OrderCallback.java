/*
 * Every method defaults to an empty body, so an order item or page overrides only the events it
 * handles; orderNo names the order where one is involved.
 */
package unnamed;

/** What an order item asks of the order page, and the steps of paying an order. */
public interface OrderCallback {
    default void onAddressRequired(String orderNo) {
    }

    default void onExpressRequired() {
    }

    default void onPayStart() {
    }

    default void onPayFinished() {
    }

    default void onOrderCreated(String orderNo) {
    }

    default void onLinkClick(String phone) {
    }

    default void onWeChatClick() {
    }

    default void onMyGoodsClick() {
    }

    default void onReload() {
    }
}
