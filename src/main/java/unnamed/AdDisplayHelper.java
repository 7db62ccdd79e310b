/*
 * Loads ads for a position through the AdManager3 singleton and sends each result either into a
 * ViewGroup or into a BannerManager.BannerBuilder. showAdDelayed reads a delay in seconds from the
 * position's config and posts showAdInContainer after that many seconds times 1000, so a delay of
 * 3 waits 3000 ms. showAdInContainer swaps the returned view into the container and plays an enter
 * animation through startEnterAnimation. loadAd sends the same kind of request but hands the view,
 * or null, to the builder instead of touching layout. Both listeners log every callback under TAG
 * and report show and click statistics keyed by pageId.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.main.app.QjMainApp;

/**
 * 广告展示辅助类
 */
public class AdDisplayHelper {

    public static final String TAG = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    /**
     * 延迟显示广告
     */
    public static void showAdDelayed(
        Activity activity,
        ViewGroup container,
        String position,
        String pageId
    ) {
        // 从配置获取延迟时间
        final long delaySeconds = AdManager3.getInstance()
            .buildAdConfigInfo(position)
            .getDelaySeconds();

        // 延迟显示
        QjMainApp.postDelayed(() -> showAdInContainer(activity, container, position, pageId),
            delaySeconds * 1000);
    }

    /**
     * 在容器中显示广告
     */
    public static void showAdInContainer(
        Activity activity,
        ViewGroup container,
        String position,
        String pageId
    ) {
        // 构建广告请求参数
        final OsAdRequestParams params = new OsAdRequestParams();
        // Only the activity and position are set; the callbacks below close over activity,
        // container, position and pageId, so a reload after a close reuses the same values.
        params.setActivity(activity).setAdPosition(position);

        // 加载广告
        AdManager3.getInstance().loadAd(params, new AdListener() {
            @Override
            public void onAdError(
                OsAdCommModel<?> adModel,
                int errorCode,
                String message
            ) {
                LogUtils2.log(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ) + errorCode + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ) + message);
                // A failed load empties the container so no earlier ad view stays on screen; a
                // null container is skipped here and in the other callbacks.
                if (container != null) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> adModel) {
                LogUtils2.log(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ));
                // The view is placed only when the model, its view and the container are all
                // present; otherwise the success is only logged.
                if (adModel != null && adModel.getAdView() != null && container != null) {
                    // Old views are cleared first so the container holds one ad view after each
                    // successful load, including reloads started from onAdClose.
                    container.removeAllViews();
                    View adView = adModel.getAdView();
                    container.addView(adView);
                    // position must not be null, since equals is called on it; a match with the
                    // decoded constant picks the push-in-from-bottom animation, and any other
                    // position gets push-in-from-top.
                    if (position.equals(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                    ))) {
                        startEnterAnimation(activity, adView, R.anim.qj_push_in_bottom);
                    } else {
                        startEnterAnimation(activity, adView, R.anim.qj_push_in_top);
                    }
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adModel) {
                LogUtils2.log(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ));
                // Statistics are sent only when getYywOrAd() returns 1; any other value, or a null
                // model, is only logged.
                if (adModel != null && adModel.getYywOrAd() == 1) {
                    QjStatisticHelper.weatherFloatIconClick(
                        pageId,
                        StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                        )
                    );
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adModel) {
                LogUtils2.log(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ));
                if (adModel != null && adModel.getYywOrAd() == 1) {
                    // A close is reported through the same click statistic as onAdClicked, told
                    // apart only by the second argument.
                    QjStatisticHelper.weatherFloatIconClick(
                        pageId,
                        StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                        )
                    );
                }
                // The container is cleared before any reload so the closed ad disappears even when
                // no new ad arrives.
                if (container != null) {
                    container.removeAllViews();
                }
                // 配置了关闭后再次显示时重新加载
                if (adModel != null && adModel.getCloseShowAgain()) {
                    // This reload sends a new request at once, without the configured delay that
                    // showAdDelayed applies; every close with getCloseShowAgain() true starts
                    // another load.
                    showAdInContainer(activity, container, position, pageId);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adModel) {
                LogUtils2.log(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ));
                if (adModel != null && adModel.getYywOrAd() == 1) {
                    QjStatisticHelper.weatherFloatIconShow(pageId);
                }
            }
        });
    }

    /**
     * 开始进场动画
     */
    public static void startEnterAnimation(
        Context context,
        View contentView,
        int animId
    ) {
        // The animation is loaded even when contentView is null, so animId must be a valid
        // animation resource either way.
        final Animation animation = AnimationUtils.loadAnimation(context, animId);
        // The resource's own duration is replaced by a fixed 800 ms, and fillAfter keeps the view
        // at the end position after the animation ends.
        animation.setDuration(800);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        if (contentView != null) {
            contentView.startAnimation(animation);
        }
    }

    /**
     * 加载广告，结果回调给 builder
     */
    public static void loadAd(
        Activity activity,
        BannerManager.BannerBuilder builder,
        String position,
        String pageId
    ) {
        final OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(position);
        // This listener never touches layout: the builder gets the ad view on success and null on
        // error or close.
        AdManager3.getInstance().loadAd(params, new AdListener() {

            @Override
            public void onAdError(
                OsAdCommModel<?> adModel,
                int errorCode,
                String message
            ) {
                LogUtils2.log(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ) + errorCode + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ) + message);
                // Passing null tells the builder there is no view to show; with a null builder the
                // error is only logged.
                if (builder != null) {
                    builder.setCloseView(null);
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> adModel) {
                LogUtils2.log(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ));
                // Nothing reaches the builder when the model or its view is null, so the builder
                // keeps whatever it held before.
                if (adModel != null && adModel.getAdView() != null) {
                    if (builder != null) {
                        builder.setCloseView(adModel.getAdView());
                    }
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adModel) {
                LogUtils2.log(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ));
                // The click statistic is sent for every ad here, without the getYywOrAd() == 1
                // check used in showAdInContainer.
                QjStatisticHelper.weatherFloatIconClick(
                    pageId,
                    StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                    )
                );
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adModel) {
                LogUtils2.log(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ));
                QjStatisticHelper.weatherFloatIconClick(
                    pageId,
                    StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                    )
                );
                // A close clears the builder's view but never requests a new ad.
                if (builder != null) {
                    builder.setCloseView(null);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adModel) {
                LogUtils2.log(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ));
                // Exposure is recorded whatever getYywOrAd() returns.
                QjStatisticHelper.weatherFloatIconShow(pageId);
            }
        });
    }
}
