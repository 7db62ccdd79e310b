/*
 * Base presenter tied to its view's lifecycle: when the view is a LifecycleOwner, the presenter
 * and a model that is a LifecycleObserver are added as observers, and each removes itself at
 * ON_DESTROY. onDestroy disposes the subscriptions collected by addDispose, releases a Destroyable
 * model and drops the model and the view.
 */
package com.jess.arms.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.Destroyable;

/**
 * MVP 中 Presenter 的基类: 持有 Model 和 View, 随 View 的生命周期释放
 */
public class BasePresenter<M, V> implements Destroyable, LifecycleObserver {
    protected final String TAG = this.getClass().getSimpleName();
    protected CompositeDisposable mCompositeDisposable;
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        // The fields are set before onStart so it sees the view and model; an onStart override
        // runs before the subclass constructor body.
        onStart();
    }

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter() {
        // With no view set, onStart registers nothing.
        onStart();
    }

    public void onStart() {
        if (mRootView instanceof LifecycleOwner) {
            ((LifecycleOwner) mRootView).getLifecycle().addObserver(this);
            if (mModel instanceof LifecycleObserver) {
                ((LifecycleOwner) mRootView).getLifecycle().addObserver((LifecycleObserver) mModel);
            }
        }
    }

    /**
     * 在框架中 Activity/Fragment 的 onDestroy 时会调用
     */
    @Override
    public void onDestroy() {
        // Subscriptions are disposed before the model is released and the view dropped.
        unDispose();
        if (mModel instanceof Destroyable) {
            ((Destroyable) mModel).onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }

    /**
     * 将 Disposable 加入容器, 在 onDestroy 时统一取消订阅
     */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDispose() {
        if (mCompositeDisposable != null) {
            // clear disposes every held Disposable but keeps the container usable for later
            // additions.
            mCompositeDisposable.clear();
        }
    }
}
