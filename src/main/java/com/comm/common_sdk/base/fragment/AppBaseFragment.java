/*
 * Fragment base that builds its view from getBindView or, failing that, from a layout id, and then
 * passes the view to setupView. A flag makes lazyFetchData run once, on the first resume where the
 * fragment is not hidden. The other methods are no-op defaults for the home tabs (statistics,
 * network changes, tab data). The class also stores a MainCallback for subclasses and gives a
 * back-key default that forwards to onBackPressed.
 */
package com.comm.common_sdk.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;

/**
 * 应用页面片段的基类: 视图来自 getBindView (视图绑定) 或 getLayoutId, 建好后 setupView;
 * 第一次可见时 lazyFetchData; 首页 tab 用到的统计、返回键、滚动回调都在这里有默认实现。
 */
public abstract class AppBaseFragment<P> extends BaseFragment<P> {

    /**
     * 首页接收列表滚动状态的回调
     */
    public interface MainCallback {
        void scrollStateChanged(int newState);
    }

    /**
     * 返回键: 页面处理完后告诉首页是退到首页 tab 还是收起
     */
    public interface BackKeyListener {
        void onBackPressed();

        void onBackDismiss();
    }

    /**
     * Held for subclasses to report scroll states. Nothing here calls it, and it stays null until
     * setMainCallback.
     */
    protected MainCallback mMainCallback;
    private boolean lazyFetched;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getBindView(inflater, container);
        // A bind view takes priority. A layout id of 0 means no layout, and the view then stays
        // null.
        if (view == null && getLayoutId() != 0) {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        // setupView is called even when the view is null, so overrides must accept null.
        setupView(view);
        return view;
    }

    /**
     * 用视图绑定时返回根视图
     */
    @Nullable
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    public int getLayoutId() {
        return 0;
    }

    public void setupView(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyFetched && !isHidden()) {
            // The flag is set before the call, so lazyFetchData runs at most once per fragment
            // instance. A fragment resumed while hidden waits for a later resume.
            lazyFetched = true;
            lazyFetchData();
        }
    }

    /**
     * 第一次可见时加载数据
     */
    public void lazyFetchData() {
    }

    public boolean isLazyFetched() {
        return lazyFetched;
    }

    /**
     * 本页的统计页面 id
     */
    public String getCurrentPageId() {
        return "";
    }

    /**
     * 切到本页时的统计 (来源页面, 本页内容)
     */
    public void onStatisticResume(String fromPageId, String content) {
    }

    /**
     * 网络状态变化
     */
    public void updateNetwork(boolean isConnected, boolean changed) {
    }

    /**
     * 切到本 tab 时带来的数据
     */
    public void initCurrentData(int type) {
    }

    public void initCurrentData(int type, @Nullable String source) {
    }

    public void initCurrentData(@Nullable String videoPublishDate, @Nullable String videoId, boolean videoAutoPlay) {
    }

    public void setMainCallback(MainCallback callback) {
        this.mMainCallback = callback;
    }

    /**
     * 首页 tab 上按返回键: 默认退回首页 tab
     */
    public void toKeyCodeBack(@Nullable BackKeyListener listener) {
        // A null listener is ignored; otherwise the back press always goes to onBackPressed, never
        // to onBackDismiss.
        if (listener != null) {
            listener.onBackPressed();
        }
    }
}
