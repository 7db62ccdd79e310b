/*
 * Base for fragments that show a page in a WebView. initData creates the bridge through
 * WebViewManager, registers this fragment as its callback and loads the URL that the subclass
 * returns from getUrl. Subclasses then call addWebView to place the bridge's view in their own
 * layout. The pause, resume and destroy callbacks are passed on to the bridge. Each method that
 * touches the bridge checks it for null first, so calls made before initWebView are ignored.
 */
package com.module.shopping.fragment;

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

public abstract class QjBaseShoppingFragment<P extends Destroyable>  extends AppBaseFragment<P> implements WebViewCallback2{

    /**
     * This stays null until initWebView succeeds, and it remains null if creating the bridge
     * throws.
     */
    private WebViewBridge mWebInterface = null;

    private String mURL;

    @Override
    public abstract ComponentActivity getCurActivity();

    @Override
    public abstract void setupFragmentComponent(AppComponent appComponent);

    /**
     * 追加WebView布局
     */
    public void addWebView(ViewGroup webLayout){
        // This does nothing before initWebView has made the bridge, so callers must run initData
        // first.
        if (null != webLayout && null != mWebInterface) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            webLayout.addView(mWebInterface.getWebView(), lp);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    /**
     * 数据初始化完成之后数据设置。
     * */
    @Override
    public abstract void setData(Object data);

    /**
     * 获取对应的url地址
     * @return 对应的url路径
     */
    public abstract String getUrl();

    /**
     * 初始化WebView
     */
    public void initWebView() {
        // Any exception from creating the bridge or loading the URL is printed and swallowed, so
        // the fragment keeps running without a page.
        try {
            mWebInterface = WebViewManager.getInstance().createWebView(requireActivity());
            mWebInterface.setWebAppCallback(this);

            mURL = getUrl();
            if (TextUtils.isEmpty(mURL)) {
                new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            mWebInterface.loadUrl(mURL);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取页面统计来源。
     */
    @Override
    public abstract String getPageSource();

    /**
     * activity返回
     * @param nJumpType 返回类型
     */
    @Override
    public void onActivityBack(int nJumpType) {
        // Every jump type finishes the host activity, because nJumpType is never read.
        requireActivity().finish();
    }

    /**
     * web返回键
     */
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
            // Only the stored URL is refreshed here. The page itself is not loaded again; reload
            // does that.
            mURL = getUrl();
            mWebInterface.onResume();
        }
    }

    /**
     * 刷新页面
     */
    public void reload() {
        if (null == mWebInterface) {
            return;
        }

        mURL = getUrl();
        // An empty URL leaves the current page as it is.
        if (!TextUtils.isEmpty(mURL)) {
            mWebInterface.loadUrl(mURL);
        }
    }
}
