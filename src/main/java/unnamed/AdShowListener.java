/*
 * Show and click are optional; onAdDismissed must be implemented.
 */
package unnamed;

/** Told when an ad was reported shown or clicked, and when a clicked banner goes away. */
public interface AdShowListener {
    default void onAdShow() {
    }

    default void onAdClick() {
    }

    void onAdDismissed();
}
