// Stand-in for the ad layer (com.comm.ads), an ad service that is not rebuilt: it loads no ads and answers "no ad".
package com.comm.ads.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.lib.OsAdLibServiceImpl;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;

import unnamed.ResultCallback3;

/**
 * 广告位配置的实现: 本构建没有广告配置, 每个广告位都是关闭的, 配置请求直接完成
 */
@Route(path = "/comm/ads/OsAdConfigService")
public class OsAdConfigServiceImpl implements OsAdConfigService {

    @Override
    public void init(Context context) {
    }

    @Override
    public int getAdStatus(String adPosition) {
        return 0;
    }

    @Override
    public int getAdSwitch(String adPosition) {
        return 0;
    }

    @Override
    public Object getYywConfig(String yywId) {
        return null;
    }

    @Override
    public void requestAdConfig(Context context, String adPosition, ResultCallback3 callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void refreshConfig() {
    }

    @Override
    public void loadAd(OsAdRequestParams params, OsAdListener listener) {
        if (listener != null) {
            listener.onAdError(new OsAdCommModel<>(params), OsAdLibServiceImpl.ERROR_NO_AD, OsAdLibServiceImpl.MESSAGE_NO_AD);
        }
    }
}
