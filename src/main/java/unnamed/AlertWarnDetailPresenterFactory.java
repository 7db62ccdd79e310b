/*
 * Builds a QjAlertWarnDetailPresenter from six providers. get() pulls a model and a view to
 * construct the presenter through newInstance, then pulls the error handler, application, app
 * manager and activity tracker and hands each to PresenterInjector on that new instance before
 * returning it. Each get() call asks every provider again and constructs a new presenter, so
 * whether dependencies are shared between presenters depends only on the providers. create is a
 * static shortcut for the constructor, and newInstance builds a bare presenter with none of the
 * four injected members set.
 */
package unnamed;

import android.app.Application;

import com.pridenor.weather.business.alertDetail.mvp.presenter.QjAlertWarnDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertWarnDetailPresenterFactory implements Factory<QjAlertWarnDetailPresenter> {
  public final Provider<AlertWarnModel> modelProvider;

  public final Provider<AlertWarnView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AppManager> appManagerProvider;

  // Despite its name, this provider supplies the ActivityTracker that get() injects.
  public final Provider<ActivityTracker> imageLoaderProvider;

  public AlertWarnDetailPresenterFactory(Provider<AlertWarnModel> modelProvider,
      Provider<AlertWarnView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<ActivityTracker> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public QjAlertWarnDetailPresenter get() {
    QjAlertWarnDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These four members are set on the finished instance rather than passed to the constructor,
    // so they are only present once get() returns.
    PresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PresenterInjector.injectApplication(instance, applicationProvider.get());
    PresenterInjector.injectAppManager(instance, appManagerProvider.get());
    PresenterInjector.injectActivityTracker(instance, imageLoaderProvider.get());
    return instance;
  }

  public static AlertWarnDetailPresenterFactory create(Provider<AlertWarnModel> modelProvider,
      Provider<AlertWarnView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<ActivityTracker> imageLoaderProvider) {
    return new AlertWarnDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static QjAlertWarnDetailPresenter newInstance(AlertWarnModel model, AlertWarnView view) {
    return new QjAlertWarnDetailPresenter(model, view);
  }
}
