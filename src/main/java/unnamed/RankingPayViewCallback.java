/*
 * Pay view events with no-op defaults; a close click falls through to onClose unless onCloseClick
 * itself is overridden.
 */
package unnamed;

/** What a ranking pay view (QjRankingPayView) reports to its page; every member optional. */
public interface RankingPayViewCallback {
    default void onPayTypeSelected(int payType) {
    }

    default void onPaySuccess(int payType, String orderNo) {
    }

    default void onCloseClick(int closeBtnType) {
        onClose();
    }

    default void onClose() {
    }
}
