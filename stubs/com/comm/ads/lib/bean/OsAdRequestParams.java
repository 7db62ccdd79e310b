// Stand-in for the ad layer (com.comm.ads), an ad service that is not rebuilt: it loads no ads and answers "no ad".
package com.comm.ads.lib.bean;

import android.app.Activity;

/**
 * 广告请求: 广告位和发起请求的页面
 */
public class OsAdRequestParams {
    private Activity activity;
    private String adPosition;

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
}
