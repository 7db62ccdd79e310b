package com.common.webviewservice;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.ClickAction;

/**
 * 网页页面向应用要的功能: 打开文章/链接、分享、页面广告、状态栏、页面统计、出错视图
 */
public interface OsAppWebPageService extends IProvider {
    void openArticle(Context context, String articleUrl);

    void share(String url);

    void loadPageAd(Activity activity, int mode, int style, String link);

    void setTransparentStatusBar(Activity activity);

    void setNotch(boolean setNotch);

    void setThemeColors(String bottomColor, String tryColor, boolean isTransparent);

    void setStatusBarMode(Activity activity, int modeIndex);

    void onPageEnd(String source, String type);

    void onPageStart(String source, String type);

    void openUrl(String url);

    void recordPage(Activity activity, ViewGroup pageView, String source, String id);

    View createErrorView(Context context, ClickAction listener);

    String getExtraInfo();
}
