/*
 * A contract, resolved as an ARouter IProvider, for inserting ads into a WebView's page for a url.
 * It also receives the key-value OsJsAdConfig entries used for ad placement.
 */
package com.common.webviewservice.ad;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.util.List;

/**
 * 给网页插入广告
 */
public interface OsJsLoadAdService extends IProvider {
    void loadWebPageAd(Activity activity, WebView webView, String url);

    void updateAdConfigs(List<OsJsAdConfig> configs);
}
