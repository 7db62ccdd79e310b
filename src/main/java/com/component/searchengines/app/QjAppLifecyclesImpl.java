/*
 * Supplies the application lifecycle hook that QjGlobalConfiguration registers; its attach, create
 * and terminate callbacks all do nothing.
 */
package com.component.searchengines.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import unnamed.AppLifecycle2;

public class QjAppLifecyclesImpl implements AppLifecycle2 {
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
