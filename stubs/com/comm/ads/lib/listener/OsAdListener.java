// Stand-in for the ad layer (com.comm.ads), an ad service that is not rebuilt: it loads no ads and answers "no ad".
package com.comm.ads.lib.listener;

import com.comm.ads.lib.bean.OsAdCommModel;

/**
 * 一次广告请求的回调。本构建不带广告 SDK: 广告层只会回调 onAdError。
 */
public interface OsAdListener {
    default void onAdSuccess(OsAdCommModel<?> model) {
    }

    default void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
    }

    default void onAdExposed(OsAdCommModel<?> model) {
    }

    default void onAdClicked(OsAdCommModel<?> model) {
    }

    default void onAdClose(OsAdCommModel<?> model) {
    }

    default void onAdNext(OsAdCommModel<?> model) {
    }

    default void onAdSkipped(OsAdCommModel<?> model) {
    }

    default void onAdAnimShowNext(OsAdCommModel<?> model) {
    }

    default void onAdStatusChanged(OsAdCommModel<?> model) {
    }

    default void onAdVideoComplete(OsAdCommModel<?> model) {
    }

    default void onImageLoadEnd(OsAdCommModel<?> model) {
    }

    default void onStartActivity(OsAdCommModel<?> model, String first, String second, String third) {
    }
}
