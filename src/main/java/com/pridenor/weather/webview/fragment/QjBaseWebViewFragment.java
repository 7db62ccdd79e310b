/*
 * Puts a web page inside a fragment. initData runs initWebView, which asks WebViewManager for a
 * bridge tied to the host activity, registers this fragment as its callback and loads the URL from
 * the subclass's getUrl. The view is only attached when a subclass passes a container to
 * addWebView. Pause, resume and destroy are forwarded to the bridge, and reload loads the cached
 * URL again. If creation throws, the exception is printed and mWebInterface may stay null, so the
 * methods that use it check it first.
 */
package com.pridenor.weather.webview.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import unnamed.AppComponent;
import unnamed.Destroyable;
import unnamed.StringDecoder;
import unnamed.WebViewBridge;
import unnamed.WebViewCallback2;
import unnamed.WebViewManager;

public abstract class QjBaseWebViewFragment<P extends Destroyable> extends AppBaseFragment<P> implements WebViewCallback2 {
    /**
     * Null until initWebView creates it; addWebView, reload and the lifecycle forwarders do
     * nothing while it is null.
     */
    private WebViewBridge mWebInterface = null;
    /**
     * Cached at init so reload reuses the same address instead of calling getUrl again.
     */
    private String mURL;

    public abstract String getUrl();

    @Override
    public abstract String getPageSource();

    @Override
    public abstract ComponentActivity getCurActivity();

    @Override
    public abstract void setData(Object data);

    @Override
    public abstract void setupFragmentComponent(AppComponent appComponent);
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWebView();
    }
    
    
    public void initWebView() {
        try {
            mWebInterface =
                    WebViewManager.getInstance().createWebView(requireActivity());
            // Registered before loadUrl so the bridge already has its callback when loading
            // starts.
            mWebInterface.setWebAppCallback(this);
            
            mURL = getUrl();
            if (TextUtils.isEmpty(mURL)) {
                new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            mWebInterface.loadUrl(mURL);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    
    
    public void addWebView(ViewGroup mWebViewContainer) {
        if (null != mWebViewContainer && null != mWebInterface) {
            // MATCH_PARENT in both directions makes the web view fill the given container.
            ViewGroup.LayoutParams mLayoutParams =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mWebViewContainer.addView(mWebInterface.getWebView(), mLayoutParams);
        }
    }
    
    @Override
    public void onWebviewBack() {
        
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mWebInterface) {
            mWebInterface.onDestroy();
        }
    }
    
    
    @Override
    public void onPause() {
        super.onPause();
        if (null != mWebInterface) {
            mWebInterface.onPause();
        }
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        if (null != mWebInterface) {
            mWebInterface.onResume();
        }
    }
    
    public void reload(){
        if (null == mWebInterface) {
            return;
        }
        // An empty cached URL, for example when getUrl returned null, leaves the page as it is.
        if (!TextUtils.isEmpty(mURL)) {
            mWebInterface.loadUrl(mURL);
        }
    }
    
    @Override
    public void onActivityBack(int type) {
        // Every back type closes the host activity; the type argument is not read.
        requireActivity().finish();
    }
}
