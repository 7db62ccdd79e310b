/*
 * Supplies the app side of an ARouter-registered web page service. init stores the context and
 * fetches the OsWebPageService that later calls feed; webPageService stays null until init runs,
 * so init must come before loadPageAd. loadPageAd passes the activity to that service, then on the
 * UI thread requests a top (mode 1) or bottom (mode 2) ad whose position comes from the link text,
 * and a successful ad view goes back through showTopAd or showBottomAd. Other methods route
 * article and URL opening, sharing, status bar styling, page start and end statistics, and an
 * error view with a retry click.
 */
package com.pridenor.weather.plugs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.empty.StatusView;
import com.common.webviewservice.OsAppWebPageService;
import com.common.webviewservice.OsWebPageService;
import com.component.statistic.base.QjStatistic;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.rank.QjRankingShareActivity;

import unnamed.ActivityRouter;
import unnamed.AdListener;
import unnamed.AdManager5;
import unnamed.ClickAction;
import unnamed.ClickGuard;
import unnamed.DensityUtils;
import unnamed.ServiceLocator;
import unnamed.ShareFacade;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils;
import unnamed.StatusBarUtils4;
import unnamed.StatusBarUtils5;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;

@Route(path = "/AppMou/webPage/AppWebPageService")
public class QjAppWebPageServiceImpl implements OsAppWebPageService {

    public OsWebPageService webPageService;
    public Context context;
    public int pageStyle;
    public int pageIndex = 0;
    public final int startOffset = 0;
    public final int endOffset = 0;

    /**
     * 110dp converted to pixels with the application context when the instance is created.
     */
    public int topMargin = DensityUtils.dpToPx(QjMainApp.getContext(), 110);

    public QjAppWebPageServiceImpl() {

    }

    @Override
    public void init(Context context) {

        this.context = context;

        // The cast requires the route to resolve to an OsWebPageService; any other type throws
        // ClassCastException.
        webPageService = (OsWebPageService)
                ServiceLocator
                        .getInstance()
                        .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .navigation(context);
    }

