/*
 * Joins a QjPushSwitchContract model and a QjPushSwitchContractView view through BasePresenter,
 * passing both to the base constructor. Its only logic is teardown: onDestroy runs the base
 * cleanup first and then clears the four framework references the presenter holds.
 */
package com.pridenor.main.modules.settings.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityTracker;
import unnamed.AppManager;
import unnamed.QjPushSwitchContract;
import unnamed.QjPushSwitchContractView;

public class QjPushSwitchPresenter extends BasePresenter<QjPushSwitchContract, QjPushSwitchContractView> {
    public RxErrorHandler mErrorHandler;
    public ActivityTracker mAppManager;
    public AppManager mImageLoader;
    public Application mApplication;

    public QjPushSwitchPresenter(QjPushSwitchContract model, QjPushSwitchContractView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the fields are cleared, so any base cleanup still sees them
        // set.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
