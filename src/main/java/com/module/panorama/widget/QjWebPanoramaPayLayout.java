/*
 * A RelativeLayout overlay that gates a panorama page behind a pay view, an ad-unlock retain panel
 * and a host-supplied recommend view. The constructor picks a pay mode (payWay) from the source,
 * attaches to the activity lifecycle and EventBus, then calls checkState. When AppConfig.isAosm()
 * is true, non-members go through setPayDelay, which posts payRunnable on mHandler to show either
 * the ad dialog or the pay view. Closing the ad, or a successful pay or login event, reveals the
 * recommend view and removes any late-show cover. onResume and onDestroy cancel a pending
 * payRunnable.
 */
package com.module.panorama.widget;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.panorama.databinding.QjLayoutPanoramaPayBinding;
import com.service.ranking.QjRankingService;
import com.service.user.bean.QjRightsBean;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.SafeHandler;
import unnamed.ServiceLocator;
import unnamed.AdListenerDefaults;
import unnamed.AdListener;
import unnamed.LoginReceiver;
import unnamed.StringDecoder;
import unnamed.AdDialogManager2;
import unnamed.PanoramaCallback;
import unnamed.UserServiceProxy;
import unnamed.ActivityListener;
import unnamed.AdAgainDialogHelper;
import unnamed.CollectionUtils;
import unnamed.PreferenceManager;
import unnamed.AppConfig;
import unnamed.RankingPayViewCallbackDefaults;
import unnamed.PayCallback;

