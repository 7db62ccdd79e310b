// Stand-in for the Rich ad SDK (com.rich.adcore / com.rich.adproxy, not served): an ad service, not rebuilt. Every load fails on the main looper with "no ad"; preloads report failure.
package com.rich.adproxy;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.rich.adcore.config.RcAdConfig;
import com.rich.adcore.impl.RcAdLoadListener;
import com.rich.adcore.impl.RcIPreloadResult;
import com.rich.adcore.utils.event.RcEventListener;

public final class RcRichAdSdk {
    public static final int ERROR_NO_AD = 3001;

    private static RcAdConfig config;
    private static RcEventListener eventListener;

    private RcRichAdSdk() {
    }

    public static void init(Application application, RcAdConfig adConfig) {
        config = adConfig;
    }

    public static void setEventListener(RcEventListener listener) {
        eventListener = listener;
    }

    /**
     * In this stub no ad is ever requested: each call only posts onAdLoadFailure with ERROR_NO_AD
     * to the main looper, and a null listener means nothing happens, unlike the Rich SDK, which
     * asks its ad service for an ad.
     */
    public static void loadAd(String adId, RcAdLoadListener listener) {
        fail(adId, listener);
    }

    public static void loadDoubleSplash(String adId, String nextAdId, ViewGroup container, RcAdLoadListener listener) {
        fail(adId, listener);
    }

    public static void preLoad(String adId) {
    }

    public static void preLoad(String adId, RcIPreloadResult result) {
        if (result != null) new Handler(Looper.getMainLooper()).post(() -> result.onPreloadResult(false));
    }

    private static void fail(String adId, RcAdLoadListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailure(adId, ERROR_NO_AD, "no ad: the ad service is not available"));
    }
}
