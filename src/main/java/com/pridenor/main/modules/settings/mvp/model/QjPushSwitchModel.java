/*
 * Hands the repository manager to its base model at construction, and on destruction runs the base
 * teardown before dropping the Gson and Application references it holds.
 */
package com.pridenor.main.modules.settings.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.QjPushSwitchContract;
import unnamed.ServiceFactory3;

public class QjPushSwitchModel extends BaseModel implements QjPushSwitchContract {
    public Gson mGson;
    public Application mApplication;

    public QjPushSwitchModel(ServiceFactory3 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
