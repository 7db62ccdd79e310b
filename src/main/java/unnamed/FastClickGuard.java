/*
 * Delegates to ClickGuard.isFastClick and returns its answer unchanged.
 */
package unnamed;

/** Repeated-tap check ({@link ClickGuard}). */
public final class FastClickGuard {
    private FastClickGuard() {
    }

    public static boolean isRapidClick() {
        return ClickGuard.isFastClick();
    }
}
