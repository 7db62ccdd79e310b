/*
 * Repositions ad views on a list page. The activity (held weakly), WebView and page key are
 * supplied through setters before loadListAd or updateAdConfigs is called. loadListAd returns
 * early on an empty url or an unset activity reference and otherwise reads the activity.
 * updateAdConfigs moves views held in adViews to the offsets in the configs, on the activity's UI
 * thread.
 */
package com.pridenor.weather.ad.provider.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.OsJsLoadListAdService;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.StringDecoder;
import unnamed.WebPageState;

@Route(path = "/AppMou/webPage/JsLoadListAdService")
public class JsLoadListAdServiceImpl implements OsJsLoadListAdService {

    public static final String adMarker = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public final List<WebPageState> pendingRequests = new ArrayList<>();

    public String pageKey;
    /**
     * A weak reference keeps this service from holding the activity alive, so each use calls get()
     * and stops if the activity is gone.
     */
    public WeakReference<Activity> activityRef = null;

    public WebView webView;
    public final HashMap<String, View> adViews = new HashMap<>();

    public static void applyAdConfigsStatic(JsLoadListAdServiceImpl impl, List<OsJsAdConfig> configs) {
        impl.applyAdConfigs(configs);
    }

    @Override
    public void setActivity(@NonNull Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void setWebView(@NonNull WebView webView) {
        this.webView = webView;
    }

    @Override
    public void setPageKey(@NonNull String pageKey) {
        this.pageKey = pageKey;
    }

    @Override
    public void loadListAd(@NonNull String url) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (activityRef == null) {
            return;
        }

        // get() returns null once the activity has been collected.
        final Activity activity = activityRef.get();
    }

    @Override
    public void updateAdConfigs(@Nullable List<OsJsAdConfig> configs) {

        if (adViews == null) {
            return;
        }

        if (configs == null) {
            return;
        }

        if (activityRef == null) {
            return;
        }

        final Activity activity = activityRef.get();
        // If the activity has been collected, the update is dropped.
        if (activity == null) {
            return;
        }

        // The moves run on the UI thread because they change the WebView's children.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyAdConfigs(configs);
            }
        });
    }

    /**
     * Follows the loop in JsLoadAdServiceImpl.applyAdConfigs with some differences. A null config
     * throws inside the try and ends the loop. The offset subtracts 20 pixels after dp conversion
     * instead of 5 dp before it. A key equal to the fixed string, or an empty key, returns from
     * the whole loop.
     */
    public final void applyAdConfigs(List<OsJsAdConfig> configs) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        try {
            for (OsJsAdConfig config : configs) {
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

                // The view is detached before addView, since a view that still has a parent cannot
                // be added again.
                webView.removeView(adView);

                float xffValue = Float.parseFloat(config.value);
                // For example, a value of "100" where dpToPx returns 200 gives a translationY of
                // 180.
                adView.setTranslationY(DensityUtils.dpToPx(activity, xffValue) - 20);

                webView.addView(adView);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void init(Context context) {

    }
}
