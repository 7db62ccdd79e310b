// Stand-in for the ad layer (com.comm.ads), an ad service that is not rebuilt: it loads no ads and answers "no ad".
package com.comm.ads.lib;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;

/**
 * 广告加载的实现: 本构建不接广告平台, 每个请求都以"没有广告"失败结束
 */
@Route(path = "/comm/ads/OsAdLibService")
public class OsAdLibServiceImpl implements OsAdLibService {
    /**
     * 没有广告填充
     */
    public static final int ERROR_NO_AD = 40000;
    public static final String MESSAGE_NO_AD = "no ad";

    @Override
    public void init(Context context) {
    }

    @Override
    public void loadAd(OsAdRequestParams params, OsAdListener listener) {
        noAd(params, listener);
    }

    @Override
    public void requestAd(OsAdRequestParams params, OsAdListener listener) {
        noAd(params, listener);
    }

    @Override
    public void M1(OsAdRequestParams params, OsAdListener listener) {
        noAd(params, listener);
    }

    @Override
    public void preLoadAd(OsAdCommModel<?> model) {
    }

    private static void noAd(OsAdRequestParams params, OsAdListener listener) {
        if (listener != null) {
            listener.onAdError(new OsAdCommModel<>(params), ERROR_NO_AD, MESSAGE_NO_AD);
        }
    }
}
