/*
 * Runs after a successful ad load. It records the ad view in the owner's adViews map under a
 * prefix plus the slot position, measures the view with unspecified constraints, and passes the
 * measured width and height to injectAdView, which places it.
 */
package com.pridenor.weather.ad.provider.ad;

import android.view.View;

import unnamed.LogUtils2;
import unnamed.StringDecoder;

public class AdViewShowTask implements Runnable {

    public final AdLoadCallback callback;
    public final View adView;

    public AdViewShowTask(AdLoadCallback callback, View adView) {
        this.callback = callback;
        this.adView = adView;
    }

    @Override
    public void run() {
        if (JsLoadAdServiceImpl.getAdViews(callback.owner) != null) {
            // updateAdConfigs later looks up this same key through OsJsAdConfig.key to move the
            // view, so a second ad for the same position replaces the first entry.
            String keyId = StringDecoder.decode(new byte[]{}, new byte[]{}) + callback.adPosition;
            JsLoadAdServiceImpl.getAdViews(callback.owner).put(keyId, adView);
        }

        JsLoadAdServiceImpl.measureViewStatic(callback.owner, adView);

        int adWidth = adView.getMeasuredWidth();
        int adHeight = adView.getMeasuredHeight();

        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + adHeight);

        callback.owner.injectAdView(callback.state, adView, callback.adPosition, adWidth, adHeight);
    }
}
