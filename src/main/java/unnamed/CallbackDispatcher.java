/*
 * Every method is a static no-op. Arguments are never read, so null callbacks or permission lists
 * pass without effect, and an override that delegates here does nothing.
 */
package unnamed;

/**
 * What permission and dialog callbacks do by default for the steps an implementation doesn't care about:
 * nothing (the implementation calls these from its overrides).
 */
public final class CallbackDispatcher {
    private CallbackDispatcher() {
    }

    public static void onStart(Object callback) {
    }

    public static void onFinish(Object callback) {
    }

    public static void onRequestStart(Object callback) {
    }

    public static void onRequestEnd(Object callback) {
    }

    public static void onShow(Object callback) {
    }

    public static void onDismiss(Object callback) {
    }

    /**
     * allowAll and denyAll share the same empty body, so neither changes any permission state
     * here.
     */
    public static void allowAll(Object callback) {
    }

    public static void denyAll(Object callback) {
    }

    /**
     * goToSetting is ignored as well, and nothing is opened.
     */
    public static void onGoToSetting(Object callback, Object goToSetting) {
    }

    public static void onPermissionStatus(Object callback, Object permissions) {
    }

    public static void onDenied(Object callback, Object permissions) {
    }

    public static void onGranted(Object callback, Object permissions) {
    }

    public static void onDeniedForever(Object callback, Object permissions) {
    }

    public static void rationale(Object callback, Object permissions) {
    }

    /**
     * The granted flag is not read, so granted and denied results are handled alike.
     */
    public static void onResult(Object callback, boolean granted) {
    }

    public static void requestResult(Object callback, boolean granted) {
    }

    public static void onRefuse(Object callback, boolean noMoreTips) {
    }

    public static void onViewShown(Object callback, android.view.View view) {
    }
}
