/*
 * A contract, resolved as an ARouter IProvider, for a panorama page in the web container. It
 * builds the pay view for a url and page and shows the page's ads; the callback form reports
 * through a ResultListener whether to continue.
 */
package com.common.webviewservice;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.ResultListener;

/**
 * 网页容器里的全景页: 付费视图, 以及进出全景页时的广告
 */
public interface OsWebPanoramaService extends IProvider {
    View createPayView(ComponentActivity activity, String url, String page);

    void showPageAd(ComponentActivity activity, String page);

    /** Shows the page's ad (when the page has one), then tells the listener whether to go on. */
    void showPageAdWithCallback(ComponentActivity activity, String page, ResultListener resultListener);
}
