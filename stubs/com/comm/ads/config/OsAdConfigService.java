// Stand-in for the ad layer (com.comm.ads), an ad service that is not rebuilt: it loads no ads and answers "no ad".
package com.comm.ads.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;

import unnamed.ResultCallback3;

/**
 * 广告位配置服务: 各广告位是否开启、运营位配置
 */
public interface OsAdConfigService extends IProvider {
    /**
     * 广告位状态: 1 开启, 0 关闭, -1 没有配置
     */
    int getAdStatus(String adPosition);

    int getAdSwitch(String adPosition);

    /** 广告位状态 (同 getAdStatus), 调用方的其他叫法 */
    default int checkAdPosition(String adPosition) {
        return getAdStatus(adPosition);
    }

    default int getAdState(String adPosition) {
        return getAdStatus(adPosition);
    }

    default int getPlacementState(String adPosition) {
        return getAdStatus(adPosition);
    }

    Object getYywConfig(String yywId);

    void requestAdConfig(Context context, String adPosition, ResultCallback3 callback);

    void refreshConfig();

    void loadAd(OsAdRequestParams params, OsAdListener listener);
}
