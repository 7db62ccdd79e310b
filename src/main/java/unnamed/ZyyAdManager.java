/*
 * Returns whatever AdManager3.getInstance() returns and holds no state of its own.
 */
package unnamed;

/** The splash ad manager as the hot-start page names it: the app's one ad manager ({@link AdManager3}). */
public final class ZyyAdManager {
    private ZyyAdManager() {
    }

    public static AdManager3 getInstance() {
        return AdManager3.getInstance();
    }
}
