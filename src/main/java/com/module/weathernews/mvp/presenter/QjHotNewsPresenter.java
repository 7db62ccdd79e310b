/*
 * Presenter for the hot news page that adds no behaviour of its own. It passes its model and view
 * to BasePresenter, which keeps them for the page's lifetime. The view type is Object, so the base
 * class gets no page-specific contract.
 */
package com.module.weathernews.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

import unnamed.ModelLifecycle;

/** Presenter of the hot news page; the page loads its channels itself, the presenter holds its model's life. */
public class QjHotNewsPresenter extends BasePresenter<ModelLifecycle, Object> {

    /**
     * Both arguments go to BasePresenter unchanged, with nothing checked or stored here.
     */
    public QjHotNewsPresenter(ModelLifecycle model, Object rootView) {
        super(model, rootView);
    }
}
