/*
 * Builds the quick-add page's presenter by hand and hands it to the fragment. The builder collects
 * the AppComponent and the page's view, and build checks that both are set. inject creates a model
 * from the application, then wires the presenter's remaining fields after construction. Nothing is
 * cached, so every inject call produces a new presenter and a new model.
 */
package com.component.modifycity.di.component;

import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.model.QjQuickAddModel;
import com.component.modifycity.mvp.presenter.QjQuickAddPresenter;
import com.component.modifycity.mvp.ui.fragment.QjQuickAddFragment;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import unnamed.ActivityTracker;
import unnamed.AppManager;
import unnamed.AppComponent;

/** The quick-add page's component, written as Dagger generates it: the presenter with its model and view. */
public final class DaggerQjQuickAddComponent {
    private final AppComponent appComponent;
    private final QjQuickAddContract.View view;

    /**
     * Reached only through Builder.build, which has already rejected null arguments.
     */
    private DaggerQjQuickAddComponent(AppComponent appComponent, QjQuickAddContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjQuickAddFragment fragment) {
        Application application = appComponent.application();
        QjQuickAddPresenter presenter = new QjQuickAddPresenter(new QjQuickAddModel(application), view);
        // A new error handler is built for each presenter, using the library's empty response
        // listener.
        presenter.mErrorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener(ResponseErrorListener.EMPTY).build();
        // These fields are assigned after the constructor returns, so the presenter constructor
        // must not read them.
        presenter.mApplication = application;
        presenter.mAppManager = ActivityTracker.getInstance();
        presenter.mImageLoader = new AppManager();
        fragment.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private QjQuickAddContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(QjQuickAddContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerQjQuickAddComponent build() {
            // build fails fast with IllegalStateException naming the missing type, so inject can
            // assume both fields are set.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(QjQuickAddContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerQjQuickAddComponent(appComponent, view);
        }
    }
}
