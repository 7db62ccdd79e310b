/*
 * Logs each event at info level together with the value of BootstrapHelper.sinceStart. A null name
 * counts as empty.
 */
package unnamed;

/** Writes app events (start and the like) to the log; an empty name marks the end of the app's start. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event) {
        LogUtils2.i("EventTracker", (event == null || event.isEmpty() ? "app started" : event)
                + " after " + BootstrapHelper.sinceStart() + " ms");
    }
}
