/*
 * Receives the outcome of one ad request made by JsLoadAdServiceImpl.loadAd for a single page
 * state and slot position. An ad that arrives with a view is handed to an AdViewShowTask posted
 * through QjMainApp.postOnMainThread. An ad without a view, or an error, starts a new request
 * cycle through the owner's startAdLoad, but only while the page state reports ready. Closing the
 * ad asks the owner to detach the view from the WebView.
 */
package com.pridenor.weather.ad.provider.ad;

import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.pridenor.weather.app.QjMainApp;

import unnamed.AdListener;
import unnamed.AdListenerDefaults;
import unnamed.StringDecoder;
import unnamed.WebPageState;

public class AdLoadCallback implements AdListener {

    /**
     * A null state makes the success, no-view and error paths do nothing.
     */
    public final WebPageState state;
    public final String adPosition;
    public final JsLoadAdServiceImpl owner;

    public AdLoadCallback(JsLoadAdServiceImpl owner, WebPageState state, String adPosition) {

        this.owner = owner;
        this.state = state;
        this.adPosition = adPosition;
    }

    @Override
    public void onAdSuccess(OsAdCommModel adCacheModel) {

        final View adView = adCacheModel.getAdView();

        if (adView != null) {
            if (state != null) {
                // Measuring the view and attaching it to the WebView both happen inside the posted
                // task, not in this callback.
                QjMainApp.postOnMainThread(new AdViewShowTask(this, adView));
            }
        } else {
            if (state != null) {
                if (state.isReady()) {
                    // startAdLoad builds a new WebPageState with loaded set to false rather than
                    // reusing this one.
                    owner.startAdLoad(state.activity, state.webView, state.url, false);
                }
            }
        }
    }

    @Override
    public void onAdAnimShowNext(OsAdCommModel adCacheModel) {
        AdListenerDefaults.onAdAnimShowNext(this, adCacheModel);
    }

    @Override
    public void onAdNext(OsAdCommModel adCacheModel) {
        AdListenerDefaults.onAdNext(this, adCacheModel);
    }

    @Override
    public void onAdError(OsAdCommModel adCacheModel, int i, String s) {

        if (state != null) {
            if (state.isReady()) {
                android.util.Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An error retries the same way as a viewless ad.
                owner.startAdLoad(state.activity, state.webView, state.url, false);
            }
        }
    }

    @Override
    public void onAdVideoComplete(OsAdCommModel adCacheModel) {
        AdListenerDefaults.onAdVideoComplete(this, adCacheModel);
    }

    @Override
    public void onAdClicked(OsAdCommModel adCacheModel) {

    }

    @Override
    public void onAdExposed(OsAdCommModel adCacheModel) {

    }

    @Override
    public void onAdClose(OsAdCommModel adCacheModel) {

        // There is no state check here because removeAdView itself returns early on a null state
        // or a null WebView.
        owner.removeAdView(state, adPosition, adCacheModel.getAdView());
    }

    @Override
    public void onStartActivity(OsAdCommModel adCacheModel, String s, String s1, String s2) {
        AdListenerDefaults.onStartActivity(this, adCacheModel, s, s1, s2);
    }

    @Override
    public void onImageLoadEnd(OsAdCommModel adCacheModel) {
        AdListenerDefaults.onImageLoadEnd(this, adCacheModel);
    }
}
