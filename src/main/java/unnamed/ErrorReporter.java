/*
 * Process-wide singleton that formats an ad error into one space-separated line, keeps it in
 * lastReport and logs it as a warning.
 */
package unnamed;

import android.util.Log;

import java.util.UUID;

/** Reports ad load errors of the ad aggregation, with this run's session id (here to the log: no report server). */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();
    /**
     * Created once with the singleton, so it stays the same for the whole process.
     */
    private final String sessionId = UUID.randomUUID().toString();
    /** The last report, as the log got it. */
    public String lastReport;

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void report(AdConfig2 slot, String type, String code, String sessionId, String msg) {
        // Uses the sessionId argument, not the field. A null slot leaves its appId empty.
        lastReport = type + " " + (slot == null ? "" : slot.appId) + " " + code + " " + sessionId + " " + msg;
        Log.w("AdErrorReport", lastReport);
    }
}
