/*
 * Every step has an empty default, so implementers override only the ones they need.
 */
package unnamed;

/** Steps of the safety verification after a payment. */
public interface SafetyVerificationCallback {
    default void onFirstPaid(String orderNo) {
    }

    default void onSecondPaid(String orderNo) {
    }

    default void onDismiss() {
    }
}
