// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api, not served): an ad service, not rebuilt; a content-feed item (none are ever loaded).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getImage();

    List<String> getImageUrls();

    String getThumbUrl();

    String getBrandName();

    String getUpdateTime();

    int getPlayCounts();

    String getContentClickUrl();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB cb);

    interface CpuNativeStatusCB {
        void onAdStatusChanged(String status, int percent);

        void onNotifyPerformance(String result);

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onAdDownloadWindowShow();
    }
}
