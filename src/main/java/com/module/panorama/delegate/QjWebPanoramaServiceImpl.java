/*
 * Page-aware web panorama service, registered with ARouter, that decides everything by whether the
 * page name matches one of two decoded constants. createPayView builds a QjWebPanoramaPayLayout
 * and tells it whether the page matched. The ad methods show an AdDialogManager2 ad only for
 * matching pages. The callback variant passes completion and cancel through for matching pages and
 * reports completion at once for all others.
 */
package com.module.panorama.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.OsWebPanoramaService;
import com.module.panorama.widget.QjWebPanoramaPayLayout;

import unnamed.AdDialogManager2;
import unnamed.PanoramaCallback;
import unnamed.ResultListener;
import unnamed.StringDecoder;

/**
 * Route path under which ARouter looks up this service.
 */
@Route(path = "/webPage111/WebPanoramaService")
public class QjWebPanoramaServiceImpl implements OsWebPanoramaService {
    public final boolean isTargetPage(String page) {
        // TextUtils.equals does not throw on null: two nulls are equal, and null never equals a
        // non-null string.
        return TextUtils.equals(page, StringDecoder.decode(new byte[]{},new byte[]{})) || TextUtils.equals(page, StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void init(Context context) {
    }




    @Override
    @NonNull
    public View createPayView(@NonNull ComponentActivity activity, String url, String page) {
        // A null url is replaced by a decoded default, so the layout never receives null.
        return new QjWebPanoramaPayLayout(activity, url == null ? StringDecoder.decode(new byte[]{},new byte[]{}) : url, isTargetPage(page));
    }


    @Override
    public void showPageAd(ComponentActivity activity, String page) {
        if (isTargetPage(page) ) {
            // For pages that do not match, nothing happens, and there is no callback to tell the
            // caller so.
            AdDialogManager2.getInstance().showAd(activity);
        }
    }

    @Override
    public void showPageAdWithCallback(ComponentActivity activity, String page, final ResultListener resultListener) {
        if (isTargetPage(page)) {
            // The listener may be null, so each forwarded callback checks it first.
            AdDialogManager2.getInstance().showAdWithCallback(activity, new PanoramaCallback() {
                @Override
                public void onComplete() {
                    if (resultListener != null) {
                        resultListener.onComplete();
                    }
                }

                @Override
                public void onCancel() {
                    if (resultListener != null) {
                        resultListener.onCancel();
                    }
                }
            });

        } else {
            // Not a target page: nothing to show, continue right away
            if (resultListener != null) {
                resultListener.onComplete();
            }
        }
    }
}
