/*
 * Injection happens before any view exists, EventBus registration comes before the layout, and
 * initData runs last, so it can rely on the presenter, bound views and status bar setup. onDestroy
 * reverses these steps after the framework's own destroy, releasing the presenter last. Subclasses
 * choose between a binding root view and a layout id; returning neither leaves the page without
 * content.
 */
package com.jess.arms.base;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import unnamed.AppComponent;
import unnamed.Destroyable;
import org.simple.eventbus.EventBus;

/**
 * MVP 页面的基类: 创建时注入 Presenter (setupActivityComponent), 设置布局 (getBindingView 或 initView 给出的布局),
 * 再 initData; 销毁时释放 Presenter。
 */
public abstract class BaseActivity<P> extends AppCompatActivity {
    public static final String TAG = "BaseActivity";

    /**
     * 由 setupActivityComponent 注入
     */
    @Nullable
    public P mPresenter;

    /** ButterKnife's binding of the page's @BindView fields (made after the layout is set) */
    @Nullable
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = obtainAppComponent();
        // Injection is skipped when the Application is not a BaseApplication, which leaves
        // mPresenter null for initData.
        if (component != null) {
            setupActivityComponent(component);
        }
        // useEventBus must give the same answer here and in onDestroy, so register and unregister
        // stay paired.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        View bindingView = getBindingView(savedInstanceState);
        if (bindingView != null) {
            setContentView(bindingView);
            // ButterKnife binds only after setContentView because it looks up views in the layout
            // just set.
            mUnbinder = ButterKnife.bind(this);
        } else {
            int layoutId = initView(savedInstanceState);
            // With no binding view and layout id 0, no content is set and mUnbinder stays null, a
            // case onDestroy allows for.
            if (layoutId != 0) {
                setContentView(layoutId);
                mUnbinder = ButterKnife.bind(this);
            }
        }
        setStatusBar();
        initData(savedInstanceState);
    }

    @Nullable
    protected AppComponent obtainAppComponent() {
        Application app = getApplication();
        return app instanceof BaseApplication ? ((BaseApplication) app).getAppComponent() : null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is skipped, since it holds nothing to release.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // A presenter that is not Destroyable is only dropped, with no release call.
        if (mPresenter instanceof Destroyable) {
            ((Destroyable) mPresenter).onDestroy();
        }
        mPresenter = null;
    }

    /**
     * 注入本页的 Presenter 等
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * 用视图绑定时返回根视图, 否则返回 null 用 initView 的布局
     */
    @Nullable
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * 布局 id (0 表示不设置)
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 设置状态栏 (布局设置之后调用)
     */
    public void setStatusBar() {
    }

    public boolean useEventBus() {
        return true;
    }

    /** Whether the page draws under the status bar (no page here does unless it says so). */
    public boolean isUseFullScreenMode() {
        return false;
    }

    public boolean useFragment() {
        return true;
    }
}
