/*
 * WebView preset for the app's pages: scripts and DOM storage are on, and pages are laid out at
 * their own width, then zoomed out to fit the screen. It adds a helper that calls a page function.
 */
package com.jalriria.webview.web.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 应用网页用的 WebView: 打开脚本、本地存储, 页面内适应屏幕宽度
 */
public class OsWebView extends WebView {

    public OsWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public OsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * 调用网页里的脚本函数, 参数为一段 JSON
     */
    public void callJs(String function, String json) {
        // json is inserted as raw script: function "onPay" with {"ok":1} runs onPay({"ok":1}), and
        // a null json gives onPay().
        evaluateJavascript("javascript:" + function + "(" + (json == null ? "" : json) + ")", null);
    }
}
