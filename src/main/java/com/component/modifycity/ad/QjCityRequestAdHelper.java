/*
 * Requests ads for three kinds of screen slot and handles the ad library's callbacks by showing,
 * hiding or animating the host view. Each request builds OsAdRequestParams with an Activity and an
 * ad position, then passes an anonymous AdEventListener. Callbacks with no slot-specific behaviour
 * are forwarded to AdEventListenerDefaults. loadAd fetches OsAdLibService from ServiceLocator
 * directly. The float-push and top-banner requests go through the QjCityAdEngineService singleton,
 * which drops a request when that service is absent. The helper keeps no per-request state; each
 * listener captures the views it was given.
 */
package com.component.modifycity.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

import unnamed.AdEventListener;
import unnamed.AdEventListenerDefaults;
import unnamed.DensityUtil;
import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.ServiceLocator;
import unnamed.SwipeHintView;
import unnamed.ViewAnimations;

/**
 * 广告请求帮助类
 */
public class QjCityRequestAdHelper {


    /**
     * The field is volatile so that the double-checked locking in getInstance cannot hand another
     * thread a partly constructed instance.
     */
    private static volatile QjCityRequestAdHelper requestAdHelper;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});



    public static QjCityRequestAdHelper getInstance() {
        // The outer check avoids taking the lock once the instance exists. The inner check stops
        // two threads that both saw null from each creating an instance.
        if (requestAdHelper == null) {
            synchronized (QjCityRequestAdHelper.class) {
                if (requestAdHelper == null) {
                    requestAdHelper = new QjCityRequestAdHelper();
                }
            }
        }
        return requestAdHelper;
    }

    /**
     * 请求广告并展示在容器中
     *
     * @param adContainer 广告父布局
     * @param position 广告位
     */
    public void loadAd(ViewGroup adContainer, String position) {
        Activity context = null;
        // Only a context that is itself an Activity is accepted. For any other context the method
        // returns before any request is made, so no callback follows.
        if (adContainer.getContext() instanceof Activity) {
            context = (Activity) adContainer.getContext();
        }
        if (context == null) {
            return;
        }

        OsAdRequestParams request = new OsAdRequestParams();
        request.setActivity(context)
                .setAdPosition(position);
        // The service is looked up on every call. A null result means no implementation is
        // registered, and the request is abandoned without notifying anyone.
        OsAdLibService service = ServiceLocator.getInstance().getService(OsAdLibService.class);
        if (service == null) {
            return;
        }
        service.loadAd(request, new AdEventListener() {

            @Override
            public void onAdError(OsAdCommModel model, int errorCode, String message) {
                // The container is cleared and hidden only when it holds children. An empty
                // container keeps whatever visibility it already had.
                if (adContainer != null && adContainer.getChildCount() > 0) {
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel model) {
                if (model != null && model.getAdView() != null) {
                    View adView = model.getAdView();

                    // Android refuses to add a view that already has a parent, so the ad view is
                    // detached first. This covers the case where the same view was shown earlier
                    // in another container. The cast assumes that parent is a ViewGroup.
                    ViewParent mParent = adView.getParent();
                    if (mParent != null) {
                        ((ViewGroup) mParent).removeView(adView);
                    }

                    // After this step the container holds exactly one child, the new ad view.
                    adContainer.removeAllViews();

                    adContainer.addView(adView);

                    // This makes the container visible again after an earlier error or close set
                    // it to GONE.
                    adContainer.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onAdClose(OsAdCommModel model) {
                if (adContainer != null) {
                    // Closing only hides the container and leaves the ad view inside it. A later
                    // success still replaces that view through removeAllViews.
                    adContainer.setVisibility(View.GONE);
                }
            }

            // Exposure and click events need no handling for this slot.
            @Override
            public void onAdExposed(OsAdCommModel model) {

            }

            @Override
            public void onAdClicked(OsAdCommModel model) {

            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {
                // The remaining callbacks pass this listener and the model to the shared defaults.
                AdEventListenerDefaults.onAdAnimShowNext(this, model);
            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdEventListenerDefaults.onAdNext(this, model);
            }

            public void onAdSkipped(OsAdCommModel model) {
                AdEventListenerDefaults.onAdSkipped(this, model);
            }

            public void onAdStatusChanged(OsAdCommModel model) {
                AdEventListenerDefaults.onAdStatusChanged(this, model);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel model) {
                AdEventListenerDefaults.onAdVideoComplete(this, model);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdEventListenerDefaults.onImageLoadEnd(this, model);
            }

            @Override
            public void onStartActivity(OsAdCommModel model, String s, String s1, String s2) {
                AdEventListenerDefaults.onStartActivity(this, model, s, s1, s2);
            }
        });
    }

    /**
     * 请求首页悬浮push广告
     *
     * @param activity 当前页面
     * @param mHomeFloatAnimManager 负责管理悬浮窗展示逻辑
     * @param floatingRightLlyt 大块浮动导量位布局
     */
    public void requestFloatPushAd(Activity activity, SwipeHintView mHomeFloatAnimManager,
                                   FrameLayout floatingRightLlyt) {

        //添加悬浮push广告位
        OsAdRequestParams adParams = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Unlike loadAd, this request goes through the engine service, so a missing loading
        // service leaves the floating hint in its current state.
        QjCityAdEngineService.getInstance().loadAd(adParams, new AdEventListener() {


            @Override
            public void onAdSuccess(OsAdCommModel model) {
                // floatingRightLlyt is used only as a presence check. The ad view is handed to
                // mHomeFloatAnimManager.show, not added to that layout.
                if (floatingRightLlyt != null) {
                    if (model != null && model.getAdView() != null) {
                        mHomeFloatAnimManager.show(model.getAdView());
                        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdError(OsAdCommModel model, int errorCode, String message) {
                // Both an error and a close hide the floating hint through the same manager call.
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hide();
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel model) {

            }

            @Override
            public void onAdClicked(OsAdCommModel model) {

            }

            @Override
            public void onAdClose(OsAdCommModel model) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hide();
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {
                // All remaining callbacks go straight to the shared defaults.
                AdEventListenerDefaults.onAdAnimShowNext(this, model);
            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdEventListenerDefaults.onAdNext(this, model);
            }

            public void onAdSkipped(OsAdCommModel model) {
                AdEventListenerDefaults.onAdSkipped(this, model);
            }

            public void onAdStatusChanged(OsAdCommModel model) {
                AdEventListenerDefaults.onAdStatusChanged(this, model);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel model) {
                AdEventListenerDefaults.onAdVideoComplete(this, model);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdEventListenerDefaults.onImageLoadEnd(this, model);
            }

            @Override
            public void onStartActivity(OsAdCommModel model, String s, String s1, String s2) {
                AdEventListenerDefaults.onStartActivity(this, model, s, s1, s2);
            }
        });

    }

    /**
     * 请求首页头部悬浮banner广告
     * @param loadActivity 当前页面
     * @param adFixedParentLayoutt 广告外层包裹的view
     * @param positon 广告位
     * @param isLoadAnimation 是否需要动画
     */
    public void requestHomeTopBannerAd(Activity loadActivity, ViewGroup adFixedParentLayoutt, String positon,
                                       boolean isLoadAnimation) {

        // A missing activity or parent ends the call before any request is made, so none of the
        // callbacks below can run.
        if (loadActivity == null) {
            return;
        }
        if (adFixedParentLayoutt == null) {
            return;
        }

        OsAdRequestParams adParams = new OsAdRequestParams()
                .setActivity(loadActivity)
                .setAdPosition(positon);

        QjCityAdEngineService.getInstance().loadAd(adParams, new AdEventListener() {


            @Override
            public void onAdSuccess(OsAdCommModel model) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (model == null) {
                    return;
                }

                if (model.getAdView() != null) {
                    boolean isAnimationShow = false;
                    // The banner animates only on its first fill. With isLoadAnimation true and an
                    // empty parent, the new view slides in. If the parent already holds a banner,
                    // as on a refresh, the banner is swapped without animation.
                    if (adFixedParentLayoutt.getChildCount() == 0
                            && isLoadAnimation) {
                        isAnimationShow = true;
                    }
                    adFixedParentLayoutt.removeAllViews();

                    adFixedParentLayoutt.setVisibility(View.VISIBLE);

                    // The ad fills the parent's width and takes its own height.
                    adFixedParentLayoutt.addView(model.getAdView(),
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));

                    if (isAnimationShow) {
                        ViewAnimations.animateShow(adFixedParentLayoutt, 0,
                                DensityUtil.dpToPx(loadActivity, 2.0F));
                    }
                }


            }

            @Override
            public void onAdError(OsAdCommModel model, int errorCode, String message) {
                // The model can be null on error. An empty position keeps the log line from
                // dereferencing null.
                String position = model == null ? "" : model.getAdPosition();
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

                // The parent is hidden but keeps its children. A later success therefore finds a
                // child count above 0 and skips the entry animation.
                if (adFixedParentLayoutt != null) {
                    adFixedParentLayoutt.setVisibility(View.GONE);
                }
            }

            /**
             * 广告曝光
             * @param model 广告对象
             */
            @Override
            public void onAdExposed(OsAdCommModel model) {
                // An exposure event is logged only when it arrives without a model.
                if(model == null){
                    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onAdClicked(OsAdCommModel model) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 广告关闭
             * @param model 广告对象
             */
            @Override
            public void onAdClose(OsAdCommModel model) {
                // A close is logged before the hide animation starts.
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adFixedParentLayoutt != null) {
                    // The banner is hidden with an animation instead of being set to GONE
                    // directly. Its children are not removed, so a later fill of the same parent
                    // replaces them without animating.
                    ViewAnimations.animateHide(adFixedParentLayoutt, 0, DensityUtil.dpToPx(loadActivity, 2.0F));
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {
                // Callbacks that need no banner-specific handling are forwarded to the shared
                // defaults.
                AdEventListenerDefaults.onAdAnimShowNext(this, model);
            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdEventListenerDefaults.onAdNext(this, model);
            }

            public void onAdSkipped(OsAdCommModel model) {
                AdEventListenerDefaults.onAdSkipped(this, model);
            }

            public void onAdStatusChanged(OsAdCommModel model) {
                AdEventListenerDefaults.onAdStatusChanged(this, model);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel model) {
                AdEventListenerDefaults.onAdVideoComplete(this, model);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdEventListenerDefaults.onImageLoadEnd(this, model);
            }

            @Override
            public void onStartActivity(OsAdCommModel model, String s, String s1, String s2) {
                AdEventListenerDefaults.onStartActivity(this, model, s, s1, s2);
            }
        });
    }
}
