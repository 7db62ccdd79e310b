/*
 * A contract, resolved as an ARouter IProvider, for inserting ads into a list inside a web page.
 * The host activity, web view and page key come through setters; loadListAd takes the page url,
 * and the OsJsAdConfig entries come through updateAdConfigs.
 */
package com.common.webviewservice.ad;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.util.List;

/**
 * 给网页列表插入广告
 */
public interface OsJsLoadListAdService extends IProvider {
    void setActivity(Activity activity);

    void setWebView(WebView webView);

    void setPageKey(String pageKey);

    void loadListAd(String url);

    void updateAdConfigs(List<OsJsAdConfig> configs);
}
