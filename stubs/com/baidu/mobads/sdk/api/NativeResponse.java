// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api, not served): an ad service, not rebuilt; a loaded native ad (none are ever loaded).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/**
 * Its nested listeners are only declared: nothing in these stubs calls their methods, so no
 * exposure, click or privacy-window event is ever reported.
 */
public interface NativeResponse {
    enum MaterialType { NORMAL, VIDEO, HTML }

    MaterialType getMaterialType();

    String getTitle();

    String getImageUrl();

    String getBrandName();

    int getDuration();

    String getPublisher();

    String getAppVersion();

    String getAppPrivacyLink();

    String getAppPermissionLink();

    void privacyClick();

    void permissionClick();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void setAdPrivacyListener(AdDownloadWindowListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    interface AdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPrivacyClick();

        void onADPermissionClose();

        void onADPermissionShow();
    }
}
