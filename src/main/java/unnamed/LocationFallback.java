/*
 * The class is stateless and cannot be instantiated, and handleFailure leaves the listener
 * untouched.
 */
package unnamed;

/** The location listener's default failure handling (the home page's listener has nothing more to do). */
public final class LocationFallback {
    private LocationFallback() {
    }

    public static void handleFailure(LocationDialogHelper.LocationListener listener) {
    }
}
