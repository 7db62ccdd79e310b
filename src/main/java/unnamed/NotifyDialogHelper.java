/*
 * Decides whether to show a notification-permission prompt or a promo dialog, and shows at most
 * one of them per showNext call. Both paths are gated by a timestamp in PreferenceManager: the
 * first call only stores the current time, later calls show a dialog only once TimeChecker reports
 * that the configured interval has passed, and the stored time is reset to now just before the
 * dialog is built. Dialogs that are shown are kept in static fields, so the click handlers and
 * dismissAll can reach them later.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;

/**
 * Shows prompts to the user when conditions are met
 */
public class NotifyDialogHelper {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set only after a prompt is shown; the click handlers below read it back through
     * getPromptDialog to dismiss it.
     */
    public static BaseDialog promptDialog = null;
    public static BaseDialog promoDialog = null;
    public static BaseDialog backupDialog = null;

    public static BaseDialog getPromptDialog() { return promptDialog; }

    /**
     * A null result means nothing was shown; the caller decides what to show instead.
     */
    public static BaseDialog showNotificationPrompt(final Activity activity, final AdCallback2 callback) {
        if (activity == null) {
            LogUtils2.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(activity);
        // When notifications are already enabled, the prompt is skipped without touching the
        // stored time.
        if (managerCompat.areNotificationsEnabled()) {
            LogUtils2.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        long firstTimeKey = PreferenceManager.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // The first call only records the start time
        if (firstTimeKey == 0) {
            LogUtils2.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PreferenceManager.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            return null;
        }

        // TimeChecker receives the current time first and the stored time second, with the
        // interval taken from AppConfig.getApnid2.
        if (!TimeChecker.isIntervalPassed(System.currentTimeMillis(), firstTimeKey, AppConfig.getApnid2())) {
            LogUtils2.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // The stored time moves to now before the dialog is created, so the next prompt waits a
        // full interval counted from this display.
        PreferenceManager.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        promptDialog = DialogHelper.showNotificationDialog(activity, new AdCallback2() {
            @Override
            public void clickConfirm(String url) {
                // Settings open first, then the prompt closes, then the caller's callback runs; a
                // null callback only skips that last step.
                AppSettingsUtils.openAppNotificationSettings(activity);
                NotifyDialogHelper.getPromptDialog().dismiss();
                if (callback!=null) { callback.clickConfirm(url); }
            }

            @Override
            public void clickSecondary(String url) {
                NotifyDialogHelper.getPromptDialog().dismiss();
                if (callback!=null) { callback.clickSecondary(url); }
            }

            @Override
            public void clickCancel() {
                NotifyDialogHelper.getPromptDialog().dismiss();
                if (callback!=null) { callback.clickCancel(); }
            }
        });

        LogUtils2.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return promptDialog;
    }

    /** After the located-city dialog: the next prompt on the page shown now, the notification one or else the promo. */
    public static void showNext() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        // A non-null result means the notification prompt is on screen, so the promo is skipped;
        // the promo gets a callback that overrides nothing.
        if (showNotificationPrompt(activity, null) == null) showPromoDialog(activity, new AdCallback2() {});
    }

    /**
     * The notification prompt is not closed here; only the promo and backup dialogs are, and each
     * only if it is set.
     */
    public static void dismissAll() {
        dismiss2(promoDialog);
        dismiss2(backupDialog);
    }

    public static void dismiss2(BaseDialog dialog) {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Returns null when there is no activity, when AdManager9 reports something already showing,
     * or when it has no data; these early exits leave the stored time untouched.
     */
    public static BaseDialog showPromoDialog(final Activity activity, final AdCallback2 callback) {
        if (activity == null) return null;
        if (AdManager9.getInstance().getShowing() != null) return null;
        if (AdManager9.getInstance().getData() == null) return null;

        long lastDisplay = PreferenceManager.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // The first call only records the start time
        if (lastDisplay == 0) {
            PreferenceManager.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            return null;
        }

        // The value from AppConfig is passed to TimeChecker as is.
        int intervalHours = AppConfig.getApidl2();
        if (!TimeChecker.isIntervalPassed(System.currentTimeMillis(), lastDisplay, intervalHours)) return null;

        // As with the notification prompt, the time resets before the dialog is shown, and the
        // result is kept in promoDialog so dismissAll can close it.
        PreferenceManager.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        promoDialog = DialogHelper.showPromoDialog(activity, callback);
        return promoDialog;
    }
}
