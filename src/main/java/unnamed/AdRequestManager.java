/*
 * Forwards getInstance to AdManager8, so both names give the same loader.
 */
package unnamed;

/** The ad loader the voice and popup code ask for by this name: the app's AdManager8. */
public final class AdRequestManager {
    private AdRequestManager() {
    }

    public static AdManager8 getInstance() {
        return AdManager8.getInstance();
    }
}
