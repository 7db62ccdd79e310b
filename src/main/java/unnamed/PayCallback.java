/*
 * Every result path ends in onPayStateChanged. A ranking result or a pay result passes on only its
 * state, and the message or order number is dropped unless the method is overridden.
 */
package unnamed;

/** What a pay view reports: the user backs out (retain), or a payment result. */
public interface PayCallback extends RankingPayViewCallback {
    default void onRetain() {
    }

    default void onRankingResult(int state, String message) {
        onPayStateChanged(state);
    }

    default void onPayStateChanged(int state) {
    }

    /** A pay view's result: its state and the order (trade) number. */
    default void onPayResult(int state, String orderNo) {
        onPayStateChanged(state);
    }
}
