package com.common.webviewservice;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.ResultListener;

/**
 * 实景网页用到的应用功能: 付费视图、页面广告
 */
public interface OsWebPanoramaService extends IProvider {
    View createPayView(ComponentActivity activity, String url, String page);

    void showPageAd(ComponentActivity activity, String page);

    void showPageAdWithCallback(ComponentActivity activity, String page, ResultListener resultListener);
}
