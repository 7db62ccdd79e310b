/*
 * Static setters that each write one dependency straight into a field of an existing
 * QjAlertWarnDetailPresenter. Nothing is read or checked, so a null presenter throws
 * NullPointerException and a null dependency is stored as is. injectAppManager fills mImageLoader
 * with an AppManager, while injectActivityTracker fills mAppManager with an ActivityTracker.
 */
package unnamed;

import android.app.Application;

import com.pridenor.weather.business.alertDetail.mvp.presenter.QjAlertWarnDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Gives the alert-detail presenter the members its factory provides. */
public final class PresenterInjector {
    private PresenterInjector() {
    }

    public static void injectErrorHandler(QjAlertWarnDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(QjAlertWarnDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    /** The image loader (the pages' presenters take {@link AppManager} as theirs). */
    public static void injectAppManager(QjAlertWarnDetailPresenter instance, AppManager imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectActivityTracker(QjAlertWarnDetailPresenter instance, ActivityTracker appManager) {
        instance.mAppManager = appManager;
    }
}
