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

    Object getYywConfig(String yywId);

    void requestAdConfig(Context context, String adPosition, ResultCallback3 callback);

    void refreshConfig();

    void loadAd(OsAdRequestParams params, OsAdListener listener);

    /** The position's configuration; the stand-in has none. */
    default unnamed.AdPositionConfig getAdPositionConfig(String adPosition) {
        return null;
    }

    /** Whether the position has an ad to show: only when it is switched on. */
    default boolean isAdReady(String adPosition) {
        return getAdStatus(adPosition) == 1;
    }

    /** Loads the ad configuration; the stand-in has no ad server and answers with a failure. */
    default void loadConfig(Context context, String adPosition, ResultCallback3 callback) {
        if (callback != null) {
            callback.onFailed(-1, "no ad");
        }
    }

    default void requestConfig(String url, ResultCallback3 callback) {
        loadConfig(null, url, callback);
    }

    default void pause() {
    }

    default void resume() {
    }

    default void stop() {
    }
}
