/*
 * Shows an exit-confirmation dialog that can carry an ad view and reports the user's choice to an
 * ExitListener. The constructor inflates the dialog, wires its two buttons to onClick and
 * registers an exit callback with AdManager3. show() uses AppConfig3.getRet2() and a timestamp
 * saved in AppPrefs2 to decide whether to reuse the ad in adCache or request a new one through
 * loadAd, then shows the dialog. A loaded ad is stored in adCache; showAd puts its view into
 * midasContainer, hides the text content and empties the cache again.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.gnweather.fuqi.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class ExitDialogAd implements View.OnClickListener {

    public static final String TAG = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 广告缓存的key
     */
    public final String adCacheKey = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A weak reference keeps this helper from holding the activity alive. loadAd stops quietly
     * once the activity has been collected.
     */
    public WeakReference<Context> contextRef = null;
    public TextView confirmButton = null;
    public TextView cancelButton = null;
    public final BaseDialog dialog;

    public FrameLayout midasContainer = null;
    public FrameLayout adContainer = null;
    public RelativeLayout contentLayout = null;

    /**
     * Cache lifetime in seconds. The default is 30 * 60 = 1800 s, and each show() replaces it with
     * AppConfig3.getRet2().
     */
    public long timeoutSeconds = 30 * 60;

    /**
     * Holds at most one ad, stored under adCacheKey.
     */
    public final ConcurrentHashMap<String, OsAdCommModel> adCache = new ConcurrentHashMap<>();

    public ExitDialogAd(Activity activity) {
        contextRef = new WeakReference<>(activity);
        // init view
        dialog = new BaseDialog(activity, R.layout.qj_dialog_exit);
        midasContainer = dialog.getView(R.id.fl_midas_container);
        adContainer = dialog.getView(R.id.exit_activity_adcontainer);

        midasContainer = dialog.getView(R.id.fl_midas_container);
        contentLayout = dialog.getView(R.id.exit_content_rlyt);

        confirmButton = dialog.getView(R.id.exit_activity_ok);
        cancelButton = dialog.getView(R.id.exit_activity_cancel);

        dialog.setOnClickListener(R.id.exit_activity_ok, this);
        dialog.setOnClickListener(R.id.exit_activity_cancel, this);
        dialog.setCancel(true);
        // The window is attached only while the activity is not finishing.
        if (!activity.isFinishing()) {
            dialog.setWindow(activity.getWindow());
        }

        // The listener field is read when the callback fires, so setListener may be called after
        // construction. Continue-browsing dismisses the dialog before calling onCancel, while
        // confirm-exit calls onConfirm without dismissing.
        AdManager3.getInstance().setGlobalListener(new unnamed.AdExitCallback() {
            @Override
            public void onConfirmExit() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }

            @Override
            public void onContinueBrowsing() {
                dismissDialog();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

    }

    public void show() {
        Logger.debug(TAG, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.adCache == null) {
            loadAdAndShow();
            return;
        }

        this.timeoutSeconds = AppConfig3.getRet2();
        Logger.info(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timeoutSeconds);
        // A value of zero or less shows the dialog right away, without touching the cache or
        // requesting an ad.
        if (this.timeoutSeconds <= 0) {
            //任意时间都有效
            showDialog();
        } else {
            Logger.debug(TAG, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When no timestamp is stored, the default is now, so diff is about 0 and the cache
            // counts as fresh. Example: with a timeout of 1800 s, last = 1,000,000 ms and now =
            // 2,900,000 ms, diff is 1,900,000 ms, which is at least 1,800,000 ms, so the cache is
            // cleared and a new ad is requested.
            long last = AppPrefs2.getInstance().getLong(adCacheKey, System.currentTimeMillis());
            long current = System.currentTimeMillis();

            long diff = current - last;
            if (diff >= (this.timeoutSeconds * 1000)) {
                Log.w(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + diff);
                this.adCache.clear();
                loadAdAndShow();
            } else {
                // Within the window, a cached ad is reused if one is present. Otherwise a new
                // request is made.
                OsAdCommModel commModel = this.adCache.get(adCacheKey);
                if (commModel == null) {
                    Log.w(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadAdAndShow();
                } else {
                    showCachedAd(commModel);
                }
            }
        }
    }

    /**
     * The load is asynchronous, so the dialog appears first. onAdSuccess inserts the ad view
     * later, because this is not a reload.
     */
    public final void loadAdAndShow() {
        loadAd(false);
        showDialog();
    }

    public final void showCachedAd(OsAdCommModel commModel) {
        Logger.debug(TAG, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        showAd(commModel);
        showDialog();
    }

    public final void showDialog() {
        // The guard prevents showing an already visible dialog a second time.
        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
        }

        // When adContainer already holds views, a reload is requested. Its result only refreshes
        // the cache and timestamp and leaves the visible views unchanged.
        if (this.adContainer != null && this.adContainer.getChildCount() > 0) {
            Log.w(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            reloadAd();
        }
    }

    public void dismissDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public void reloadAd() {
        loadAd(true);
    }

    public final void loadAd(final boolean isReload) {
        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }

        // The context is cast to Activity for the request. This cast holds because the constructor
        // stores an Activity.
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams().setActivity((Activity) context).setAdPosition(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager3.getInstance().loadAd(osAdRequestParams, new AdEventListener() {
            @Override
            public void onAdSuccess(final OsAdCommModel adCommModel) {
                // A result without a model, container or view is dropped. Only an ad that has a
                // view gets cached and timestamped.
                if (adCommModel == null || adContainer == null) {
                    return;
                }

                Logger.debug(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));

                View view = adCommModel.getAdView();
                if (view == null) {
                    return;
                }


                cacheAd(adCommModel);
                AppPrefs2.getInstance().putLong(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

                // A reload fills the cache for the next show() instead of replacing the ad already
                // shown.
                if (!isReload) {
                    showAd(adCommModel);
                }
            }

            @Override
            public void onAdError(OsAdCommModel adCommModel, int errorCode, String message) {
                Logger.debug(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                Logger.debug(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adCommModel != null) {
                    // On close, a close listener is attached that only logs.
                    adCommModel.setExistCloseListener(new CloseListener() {
                        @Override
                        public void exc() {
                        	Logger.debug(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {
                // An ad click closes the dialog without calling the ExitListener.
                dismissDialog();
            }

            @Override
            public void onAdExposed(OsAdCommModel adCommModel) {
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdEventListenerDefaults.onAdVideoComplete(this, adCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdEventListenerDefaults.onAdNext(this, osAdCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                AdEventListenerDefaults.onStartActivity(this, osAdCommModel, s, s1, s2);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdEventListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdEventListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }
        });
    }

    public final void cacheAd(OsAdCommModel adCommModel) {
        if (this.adCache != null) {
            // put replaces any earlier entry, so only the newest ad is kept.
            this.adCache.put(adCacheKey, adCommModel);
        }
    }

    public final void clearAdCache() {
        if (this.adCache != null) {
            this.adCache.clear();
        }
    }

    /**
     * 展示广告
     */
    public final void showAd(OsAdCommModel adCommModel) {
        Logger.debug(TAG, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (adCommModel == null) {
            return;
        }
        View adView = adCommModel.getAdView();
        if (adView == null) {
            return;
        }

        // The text content is hidden so that the ad takes its place.
        this.contentLayout.setVisibility(View.GONE);

        Logger.debug(TAG, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Old ad views are removed first, so the container holds only the new ad. addView throws
        // if adView still has another parent.
        this.midasContainer.removeAllViews();
        this.midasContainer.addView(adView);

        this.midasContainer.setVisibility(View.VISIBLE);

        // After display the cache is emptied, so a later show() within the window finds no entry
        // and requests a new ad.
        clearAdCache();
    }

    @Override
    public void onClick(View view) {
        // The click is reported to the analytics tracker before it is handled. Click listeners are
        // set only for the two button ids.
        Tracker.onClick(view);
        int id = view.getId();
        if (id == this.confirmButton.getId()) {
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (id == this.cancelButton.getId()) {
            if (listener != null) {
                listener.onCancel();
            }
        }

        // The dialog is dismissed after either button, once the listener has been told.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public boolean isDialogShowing() {
        if (this.dialog == null) {
            return false;
        }

        return this.dialog.isShowing();
    }

    /**
     * May be null. Every call site checks it before use.
     */
    public ExitListener listener = null;

    public void setListener(ExitListener listener) {
        this.listener = listener;
    }

    public interface ExitListener {

        void onConfirm();

        void onCancel();
    }

}
