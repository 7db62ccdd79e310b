// Stand-in for the ad layer (com.comm.ads), an ad service that is not rebuilt: it loads no ads and answers "no ad".
package com.comm.ads.lib.bean;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 广告请求: 广告位和发起请求的页面
 */
public class OsAdRequestParams {
    private Activity activity;
    private String adPosition;
    private String adPosition2;
    private ViewGroup adContainer;
    private boolean doubleSplash;

    public OsAdRequestParams setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public OsAdRequestParams setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }

    public String getAdPosition() {
        return adPosition;
    }

    /** A second position asked for with the first one (the double splash). */
    public OsAdRequestParams setAdPosition2(String adPosition2) {
        this.adPosition2 = adPosition2;
        return this;
    }

    public OsAdRequestParams setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
        return this;
    }

    public OsAdRequestParams setDoubleSplash(boolean doubleSplash) {
        this.doubleSplash = doubleSplash;
        return this;
    }

    public boolean isDoubleSplash() {
        return doubleSplash;
    }

    /** The container that a double splash's ads are shown in. */
    public ViewGroup getAdContainer_2() {
        return adContainer;
    }
}
