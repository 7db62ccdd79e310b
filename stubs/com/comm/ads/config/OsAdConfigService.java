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

    /** 广告位状态 (同 getAdState), 调用方的其他叫法 */
    default int checkAdPosition(String adPosition) {
        return getAdState(adPosition);
    }

    default int getPlacementState(String adPosition) {
        return getAdState(adPosition);
    }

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
    /** State of the position: 0 = open; the stand-in has no ads and answers 1 (closed). */
    default int getAdState(String adPosition) {
        return 1;
    }

    default void clearCache() {
    }

    default void resetHeader() {
    }

    default void resetAdCloseClick() {
    }

    default void loadLocalConfig(Context context, String source) {
    }

    /** Loads an operating position's configuration; the stand-in has none and answers with a failure. */
    default void requestYywConfig(String channel, unnamed.ConfigCallback callback) {
        if (callback != null) {
            callback.onConfigFailed(-1);
        }
    }

    default void requestAdConfig(Context context, String source, unnamed.ConfigCallback callback) {
        requestYywConfig(source, callback);
    }

    /** The ad position's ad (id, level, unit): the stand-in has none. */
    default unnamed.AdInfo getAdInfo(String adPosition) {
        return null;
    }

    /** The configuration of an ad position: none here. */
    default unnamed.AdPositionInfo getPositionInfo(String adPosition) {
        return null;
    }

    default boolean isAdOpen(String adPosition) {
        return false;
    }

    /** Sets the ad configuration up: no configuration here, the callback hears a failure. */
    default void initAd(Context context, String channel, unnamed.ResultCallback3 callback) {
        if (callback != null) {
            callback.onFailed(-1, "");
        }
    }
}
