/*
 * Implements the city-database delegate that ARouter finds by route path. It supplies the main
 * app's context, does nothing on init, and prepares the city database by syncing city tags through
 * CityTagManager.
 */
package com.pridenor.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pridenor.main.app.QjMainApp;
import com.service.dbcitys.QjDBServerDelegate;

import unnamed.CityTagManager;

@Route(path = "/dbModule/appmodule")
public class QjDbCitysServiceImpl implements QjDBServerDelegate {
    @Override
    public Context getAppContext() {
        return QjMainApp.getContext();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void prepareCityDatabase() {
        CityTagManager.syncTags();
    }
}
