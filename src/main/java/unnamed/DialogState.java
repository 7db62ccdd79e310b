/*
 * Holds flags shared across pages as plain static booleans, all false at start, so that one flow
 * can see that another is open or running. The class only keeps the flags: each flow sets and
 * clears its own, and any flag that is not cleared stays set for the rest of the process.
 */
package unnamed;

/**
 * What is on screen or in progress across pages (a dialog, a permission request, sign-in), so one flow
 * doesn't open over another.
 */
public final class DialogState {
    public static boolean isShow;
    public static boolean isShowing;
    public static boolean showing;
    public static boolean requesting;
    public static boolean isRequestingPermission;
    public static boolean settingPending;
    public static boolean isSettingsOpened;
    public static boolean loginPending;
    public static boolean isLoggingIn;
    public static boolean authInProgress;
    public static boolean pickerOpen;
    public static boolean activityVisible;

    private DialogState() {
    }
}
