/*
 * A contract, resolved as an ARouter IProvider, for placing given ad views at the top or bottom of
 * a web page held by the activity passed to setActivity.
 */
package com.common.webviewservice;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 网页容器: 在页面顶部/底部放广告视图
 */
public interface OsWebPageService extends IProvider {
    void setActivity(Activity activity);

    void showTopAd(View adView);

    void showBottomAd(View adView);
}