public class QjWebPanoramaPayLayout extends RelativeLayout implements LifecycleObserver {
    /**
     * Source lists that choose payWay in the constructor; way1 is checked first, so a source in
     * both lists gets the way1 mode.
     */
    public ArrayList<String> way1 = CollectionsKt.arrayListOf(new String[]{});
    public ArrayList<String> way2 = CollectionsKt.arrayListOf(new String[]{});
    public final SafeHandler mHandler = new SafeHandler(message -> {
    });
    /**
     * Set from the rights lookup, the login event and the pay event; reported with the page-click
     * statistic on touch-down and on destroy.
     */
    public boolean is_member = false;
    public String page_id = StringDecoder.decode(new byte[]{}, new byte[]{});
    public LateShowCallback lateShowPanoramaCallback = null;
    /**
     * True only while the cover started by startDelay(0) is showing; showRecommend clears it so
     * onLateShowEnd fires once per cover.
     */
    public boolean needLateShowPanorama = false;
    /**
     * Stays null unless the source is in way1 or way2; payRunnable, setPayDelay and onAdClose
     * branch on it, and onAdClose may reassign it.
     */
    public String payWay;
    /**
     * Supplied by the host through setParentRecommend; every use null-checks it, so the layout
     * also works without one.
     */
    public View parentRecommend;
    public QjLayoutPanoramaPayBinding binding;
    public AdAgainDialogHelper adHelper;
    public String source;
    public ComponentActivity activity;
    /**
     * Passed to adHelper; only close and error have logic of their own, and the other callbacks
     * delegate to AdListenerDefaults.
     */
    public AdListener adListener = new AdListener() {
        @Override
        public void onAdClose(OsAdCommModel<?> adResponse) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // In the matching mode, closing the ad only reveals content; otherwise it also
            // switches payWay to another mode and reruns setPayDelay, so the next gate is
            // scheduled under that mode.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
                showRecommend();
            } else {
                showRecommend();
                payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
                setPayDelay();
            }
        }

        @Override
        public void onAdError(OsAdCommModel<?> adResponse, int code, String message) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        }

        @Override
        public void onAdAnimShowNext(OsAdCommModel model) {
            AdListenerDefaults.onAdAnimShowNext(this, model);
        }

        @Override
        public void onAdClicked(OsAdCommModel<?> adResponse) {
        }

        @Override
        public void onAdExposed(OsAdCommModel<?> adResponse) {
        }

        @Override
        public void onAdNext(OsAdCommModel model) {
            AdListenerDefaults.onAdNext(this, model);
        }

        @Override
        public void onAdSuccess(OsAdCommModel<?> adResponse) {
        }

        @Override
        public void onAdVideoComplete(OsAdCommModel model) {
            AdListenerDefaults.onAdVideoComplete(this, model);
        }

        @Override
        public void onImageLoadEnd(OsAdCommModel model) {
            AdListenerDefaults.onImageLoadEnd(this, model);
        }

        @Override
        public void onStartActivity(OsAdCommModel model, String action, String title, String url) {
            AdListenerDefaults.onStartActivity(this, model, action, title, url);
        }
    };
    /**
     * Posted by setPayDelay and startDelay. In the ad mode it shows the ad dialog and preloads the
     * next ad. Otherwise it shows the pay view and calls onTargetSelected 5000 ms later, reading
     * mTaskManager only when that delay fires, after the constructor has assigned it.
     */
    public final Runnable payRunnable = () -> {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            adHelper.show();
            adHelper.preloadAd();
        } else {
            showPay();
            mHandler.postDelayed(() -> this.mTaskManager.onTargetSelected(StringDecoder.decode(new byte[]{}, new byte[]{})), 5000);
        }
    };
    /**
     * Handed to the pay view in showPay and onOsLoginEvent: onRetain swaps in the retain panel,
     * and onRankingResult opens the ranking page, skipped when no QjRankingService is registered.
     */
    public PayCallback rankingPayViewCallback = new PayCallback() {
        @Override
        public void onRetain() {
            showRetain();
        }

        @Override
        public void onRankingResult(int state, String message) {
            QjRankingService service = ServiceLocator.getInstance().get(QjRankingService.class);
            if (service != null) {
                service.startRankingPage(activity, new ActivityListener() {
                }, StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            }
        }

        @Override
        public void onPayStateChanged(int state) {
            RankingPayViewCallbackDefaults.onPayStateChanged(this, state);
        }
    };
    private LoginReceiver mTaskManager;

    public QjWebPanoramaPayLayout(ComponentActivity activity, String source, boolean isHalf) {
        super(activity);
        this.activity = activity;
        this.source = source;
        // Inflated with attachToRoot true, so the bound views become children of this layout; the
        // retain panel starts hidden until onRetain asks for it.
        binding = QjLayoutPanoramaPayBinding.inflate(LayoutInflater.from(activity), this, true);
        binding.parentRetain.setVisibility(GONE);

        // Registering as a lifecycle observer is what makes onResume and onDestroy run.
        activity.getLifecycle().addObserver(this);
        if (way1.contains(source)) {
            payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (way2.contains(source)) {
            payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // adHelper must exist before checkState, because a path through setPayDelay can post
        // payRunnable, which calls it.
        adHelper = new AdAgainDialogHelper(activity, adListener, source);
        // Registered before checkState so login and pay events are received from the start;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        checkState();
        binding.parentPay.setOnClickListener(view -> {
            Tracker.onClick(view);
        });
        binding.parentRetain.setOnClickListener(view -> {
            Tracker.onClick(view);
        });
        binding.tvRetainExit.setOnClickListener(view -> {
            Tracker.onClick(view);
            QjStatisticHelper.retainPopup1Click(page_id, StringDecoder.decode(new byte[]{}, new byte[]{}), binding.tvRetain1.getText().toString(), source);
            // For a half layout, exit goes through an ad first and the activity finishes only in
            // onFinish; onClose leaves the activity open.
            if (isHalf) {
                AdDialogManager2.getInstance().showAdWithCallback(activity, new PanoramaCallback() {
                    @Override
                    public void onFinish() {
                        activity.finish();
                    }

                    @Override
                    public void onClose() {

                    }
                });
            } else {
                activity.finish();
            }

        });
        binding.btnToAd.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Only loads the ad here; what happens after it closes is decided in
            // adListener.onAdClose.
            adHelper.loadAd();
            QjStatisticHelper.retainPopup1Click(page_id, binding.btnToAd.getText().toString(), binding.tvRetain1.getText().toString(), source);
        });
        binding.btnToPay.setOnClickListener(view -> {
            Tracker.onClick(view);
            showPay();
            QjStatisticHelper.retainPopup1Click(page_id, binding.btnToPay.getText().toString(), binding.tvRetain1.getText().toString(), source);
        });
        // Logs only ACTION_DOWN and returns false, so the touch is not consumed and child views
        // still receive it.
        binding.vRoot.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                QjStatisticHelper.threeDPicPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}), is_member);
            }
            return false;
        });
        mTaskManager = new LoginReceiver(activity);
    }

    private void checkState() {
        if (AppConfig.isAosm()) {
            UserServiceProxy.getInstance().unregisterObserver(aBoolean -> {
                if (!aBoolean) {
                    setPayDelay();
                } else {
                    UserServiceProxy.getInstance().registerListener(objects -> {
                        // findFirst returns the first right whose rightType matches a decoded
                        // constant, or null when none matches, in which case nothing is scheduled
                        // and the callback is not called.
                        QjRightsBean.RightDTO find = CollectionUtils.findFirst(objects, new Function1<QjRightsBean.RightDTO, Boolean>() {
                            @Override
                            public Boolean invoke(QjRightsBean.RightDTO rightDTO) {
                                return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(rightDTO.rightType);
                            }
                        });
                        if (find == null) {
                        } else if (!(is_member = find.status)) {
                            setPayDelay();
                        } else {
                            mHandler.postDelayed(() -> mTaskManager.onTargetSelected(StringDecoder.decode(new byte[]{}, new byte[]{})), 5000);
                            if (lateShowPanoramaCallback != null) {
                                lateShowPanoramaCallback.onLateShowChanged(false);
                            }
                        }
                    });
                }
            });
        } else {
            // With AppConfig.isAosm() false there is no gating; the callback is only told that no
            // late show will happen.
            if (lateShowPanoramaCallback != null) {
                lateShowPanoramaCallback.onLateShowChanged(false);
            }
        }
    }


    private void setPayDelay() {
        int index = PreferenceManager.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Removing the pending runnable first means each call replaces the scheduled gate rather
        // than adding a second one.
        mHandler.removeCallbacks(payRunnable);
        //未超过次数时按配置延迟并计数，否则立即展示
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            // Example with a limit of 3: stored counts 0, 1 and 2 use the configured delay and are
            // saved as 1, 2 and 3; at 3 the gate runs at once under a cover.
            if (index < AppConfig.getAfi3dfn2()) {
                startDelay(AppConfig.getApt3d12());
                PreferenceManager.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ++index);
            } else {
                startDelay(0);
            }

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            if (index < AppConfig.getAfi3dfn2()) {
                // Same counter rule as the mode above, but with its own delay setting, getApt3d22.
                startDelay(AppConfig.getApt3d22());
                PreferenceManager.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ++index);
            } else {
                startDelay(0);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            // This mode posts directly in seconds times 1000, bypassing startDelay, so it neither
            // shows the cover nor calls the callback nor touches the counter; a payWay matching no
            // mode posts nothing.
            mHandler.postDelayedSafely(payRunnable, AppConfig.getAjut3d2() * 1000);
        }
    }

    private void showPay() {
        // The view is keyed by this layout's hashCode string; when createView returns null,
        // nothing on screen changes.
        View pay = UserServiceProxy.getInstance().createView(hashCode() + "", activity, source, rankingPayViewCallback);
        if (pay != null) {
            // Clearing first keeps only the newest pay view inside parentPay.
            binding.parentPay.removeAllViews();
            binding.parentPay.addView(pay);
            binding.parentPay.setVisibility(VISIBLE);

            binding.parentRetain.setVisibility(GONE);
            if (parentRecommend != null) {
                parentRecommend.setVisibility(GONE);
            }
        }
    }

    private void showRecommend() {
        if (parentRecommend != null) {
            parentRecommend.setVisibility(VISIBLE);
        }
        // Hides both gate panels; the cover is only removed if startDelay(0) put it up.
        binding.parentRetain.setVisibility(GONE);
        binding.parentPay.setVisibility(GONE);
        if (needLateShowPanorama) {
            needLateShowPanorama = false;
            binding.bgPanoramaLateShow.setVisibility(GONE);
            if (lateShowPanoramaCallback != null) {
                lateShowPanoramaCallback.onLateShowEnd();
            }
        }
    }

    private void showRetain() {
        binding.parentRetain.setVisibility(VISIBLE);
        binding.parentPay.setVisibility(GONE);
        if (parentRecommend != null) {
            parentRecommend.setVisibility(GONE);
        }
        // The watch-ad button is offered only when adHelper reports an ad ready; its label places
        // the AppConfig.getAjut3d2() value between two decoded strings.
        if (adHelper.isAdReady()) {
            adHelper.preloadAd();
            binding.btnToAd.setVisibility(VISIBLE);
            binding.btnToAd.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfig.getAjut3d2() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            binding.btnToAd.setVisibility(GONE);
        }
        // The statistic's button label joins the texts of the visible buttons, using an empty
        // string for any hidden one.
        QjStatisticHelper.retainPopup1Show(page_id, (binding.btnToAd.getVisibility() == VISIBLE ? binding.btnToAd.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "") + (binding.btnToPay.getVisibility() == VISIBLE ? binding.btnToPay.getText().toString() : ""), binding.tvRetain1.getText().toString(), source);

    }

    /**
     * Takes seconds. startDelay(0) shows the cover, reports true and posts payRunnable with 0 ms;
     * startDelay(5) shows no cover, reports false and fires after 5000 ms.
     */
    private void startDelay(int second) {
        needLateShowPanorama = second == 0;
        if (needLateShowPanorama) {
            binding.bgPanoramaLateShow.setVisibility(VISIBLE);
        }
        if (lateShowPanoramaCallback != null) {
            lateShowPanoramaCallback.onLateShowChanged(needLateShowPanorama);

        }
        mHandler.postDelayedSafely(payRunnable, second * 1000);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        mHandler.removeCallbacks(payRunnable);
        EventBus.getDefault().unregister(this);
        // The final page-click statistic carries whatever membership state was last recorded.
        QjStatisticHelper.threeDPicPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}), is_member);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        // Handles only successful logins while AppConfig.isAosm() is true, then repeats the rights
        // lookup done in checkState.
        if (event.flag && AppConfig.isAosm()) {
            UserServiceProxy.getInstance().registerListener(objects -> {
                QjRightsBean.RightDTO find = CollectionUtils.findFirst(objects, new Function1<QjRightsBean.RightDTO, Boolean>() {
                    @Override
                    public Boolean invoke(QjRightsBean.RightDTO rightDTO) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(rightDTO.rightType);
                    }
                });
                if (find == null) {

                } else if (is_member = find.status) {
                    showRecommend();
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                    UserServiceProxy.getInstance().showView(hashCode() + "", activity, source, rankingPayViewCallback);
                }
            });

        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // A successful pay marks the user as a member right away without a new rights lookup.
        if (event.flag) {
            is_member = true;
            showRecommend();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Each resume cancels a pending gate, which is only posted again through setPayDelay.
        mHandler.removeCallbacks(payRunnable);
        QjPageId.Companion.getInstance().setPageId(page_id);
    }

    public void setLateShowPanoramaCallback(LateShowCallback lateShowPanoramaCallback) {
        this.lateShowPanoramaCallback = lateShowPanoramaCallback;
    }

    public void setParentRecommend(View parentRecommend) {
        this.parentRecommend = parentRecommend;
    }

    /**
     * onLateShowChanged reports whether startDelay put up the cover; onLateShowEnd fires when
     * showRecommend takes it down.
     */
    public interface LateShowCallback {
        void onLateShowEnd();

        void onLateShowChanged(boolean isLateShow);
    }
}
