/*
 * Builds QjStepFindPresenter instances for dependency injection: each get call pulls a model and a
 * view from their providers, constructs the presenter, and then fills its four public fields
 * through the static methods of QjStepFindPresenter_MembersInjector. The six providers are
 * captured once at construction, and create is a static shortcut to the constructor.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import com.component.modifycity.mvp.contract.QjStepFindContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.Factory;
import unnamed.ActivityTracker;
import unnamed.AppManager;
import unnamed.Provider;

public final class QjStepFindPresenter_Factory implements Factory<QjStepFindPresenter> {
  /**
   * The model and view providers feed the constructor, and the other four feed field injection
   * after it.
   */
  private final Provider<QjStepFindContract.Model> modelProvider;

  private final Provider<QjStepFindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mImageLoaderProvider;

  private final Provider<ActivityTracker> mAppManagerProvider;

  public QjStepFindPresenter_Factory(
      Provider<QjStepFindContract.Model> modelProvider,
      Provider<QjStepFindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mImageLoaderProvider,
      Provider<ActivityTracker> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public QjStepFindPresenter get() {
    // Field injection has to follow construction, because the presenter's constructor takes only
    // the model and view.
    QjStepFindPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Each provider is read again on every get call, so each presenter gets whatever its provider
    // returns at that moment.
    QjStepFindPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QjStepFindPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QjStepFindPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QjStepFindPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QjStepFindPresenter_Factory create(
      Provider<QjStepFindContract.Model> modelProvider,
      Provider<QjStepFindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mImageLoaderProvider,
      Provider<ActivityTracker> mAppManagerProvider) {
    return new QjStepFindPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null; callers must inject them before
   * use.
   */
  public static QjStepFindPresenter newInstance(
      QjStepFindContract.Model model, QjStepFindContract.View rootView) {
    return new QjStepFindPresenter(model, rootView);
  }
}
