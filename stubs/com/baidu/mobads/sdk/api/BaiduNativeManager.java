// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api, not served): an ad service, not rebuilt. loadFeedAd loads no ad: it reports "no ad" to the listener on the main looper.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class BaiduNativeManager {
    public static final int ERROR_NO_AD = 40200;

    private int bidFloor;
    private boolean cacheVideoOnlyWifi;

    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    public void setBidFloor(int bidFloor) { this.bidFloor = bidFloor; }

    public void setCacheVideoOnlyWifi(boolean onlyWifi) { cacheVideoOnlyWifi = onlyWifi; }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd(ERROR_NO_AD, "no ad: the ad service is not available"));
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int errorCode, String message);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
