/*
 * Base fragment whose setup follows the fragment lifecycle. onCreate injects and registers with
 * EventBus, initView supplies the view, and once the view exists the fields are bound and initData
 * runs. onDestroy unregisters and releases the presenter. mContext mirrors the attached host and
 * is null outside attach and detach.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import unnamed.AppComponent;
import unnamed.Destroyable;
import org.simple.eventbus.EventBus;

/**
 * MVP 页面片段的基类: 创建时注入 Presenter, initView 给出视图, 视图建好后 initData, 销毁时释放 Presenter
 */
public abstract class BaseFragment<P> extends Fragment {
    public static final String TAG = "BaseFragment";

    @Nullable
    public P mPresenter;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after onAttach, so getContext is normally set; if the app is not a
        // BaseApplication, nothing is injected and mPresenter stays null.
        AppComponent component = obtainAppComponent();
        if (component != null) {
            setupFragmentComponent(component);
        }
        // useEventBus must return the same value here and in onDestroy to keep registration
        // paired.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    protected AppComponent obtainAppComponent() {
        Context context = getContext();
        Application app = context == null ? null : (Application) context.getApplicationContext();
        return app instanceof BaseApplication ? ((BaseApplication) app).getAppComponent() : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView may return null for a fragment without a view; then onViewCreated, and with it
        // initData, never runs.
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so initData can use the bound fields.
        bindViews(view);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter instanceof Destroyable) {
            ((Destroyable) mPresenter).onDestroy();
        }
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not hold its host after detach.
        mContext = null;
    }

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 外部传给本页的数据
     */
    public abstract void setData(@Nullable Object data);

    public boolean useEventBus() {
        return true;
    }

    /** Binds the page's @BindView fields through its *_ViewBinding (ButterKnife), as the MVP base does before initData. */
    private void bindViews(View view) {
        try {
            butterknife.ButterKnife.bind(this, view);
        } catch (RuntimeException e) {
            android.util.Log.w(TAG, "views not bound", e);
        }
    }
}
