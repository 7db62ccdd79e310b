/*
 * Process-wide on/off switch that the app reads before showing its own dialogs.
 */
package unnamed;

/** Whether the app may show its own dialogs (switched on once the home page is ready). */
public class OsDialogConfig {
    private static final OsDialogConfig INSTANCE = new OsDialogConfig();
    /**
     * volatile, so a change made on one thread is seen by readers on others; it starts false,
     * meaning dialogs are off.
     */
    private volatile boolean enabled;

    public static OsDialogConfig getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
