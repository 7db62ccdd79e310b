/*
 * Base model that keeps a repository manager until it is released. There are two release paths.
 * The no-argument onDestroy, run by BasePresenter, drops the repository. The lifecycle one only
 * removes this observer once the page's lifecycle reaches ON_DESTROY.
 */
package com.jess.arms.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;

import unnamed.Destroyable;

/**
 * MVP 中 Model 的基类: 持有数据仓库, 在页面销毁时释放
 */
public class BaseModel implements Destroyable, LifecycleObserver {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /**
     * 在框架中 Presenter 的 onDestroy 时会调用
     */
    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
