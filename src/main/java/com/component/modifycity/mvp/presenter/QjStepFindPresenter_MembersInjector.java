/*
 * Assigns the four injected dependencies of QjStepFindPresenter straight to its public fields.
 * injectMembers reads one value from each stored provider and calls a matching static inject
 * method, and QjStepFindPresenter_Factory calls those same static methods after constructing a
 * presenter, so both paths set the fields the same way.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.MembersInjector;
import unnamed.ActivityTracker;
import unnamed.AppManager;
import unnamed.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QjStepFindPresenter_MembersInjector implements MembersInjector<QjStepFindPresenter> {
  // Each provider is kept and read only when injectMembers runs, not when the injector is built.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mImageLoaderProvider;

  private final Provider<ActivityTracker> mAppManagerProvider;

  public QjStepFindPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mImageLoaderProvider,
      Provider<ActivityTracker> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<QjStepFindPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mImageLoaderProvider,
      Provider<ActivityTracker> mAppManagerProvider) {
    return new QjStepFindPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(QjStepFindPresenter instance) {
    // Every call reads all four providers again and overwrites any earlier values, including those
    // cleared by the presenter's onDestroy.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // The direct assignment relies on the presenter's fields being public.
  public static void injectMErrorHandler(QjStepFindPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QjStepFindPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(QjStepFindPresenter instance, AppManager mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(QjStepFindPresenter instance, ActivityTracker mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
