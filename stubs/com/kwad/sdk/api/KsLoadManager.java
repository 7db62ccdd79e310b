// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): an ad service, not rebuilt. loadNativeAd loads no ad: it reports an error on the main looper.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class KsLoadManager {
    public static final int ERROR_NO_AD = 40003;

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_NO_AD, "no ad: the ad service is not available"));
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> list);
    }
}
