/*
 * Runs one app's video-ad flows for an activity. show() opens a retention dialog that cannot be
 * dismissed: "yes" starts loadAd() and "no" finishes the activity, and each click and the display
 * are reported to QjStatisticHelper. loadAd() asks AdManager4 for an ad and passes on only errors,
 * plus a close that follows a completed video, to the caller's AdListener. The shared
 * videoCompleted flag links the two, and each load resets it. Two static helpers load through
 * AdRequestManager instead: one fills a container with a banner view, and one drives an
 * AdFlowCallback.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;

public class AdHelper {
    /**
     * Decoded once, when the class is initialised.
     */
    public static final String adTag = m62.a(new byte[]{},new byte[]{});


    public Activity activity;
    public AdListener listener;
    /**
     * Passed as the position argument to the popup-show statistic and to both click statistics.
     */
    public String statisticPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Supplied by the caller and passed through as the page argument of every statistic call here.
     */
    public String pageName;

    public AdHelper(Activity activity, AdListener listener, String pageName) {
        this.activity = activity;
        this.listener = listener;
        this.pageName = pageName;
    }

    /**
     * Only queries AdManager4 for an ad at a decoded position. It does not request or prefetch
     * one.
     */
    public boolean isAdReady() {
        return AdManager4.getInstance().isAdAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gates the forwarding of onAdClose. loadAd clears it and onAdVideoComplete sets it. It is a
     * single instance field, so overlapping loads on one helper share it.
     */
    public boolean videoCompleted;

    public void loadAd() {
        // Cleared before each request so that a completion left from an earlier ad cannot let this
        // ad's early close through.
        videoCompleted = false;
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Success, click and exposure are dropped here. Only error and a qualifying close reach
        // the outer listener, and each is skipped when that listener is null.
        AdManager4.getInstance().requestAd(adRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> mCurrentNode) {

            }

            @Override
            public void onAdError(OsAdCommModel<?> mCurrentNode, int errCode, String errMessage) {
                if (listener != null) {
                    listener.onAdError(mCurrentNode, errCode, errMessage);
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> mCurrentNode) {

            }

            @Override
            public void onAdExposed(OsAdCommModel<?> mCurrentNode) {

            }

            @Override
            public void onAdVideoComplete(OsAdCommModel<?> mCurrentNode) {
                videoCompleted = true;
            }

            @Override
            public void onAdClose(OsAdCommModel<?> mCurrentNode) {
                // If the user closes before the video completes, the caller gets neither onAdClose
                // nor onAdError for this ad.
                if (videoCompleted && listener != null) {
                    listener.onAdClose(mCurrentNode);
                }
            }
        });
    }

    /**
     * Sends a request like the one in loadAd through prefetchAd, with no listener. It leaves
     * videoCompleted untouched.
     */
    public void preloadAd() {
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager4.getInstance().prefetchAd(adRequestParams);
    }

    //弹窗
    public void show() {
        // Returns before building any dialog, because a destroyed activity can no longer host a
        // window.
        if (activity.isDestroyed()) {
            return;
        }
        BaseDialog dialog = new BaseDialog(activity, R.layout.qj_dialog_ad_again);
        View view = dialog.getDialogView();
        TextView desc = view.findViewById(R.id.os_dialog_desc);
        TextView yes = view.findViewById(R.id.os_yes);
        // Each button reports its click before acting. The lambdas pass their views along so the
        // handlers can read the label and description text.
        yes.setOnClickListener((v) -> onYesClicked(yes, desc, dialog, v));


        TextView no = view.findViewById(R.id.os_no);
        no.setOnClickListener((v) -> onNoClicked(no, desc, dialog, v));
        // These three calls together block the back key and outside touches, so the dialog closes
        // only through one of the two buttons.
        dialog.setTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The label argument joins the visible button texts. With both buttons visible it is the
        // "no" text, a decoded separator, then the "yes" text. With both hidden it is "".
        QjStatisticHelper.retainPopup2Show(statisticPosition, (no.getVisibility() == View.VISIBLE ? no.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "") + (yes.getVisibility() == View.VISIBLE ? yes.getText().toString() : ""), desc.getText().toString(), pageName);
    }

    /**
     * loadAd runs before dismiss, so videoCompleted is already reset when the dialog goes away.
     */
    private void onYesClicked(TextView yes, TextView desc, BaseDialog dialog, View v) {
        Tracker.onClick(v);
        QjStatisticHelper.retainPopup2Click(statisticPosition, yes.getText().toString(), desc.getText().toString(), pageName);
        loadAd();
        dialog.dismiss();
    }

    /**
     * Finishes the host activity and then dismisses the dialog that belongs to it.
     */
    private void onNoClicked(TextView no, TextView desc, BaseDialog dialog, View v) {
        Tracker.onClick(v);
        QjStatisticHelper.retainPopup2Click(statisticPosition, no.getText().toString(), desc.getText().toString(), pageName);
        activity.finish();
        dialog.dismiss();
    }

    /**
     * Each callback logs through LogUtils2. Success replaces everything in viewGroup with the ad
     * view, and close empties viewGroup.
     */
    public static void showBannerAd(Activity activity, ViewGroup viewGroup, String adType, String from) {
        final OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity).setAdPosition(adType);
        AdRequestManager.getInstance().loadAd(osAdRequestParams, new AdListener() {
            @Override
            public void onAdClicked(OsAdCommModel<?> osAdCommModel) {
                LogUtils2.f(m62.a(new byte[]{},new byte[]{}), m62.a(new byte[]{},new byte[]{}));
            }

            @Override
            public void onAdClose(OsAdCommModel<?> osAdCommModel) {
                LogUtils2.f(m62.a(new byte[]{},new byte[]{}), m62.a(new byte[]{},new byte[]{}));
                viewGroup.removeAllViews();
            }

            @Override
            public void onAdError(OsAdCommModel<?> osAdCommModel, int i, String str) {
                LogUtils2.f(m62.a(new byte[]{},new byte[]{}), m62.a(new byte[]{},new byte[]{}) + i + m62.a(new byte[]{},new byte[]{}) + str);
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> osAdCommModel) {
                LogUtils2.f(m62.a(new byte[]{},new byte[]{}), m62.a(new byte[]{},new byte[]{}));
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> osAdCommModel) {
                LogUtils2.f(m62.a(new byte[]{},new byte[]{}), m62.a(new byte[]{},new byte[]{}));
                // A null model or a null ad view leaves the container as it was, including any
                // earlier ad.
                if (osAdCommModel != null && osAdCommModel.getAdView() != null) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(osAdCommModel.getAdView());
                }
            }

        });
    }

    /**
     * The ad position is given by str. Close leads to next() and error leads to error(), while
     * success, exposure and click do nothing. A null callback is allowed.
     */
    public static void showAdWithCallback(Activity activity, String str, final AdFlowCallback callback) {
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity).setAdPosition(str);
        AdRequestManager.getInstance().loadAd(osAdRequestParams, new AdListener() {
            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> osAdCommModel) {
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> osAdCommModel) {
                AdFlowCallback listener = callback;
                if (listener != null) {
                    listener.next();
                }
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> osAdCommModel, int i, @Nullable String str) {
                AdFlowCallback listener = callback;
                if (listener != null) {
                    listener.error();
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> osAdCommModel) {
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> osAdCommModel) {
            }
        });
    }

}
