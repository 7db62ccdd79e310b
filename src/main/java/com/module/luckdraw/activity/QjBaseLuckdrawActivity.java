/*
 * Hosts one WebView, obtained from WebViewFactory, for every luck-draw page and forwards activity
 * lifecycle and back events to it. initView creates the bridge, registers this activity as its
 * callback and loads the subclass's getUrl. Subclasses then call addWebView to place the view in
 * their layout. Pause, resume and destroy reach the bridge only once it exists, and jsCallback
 * passes a key and value to the page.
 */
package com.module.luckdraw.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;

import unnamed.StringDecoder;
import unnamed.WebViewBridge;
import unnamed.WebViewCallback2;
import unnamed.WebViewFactory;

public abstract class QjBaseLuckdrawActivity<T extends ViewDataBinding> extends BaseBusinessActivity<T> implements WebViewCallback2 {
    /**
     * Null until initWebView runs; lifecycle methods and jsCallback check for null, while
     * addWebView requires it to be set.
     */
    private WebViewBridge mWebInterface = null;

    /**
     * 描述：把WebView添加到容器中
     */
    public void addWebView(ViewGroup viewGroup) {
        // A null container leaves the WebView detached.
        if (viewGroup == null) {
            return;
        }
        // The WebView fills the container in both directions.
        ViewGroup.LayoutParams PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewGroup.addView(mWebInterface.getWebView(), PARAMS);
    }

    @Override
    public void initView() {
        // Subclasses reach this through super.initView() before calling addWebView, so the bridge
        // exists when it is attached.
        initWebView();
    }

    /**
     * 描述：初始化WebView
     */
    public void initWebView() {
        // The callback is registered before loadUrl is called.
        mWebInterface = WebViewFactory.getInstance().create(this);//注册WebView
        mWebInterface.setWebAppCallback(this);//设置WebView的回调

        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{}));//url出现异常
        }
        // Loaded whether or not the URL is empty.
        mWebInterface.loadUrl(url);

    }

    /**
     * 描述：WebView获取URL
     */
    public abstract String getUrl();

    @Override
    public void onWebviewBack() {

    }

    @Override
    public void onActivityBack(int state) {
        // Any back request from the bridge closes the activity; the state value is not read.
        finish();
    }

    /**
     * Does nothing until initWebView has created the bridge.
     */
    public void jsCallback(String key, String value) {
        if (mWebInterface != null) {
            mWebInterface.jsCallback(key, value);
        }
    }

    @Nullable
    @Override
    public ComponentActivity getCurActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        // The bridge is released after the activity's own teardown.
        super.onDestroy();
        if (mWebInterface != null) {
            mWebInterface.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebInterface != null) {
            mWebInterface.onPause();
        }
    }

    @Override
    public void onResume() {
        // Subclass onResume overrides call super first, so their own work follows the WebView's
        // resume.
        super.onResume();
        if (mWebInterface != null) {
            mWebInterface.onResume();
        }
    }

    @Override
    public abstract String getPageSource();
}
