/*
 * Base fragment that shows a web page through a web bridge from WebViewManager. initData creates
 * the bridge, registers the fragment for its callbacks and loads the URL from getUrl; subclasses
 * then call addWebView to place the bridge's view in a container. The lifecycle overrides forward
 * pause, resume and destroy to the bridge, and each resume loads the URL again. Subclasses supply
 * the URL, activity, page source and component setup.
 */
package com.module.luckdraw.fragment;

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

public abstract class QjBaseLuckDrawFragment<P extends Destroyable> extends AppBaseFragment<P> implements WebViewCallback2 {

    private String mURL;

    private WebViewBridge mWebInterface = null;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    public void addWebView(ViewGroup webContainerLayout) {
        // Does nothing when the bridge was not created, for instance when initWebView failed;
        // otherwise the web view fills the container.
        if (webContainerLayout != null && mWebInterface != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webContainerLayout.addView(mWebInterface.getWebView(), params);
        }
    }

    public void initWebView() {
        // Any exception here is only printed; if bridge creation fails, mWebInterface stays null
        // and later calls skip the bridge.
        try {
            mWebInterface = WebViewManager.getInstance().createWebBridge(requireActivity());
            mWebInterface.setWebAppCallback(this);
            mURL = getUrl();
            if (TextUtils.isEmpty(mURL)){
                new Throwable(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            mWebInterface.loadUrl(mURL);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Override
    public abstract void setData(Object o);

    @Override
    public abstract String getPageSource();

    @Override
    public abstract ComponentActivity getCurActivity();

    @Override
    public abstract void setupFragmentComponent(AppComponent appComponent);

    @Override
    public void onWebviewBack() {

    }

    @Override
    public void onActivityBack(int tabIndex) {
        // Closes the whole activity whatever tab index is given.
        requireActivity().finish();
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
            // Recomputes the URL on every resume, so a changed getUrl result takes effect and the
            // page reloads each time the fragment returns.
            mURL = getUrl();
            mWebInterface.loadUrl(mURL);

            mWebInterface.onResume();
        }
    }

    public abstract String getUrl();


    public void reload() {
        if (mWebInterface == null) {
            return;
        }
        // Reuses the URL from the last load instead of calling getUrl again.
        if (!TextUtils.isEmpty(mURL)) {
            mWebInterface.loadUrl(mURL);
        }
    }

}
