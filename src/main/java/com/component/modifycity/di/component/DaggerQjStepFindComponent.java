/*
 * Does the same wiring as the quick-add component, for the step-by-step page, but gets the
 * presenter from QjStepFindPresenter_Factory. inject builds the model and the error handler once,
 * wraps each dependency in a provider and asks the factory for one presenter. The builder must
 * receive both the AppComponent and the view before build succeeds.
 */
package com.component.modifycity.di.component;

import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.model.QjStepFindModel;
import com.component.modifycity.mvp.presenter.QjStepFindPresenter;
import com.component.modifycity.mvp.presenter.QjStepFindPresenter_Factory;
import com.component.modifycity.mvp.ui.fragment.QjStepFindFragment;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import unnamed.ActivityTracker;
import unnamed.AppManager;
import unnamed.AppComponent;

/** The step-by-step page's component, written as Dagger generates it: the presenter with its model and view. */
public final class DaggerQjStepFindComponent {
    private final AppComponent appComponent;
    private final QjStepFindContract.View view;

    private DaggerQjStepFindComponent(AppComponent appComponent, QjStepFindContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjStepFindFragment fragment) {
        Application application = appComponent.application();
        QjStepFindModel model = new QjStepFindModel(application);
        // Created once per inject call and captured by the lambdas below, so every provider call
        // returns this same handler; the model works the same way.
        RxErrorHandler errorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener(ResponseErrorListener.EMPTY).build();
        QjStepFindPresenter presenter = QjStepFindPresenter_Factory.create(() -> model, () -> view,
                () -> errorHandler, () -> application, AppManager::new, ActivityTracker::getInstance).get();
        fragment.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private QjStepFindContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(QjStepFindContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerQjStepFindComponent build() {
            // Both checks run before construction, so the component never holds a null
            // AppComponent or view.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(QjStepFindContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerQjStepFindComponent(appComponent, view);
        }
    }
}
