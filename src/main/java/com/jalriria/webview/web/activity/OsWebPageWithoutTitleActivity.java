/*
 * Full-screen page that shows the web address from its intent, lets the app call a script function
 * in that page, and steps back through the page history on Back before closing.
 */
package com.jalriria.webview.web.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalriria.webview.web.webview.OsWebView;

/**
 * 没有标题栏的网页页面: 整页显示 intent 里的地址; 应用可回调页面里的脚本
 */
public class OsWebPageWithoutTitleActivity extends AppCompatActivity {
    public static final String KEY_URL = "url";
    protected OsWebView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, OsWebPageWithoutTitleActivity.class).putExtra(KEY_URL, url);
        if (!(context instanceof android.app.Activity)) {
            // Android needs a new task to start an Activity from a non-Activity context, such as
            // the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new OsWebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(KEY_URL);
        // A null or empty address leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public OsWebView getWebView() {
        return webView;
    }

    /**
     * 把结果交给网页里的脚本函数
     */
    public void jsCallback(String function, String json) {
        // Calls made after onDestroy, or without a function name, are dropped.
        if (webView != null && !TextUtils.isEmpty(function)) {
            webView.callJs(function, json);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            // Nulled after destroy so that later jsCallback calls skip the destroyed view.
            webView = null;
        }
        super.onDestroy();
    }
}
