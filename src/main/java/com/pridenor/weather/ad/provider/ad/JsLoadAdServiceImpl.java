/*
 * Places native ad views over a WebView page at offsets that the page's JavaScript reports.
 * loadWebPageAd or startAdLoad builds a WebPageState and runs loadAd. loadAd keeps only URLs
 * containing a marker and requests an ad with an AdLoadCallback; on success that callback records
 * and measures the view and calls injectAdView. injectAdView asks the page for the slot's vertical
 * offset, translates the view there and adds it to the WebView. updateAdConfigs later moves
 * recorded views to new offsets, and removeAdView detaches them. The activity and webView fields
 * hold the last values passed in, and updateAdConfigs needs them set first.
 */
package com.pridenor.weather.ad.provider.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.common.webviewservice.ad.OsJsLoadAdService;
import com.common.webviewservice.entity.OsJsAdConfig;
import com.pridenor.weather.app.QjMainApp;

import java.util.HashMap;
import java.util.List;

import unnamed.AdListener;
import unnamed.AdManager5;
import unnamed.DensityUtils;
import unnamed.StringDecoder;
import unnamed.WebPageState;

/**
 * Registers this service under a router path so callers can obtain it by path.
 */
@Route(path = "/AppMou/webPage/JsLoadAdService")
public class JsLoadAdServiceImpl implements OsJsLoadAdService {

    // Only page urls containing this marker get an ad
    public static final String adMarker = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Set by loadWebPageAd and startAdLoad. applyAdConfigs moves views inside this WebView, and
     * updateAdConfigs returns early while activity is null.
     */
    public Activity activity = null;
    public WebView webView = null;

    /**
     * Ad views keyed by a prefix plus slot position, filled by AdViewShowTask and read by
     * applyAdConfigs.
     */
    public final HashMap<String, View> adViews = new HashMap<>();

    /**
     * The static forwarders let other classes in the package call the instance methods with an
     * explicit instance.
     */
    public static void loadAdStatic(JsLoadAdServiceImpl impl, WebPageState state) {
        impl.loadAd(state);
    }

    public static void applyAdConfigsStatic(JsLoadAdServiceImpl impl, List<OsJsAdConfig> configs) {
        impl.applyAdConfigs(configs);
    }

    public static HashMap<String, View> getAdViews(JsLoadAdServiceImpl impl) {
        return impl.adViews;
    }

    public static View measureViewStatic(JsLoadAdServiceImpl impl, View adView) {
        return impl.measureView(adView);
    }

    public static void startAdLoadStatic(JsLoadAdServiceImpl impl, Activity activity, WebView webView, String url, boolean loaded) {
        impl.startAdLoad(activity, webView, url, loaded);
    }