    @Override
    public void openArticle(@Nullable Context context, @Nullable String articleUrl) {

        // Extras carry an empty string, the article URL and two boolean flags under StringDecoder
        // keys, and are passed to the routed activity.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                articleUrl);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        ActivityRouter.startActivity(context,
               StringDecoder.decode(new byte[]{}, new byte[]{}),
                bundle);
    }

    /**
     * 分享
     */
    @Override
    public void share(@Nullable String url) {
        // Hands the URL to the ranking share screen.
        QjRankingShareActivity.start(url);
    }

    @Override
    public void loadPageAd(final Activity activity, final int mode, int style,
                   final String link) {
        // Set synchronously, before the UI-thread block, so it is in place before either ad
        // request starts.
        webPageService.setActivity(activity);
        this.pageStyle = style;
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise; any mode other than 1 or 2 loads nothing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mode == 1) {
                    loadTopAd(activity, link);
                } else if (mode == 2) {
                    loadBottomAd(activity, link);
                }
            }
        });
    }

    public final void loadTopAd(Activity activity, String mPId) {
        // A null or empty link exits early; only a link containing the first decoded marker yields
        // an ad position, and any other link leaves adPos empty so no request is made.
        if (TextUtils.isEmpty(mPId)) return;
        String adPos;
        if (mPId.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPos = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            mPId.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adPos = "";
        }
        if (TextUtils.isEmpty(adPos)) return;
        OsAdRequestParams reqParam = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(adPos);
        // Only success is handled: a non-null model's view goes to the top slot, while errors,
        // exposure, clicks and closes are ignored.
        AdManager5.getInstance().requestAd(reqParam, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel model) {
                if (model != null) {
                    webPageService.showTopAd(model.getAdView());
                }
            }

            @Override
            public void onAdError(OsAdCommModel model, int code, String msg) {

            }

            @Override
            public void onAdExposed(OsAdCommModel model) {

            }

            @Override
            public void onAdClicked(OsAdCommModel model) {

            }

            @Override
            public void onAdClose(OsAdCommModel model) {

            }
        });
    }

    public final void loadBottomAd(Activity activity, String mPId) {
        // Same position selection and request as loadTopAd, but a successful view goes to
        // showBottomAd.
        if (TextUtils.isEmpty(mPId)) return;

        String adPos;
        if (mPId.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPos = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            mPId.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adPos = "";
        }
        if (TextUtils.isEmpty(adPos)) return;
        OsAdRequestParams reqParam = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(adPos);
        AdManager5.getInstance().requestAd(reqParam, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel model) {
                if (model != null) {
                    webPageService.showBottomAd(model.getAdView());
                }
            }

            @Override
            public void onAdError(OsAdCommModel model, int code, String msg) {

            }

            @Override
            public void onAdExposed(OsAdCommModel model) {

            }

            @Override
            public void onAdClicked(OsAdCommModel model) {

            }

            @Override
            public void onAdClose(OsAdCommModel model) {

            }
        });
    }

    @Override
    public void setTransparentStatusBar(@NonNull Activity activity) {
        // Colors the status bar with the transparent resource, then applies StatusBarHelper2's
        // style with flags false and true, the reverse of the white modes in setStatusBarMode.
        StatusBarUtils4.setColor(activity, activity.getResources().getColor(R.color.transparent), 0);
        StatusBarHelper2.setStatusBarStyle(activity, false, true);
    }

    @Override
    public void setNotch(boolean setNotch) {

    }

    @Override
    public void setThemeColors(String bottomColor, String tryColor, boolean IsTransparent) {
        if (!TextUtils.isEmpty(bottomColor)) {
            TextUtils.isEmpty(tryColor);
        }
    }

    @Override
    public void setStatusBarMode(Activity activity, int modeIndex) {
        // Mode 0 resets the bar and then applies white with style (true, false); mode 2 does the
        // same without the reset; mode 1 only sets the StatusBarUtils5 style; other values change
        // nothing.
        if (modeIndex == 0) {
            StatusBarUtils.reset(activity);
            StatusBarUtils4.setColor(activity, activity.getResources().getColor(R.color.white), 0);
            StatusBarHelper2.setStatusBarStyle(activity, true, false);
        } else if (modeIndex == 1) {
            StatusBarUtils5.setStatusBarStyle(activity, true, true);
        } else if (modeIndex == 2) {
            StatusBarUtils4.setColor(activity, activity.getResources().getColor(R.color.white), 0);
            StatusBarHelper2.setStatusBarStyle(activity, true, false);
        }
    }

    @Override
    public void onPageEnd(String source, String type) {
        // ShareFacade is notified even when source or type is empty; only the statistic event
        // needs both.
        ShareFacade.onPageEnd(context);
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(type)) return;
        QjStatistic.onViewPageEnd(type, source);
    }

    @Override
    public void onPageStart(String source, String type) {
        ShareFacade.onPageStart(context);
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(type)) return;
        // The start event records only type, while onPageEnd sends both type and source.
        QjStatistic.onViewPageStart(type);
    }

    @Override
    public void openUrl(@Nullable String url) {
        // The callback service is looked up on each call; a missing service is skipped, and an
        // exception from the lookup or from opening is printed instead of propagated.
        try {
            OsCallbackAppService service =
                    ServiceLocator.getInstance().getService(OsCallbackAppService.class);
            if (service != null) {
                service.openUrl(url, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 不做记录操作
     */
    @Override
    public void recordPage(Activity activity, ViewGroup pageView, String source,
                   String id) {
        if (TextUtils.isEmpty(source)) return;
        if (TextUtils.isEmpty(id)) return;
    }

    @Override
    public View createErrorView(Context context, final ClickAction listener) {
        // Returns a StatusView already showing its error state; a tap reports to Tracker, is
        // dropped by ClickGuard when too fast, and otherwise calls the listener if one was given.
        StatusView statusView = new StatusView(context);
        StatusViewConfig config = new StatusViewConfig.ConfigBuilder()
                .setErrorClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (ClickGuard.isFastClick()) return;
                        if (listener != null) {
                            listener.onClick();
                        }
                    }
                }).build();
        statusView.setStatusConfig(config);
        statusView.showError();
        return statusView;
    }

    @Nullable
    @Override
    public String getExtraInfo() {
        // Returns an empty string, never null, despite the @Nullable annotation.
        return "";
    }
}
