/*
 * Shows a home-screen ad through one shared instance. start3 either opens a confirm dialog with a
 * per-second countdown or requests the ad at once. requestAd then picks an interaction ad shown in
 * a dialog or a reward video, depending on which ad position AdManager5 reports ready. The
 * countdown is a chain of one-shot threads: each sleeps a second and posts to the handler, which
 * decrements remainingSeconds and starts the next thread. Close and error events go to the
 * AdListener given to start3, and the display time is stored in preferences for shouldShowAd.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;

public class AdPopupManager {
    /**
     * Preference key under which setLastShownTime writes, and getLastShownTime reads, the last
     * display time in epoch milliseconds.
     */
    public static final String PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static AdPopupManager instance = new AdPopupManager();
    /**
     * Set by start3 and read by every later dialog and ad request, so start3 must run before
     * showConfirmDialog or requestAd.
     */
    public Activity activity;
    public AdListener listener;
    public BaseDialog confirmDialog;
    public TextView countdownView;
    public HomeInteractionDialog adDialog;

    /**
     * Message id shared by CountdownThread and the handler; only messages with this what value
     * drive the countdown.
     */
    public int countdownWhat = 999;

    /**
     * Seconds left on the confirm countdown. showConfirmDialog resets it from AppConfig.getHcd2,
     * and confirm or cancel writes -1 to stop the chain.
     */
    public int remainingSeconds = 3;

    // Ticks the confirm button countdown once per second and requests the ad when it reaches zero.
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            if (message.what == countdownWhat) {
                // Drops any queued duplicate tick so that a single pending message drives the
                // count.
                removeMessages(countdownWhat);
                // With a start of 3, the first two ticks give 2 and 1, update the label and spawn
                // the next thread; the third gives 0 and requests the ad. After confirm or cancel
                // sets -1, the pending tick gives -2, matches neither branch and starts no thread,
                // so the chain ends.
                remainingSeconds = remainingSeconds - 1;
                if (remainingSeconds > 0) {
                    countdownView.setText(StringDecoder.decode(new byte[]{},
                            new byte[]{}) + remainingSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Schedules the next tick one second from now.
                    NamedThread.create(new CountdownThread(), StringDecoder.decode(new byte[]{}, new byte[]{})).start();

                } else if (remainingSeconds == 0) {
                    confirmDialog.dismiss();
                    
                    QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Runs only when the countdown expires on its own, after the dialog is
                    // dismissed and the click is logged.
                    requestAd();
                }
            }
        }
    };

    public static AdPopupManager getInstance() {
        return instance;
    }

    
    /**
     * Returns 0 when no display has been recorded yet.
     */
    public static long getLastShownTime() {
        return PreferenceManager.getInstance().getLong(PREF_KEY, 0);
    }

    
    /**
     * Returns true when TimeChecker.isWithinLimit reports false for the current and last times
     * with the AppConfig.getRidh2 limit, or when neither ad position is ready. It returns false
     * only when that check passes and at least one position is ready.
     */
    public static boolean shouldShowAd() {
        long currentTime = System.currentTimeMillis();
        long lastShowTime = getLastShownTime();
        boolean timePassed = TimeChecker.isWithinLimit(currentTime, lastShowTime, AppConfig.getRidh2()) ;
        boolean adReady = AdManager5.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{})) || AdManager5.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return !timePassed || !adReady;
    }

    
    public void start3(Activity activity, AdListener listener) {
        this.activity = activity;
        this.listener = listener;
        // AppConfig.isAotd chooses between asking the user first and requesting the ad straight
        // away.
        if (AppConfig.isAotd()) {
            showConfirmDialog();
        } else {
            requestAd();
        }
    }

    public void showConfirmDialog() {
        confirmDialog = new BaseDialog(activity, R.layout.qj_dialog_before_ad);
        View view = confirmDialog.getDialogView();
        TextView textView = view.findViewById(R.id.content);
        textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfig.getRidh2() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        countdownView = view.findViewById(R.id.confirm);
        countdownView.setOnClickListener(v -> onConfirmClick(v));

        view.findViewById(R.id.cancel).setOnClickListener(v -> onCancelClick(v));
        int countdown = AppConfig.getHcd2();
        remainingSeconds = countdown;
        // A countdown of zero or less shows a fixed label and starts no thread, so the dialog
        // waits for a tap.
        if (remainingSeconds <= 0) {
            countdownView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            countdownView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + remainingSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            NamedThread.create(new CountdownThread(), StringDecoder.decode(new byte[]{}, new byte[]{})).start();
        }
        confirmDialog.setTouchOutside(false);
        confirmDialog.show();
    }

    private void onConfirmClick(View v) {
        Tracker.onClick(v);
        // The click is logged before the rapid-click guard, so ignored taps are still counted.
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{})) ;
        if (ClickGuard.isRapidClick()) return;
        // Setting -1 makes the pending countdown tick fall through both branches, so the ad is not
        // requested a second time.
        remainingSeconds = -1;
        confirmDialog.dismiss();
        requestAd();
    }

    private void onCancelClick(View v) {
        Tracker.onClick(v);
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{})) ;
        if (ClickGuard.isRapidClick()) return;
        // Stops the countdown the same way as confirm, but no ad is requested and the listener is
        // not called.
        remainingSeconds = -1;
        confirmDialog.dismiss();
    }

    /**
     * The first ready position wins. When neither is ready, nothing is shown and the listener
     * receives no callback.
     */
    public final void requestAd() {
        if (AdManager5.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            showAdWithCallbacks();
        } else if (AdManager5.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loadRewardAd();
        }
    }
    public final void showAdWithCallbacks() {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager5.getInstance().requestAd(params, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                View view = model.getAdView();
                // A missing view or a destroyed activity drops the ad without any callback to the
                // listener.
                if (view == null || activity == null || activity.isDestroyed()) {
                    return;
                }
                try {
                    // Closes any earlier ad dialog before adDialog is replaced, so the old one is
                    // not left open without a reference.
                    if (adDialog != null && adDialog.isShowing()) {
                        adDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adDialog = new HomeInteractionDialog(activity, view);
                adDialog.show();
            }
            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
                // A click closes the dialog but is not forwarded to the listener.
                dismissAdDialog();
            }
            @Override
            public void onAdClose(OsAdCommModel<?> model)  {
                dismissAdDialog();
                if (listener != null) listener.onAdClose(model);
            }
            @Override
            public void onAdError(OsAdCommModel<?> model, int code, String msg) {
                dismissAdDialog();
                if (listener != null) listener.onAdError(model, code, msg);
            }
            @Override
            public void onAdExposed(OsAdCommModel<?> model) {
                // For this ad, the display time is recorded on exposure rather than on close.
                recordShownTime();
            }
        });
    }
    public final void loadRewardAd() {
        // Cleared before each request so that a completion from an earlier video does not count
        // for this one.
        videoCompleted = false;
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager5.getInstance().requestAd(params, new AdListener() {
            @Override
            public void onAdVideoComplete(OsAdCommModel<?> model)  {
                videoCompleted = true;
            }
            @Override
            public void onAdClose(OsAdCommModel<?> model)  {
                // Only counts as shown once the video has been watched to the end.
                if (videoCompleted) {
                    recordShownTime();
                    // If the video is closed early, neither the timestamp nor this callback
                    // happens.
                    if (listener != null) listener.onAdClose(model);
                }
            }
            @Override
            public void onAdError(OsAdCommModel<?> model, int code, String msg)  {
                if (listener != null) listener.onAdError(model, code, msg);
            }
            @Override
            public void onAdClicked(OsAdCommModel<?> model) {}
            @Override
            public void onAdExposed(OsAdCommModel<?> model) {}
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {}
        });
    }

    public final void recordShownTime() {
        setLastShownTime(System.currentTimeMillis());
    }

    public final void dismissAdDialog() {
        // Exceptions from isShowing or dismiss are caught and printed instead of reaching the ad
        // callbacks that call this.
        try {
            if (adDialog != null && adDialog.isShowing()) {
                adDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One-shot tick: each instance sleeps one second, posts a single countdownWhat message and
     * ends. The handler starts a fresh instance for every further second.
     */
    public class CountdownThread extends Thread {
        public CountdownThread() {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        @Override
        public void run() {
            try {
                sleep(1000);
                handler.sendEmptyMessage(countdownWhat);
            } catch (InterruptedException e) {
                // An interrupt ends the thread without posting, which halts the countdown.
                e.printStackTrace();
            }
        }
    }

    public static void setLastShownTime(long timestamp) {
        PreferenceManager.getInstance().putLong(PREF_KEY, timestamp);
    }

    /**
     * Set by the reward ad's onAdVideoComplete and read in its onAdClose; loadRewardAd resets it.
     */
    public boolean videoCompleted;
}