    @Override
    public void loadWebPageAd(@NonNull Activity activity, @NonNull WebView webView, @NonNull String url) {

        this.activity = activity;
        this.webView = webView;

        final WebPageState state = new WebPageState();
        state.activity = activity;
        state.webView = webView;
        state.url = url;
        state.loadedUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The first state built here is marked loaded; states built by startAdLoad take the
        // caller's flag.
        state.loaded = true;

        // loadAd runs on the activity's UI thread here, while startAdLoad posts through QjMainApp
        // instead.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd(state);
            }
        });
    }

    // Asks the page for the slot offset, then places the ad view over the WebView at that offset
    public void injectAdView(final WebPageState state, final View adView, final String adPosition, final int adWidth, final int adHeight) {

        if (state == null) {
            return;
        }

        if (state.webView == null) {
            return;
        }

        try {
            // The script is assembled from the slot position, width and height. Its string result
            // is parsed as a number of dp for the slot's vertical offset.
            state.webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adWidth
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adHeight
                    + StringDecoder.decode(new byte[]{}, new byte[]{}), new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String xValue) {

                    // A result equal to the fixed string, or an empty result, means there is no
                    // offset, so the view is never added.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(xValue) || TextUtils.isEmpty(xValue)) {
                        return;
                    }

                    android.util.Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + xValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);

                    if (adView == null) {
                        return;
                    }

                    if (state == null) {
                        return;
                    }

                    if (state.activity == null) {
                        return;
                    }

                    if (state.webView == null) {
                        return;
                    }

                    // Non-numeric text throws NumberFormatException here. That happens inside the
                    // callback, outside the surrounding try.
                    float xffValue = Float.parseFloat(xValue);

                    // The view is shifted up by 5 dp before conversion: a result of "120" gives a
                    // translationY equal to dpToPx of 115.
                    adView.setTranslationY(DensityUtils.dpToPx(state.activity, xffValue - 5));

                    state.webView.addView(adView);

                    if (state == null) {
                        return;
                    }

                    // After the ad is placed, another request cycle starts if the state reports
                    // ready.
                    if (state.isReady()) {
                        startAdLoad(state.activity, state.webView, state.url, false);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions from building or evaluating the script are only printed, and the ad is
            // not placed.
            e.printStackTrace();
        }
    }

    /**
     * Runs a script for the slot position first, then removes and hides the view in its callback.
     * The script's return value is ignored.
     */
    public void removeAdView(final WebPageState state, final String adPosition, final View adView) {

        if (state == null) {
            return;
        }

        if (state.webView == null) {
            return;
        }

        try {
            state.webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition
                    + StringDecoder.decode(new byte[]{}, new byte[]{}), new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String xValue) {

                    if (adView == null) {
                        return;
                    }

                    state.webView.removeView(adView);

                    adView.setVisibility(View.GONE);

                    // These calls make the WebView re-measure and redraw without the removed
                    // child.
                    state.webView.requestLayout();
                    state.webView.invalidate();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the page's loadedUrl to a slot position by comparing it with two fixed strings. Any
     * other value, including null, yields an empty position.
     */
    public final String resolveAdPosition(String loadedUrl) {

        String adPosition = "";
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loadedUrl)) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loadedUrl)) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return adPosition;
    }

    /**
     * Returns without a request for a null state, an empty url, or a url lacking adMarker.
     */
    public final void loadAd(WebPageState state) {

        if (state == null) {
            return;
        }

        if (TextUtils.isEmpty(state.url)) {
            return;
        }

        if (!state.url.contains(adMarker)) {
            return;
        }

        String adPosition = resolveAdPosition(state.loadedUrl);

        // The request's ad position is the raw loadedUrl, while the callback receives the slot
        // position resolved from it.
        OsAdRequestParams adRequestParams = new OsAdRequestParams().setActivity(state.activity).setAdPosition(state.loadedUrl);

        AdListener adListener = new AdLoadCallback(this, state, adPosition);

        // The result comes back through the AdLoadCallback, which can loop into startAdLoad again.
        AdManager5.getInstance().requestAd(adRequestParams, adListener);
    }

    /**
     * Overwrites the activity and webView fields, builds a fresh state from the arguments, and
     * posts loadAd through QjMainApp.postOnMainThread.
     */
    public final void startAdLoad(Activity activity, WebView webView, String url, boolean loaded) {

        android.util.Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.activity = activity;
        this.webView = webView;

        final WebPageState state = new WebPageState();
        state.activity = activity;
        state.webView = webView;
        state.url = url;
        state.loadedUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        state.loaded = loaded;

        QjMainApp.postOnMainThread(() -> {

            loadAd(state);
        });
    }

    public final View measureView(View adView) {
        // UNSPECIFIED with size 0 puts no limit on the view, so getMeasuredWidth and
        // getMeasuredHeight afterwards hold its desired size. The same view is returned.
        adView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return adView;
    }

    @Override
    public void updateAdConfigs(@Nullable List<OsJsAdConfig> configs) {

        if (adViews == null) {
            return;
        }

        if (configs == null) {
            return;
        }

        // Does nothing until loadWebPageAd or startAdLoad has stored an activity.
        if (activity == null) {
            return;
        }

        // Applying on the UI thread matters because applyAdConfigs removes and re-adds child
        // views.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyAdConfigs(configs);
            }
        });
    }

    /**
     * For each config whose key names a recorded view, detaches the view, sets its translation
     * from config.value and adds it back. Null configs, unknown keys and a null webView are
     * skipped. A key equal to the fixed string, or an empty key, ends the whole loop. Any
     * exception, such as a non-numeric value, stops the remaining configs and is printed.
     */
    public final void applyAdConfigs(List<OsJsAdConfig> configs) {

        try {
            for (OsJsAdConfig config : configs) {

                if (config == null) {
                    continue;
                }

                View adView = adViews.get(config.key);

                if (adView == null) {
                    continue;
                }

                if (webView == null) {
                    continue;
                }

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config.key) || TextUtils.isEmpty(config.key)) {
                    return;
                }

                android.util.Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + config.key + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.value);

                // Removing first matters because addView throws IllegalStateException for a child
                // that already has a parent.
                webView.removeView(adView);

                float xffValue = Float.parseFloat(config.value);
                // Uses the same 5 dp shift as injectAdView: a value of "80" gives dpToPx of 75.
                adView.setTranslationY(DensityUtils.dpToPx(activity, xffValue - 5));

                webView.addView(adView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(Context context) {

    }
}
