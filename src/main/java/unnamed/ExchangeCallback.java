/*
 * Every method defaults to doing nothing. The four dialog-named choices forward to the page-named
 * ones, so an implementer may override either name.
 */
package unnamed;

/**
 * The red packet exchange dialogs' choices (RedPacketExchangeDialog) and what the red packet page does for them:
 * points open the exchange web page, goods exchange the phone bill, paying opens the member pay page, and the
 * cash dialog binds the phone number it was given. Every member optional.
 */
public interface ExchangeCallback {
    default void onOpenWebPage() {
    }

    default void onOpenVip() {
    }

    default void onExchangePhoneBill() {
    }

    /**
     * tel arrives unchanged from onAddCustomer.
     */
    default void onBindPhone(String tel) {
    }

    default void cancel() {
    }

    default void onPointExchange() {
        onOpenWebPage();
    }

    default void onShoppingExchange() {
        onExchangePhoneBill();
    }

    default void onToPay() {
        onOpenVip();
    }

    default void onAddCustomer(String tel) {
        onBindPhone(tel);
    }
}
