/*
 * Application start-up for the share test app: reports events, sets up the service locator, turns
 * on debug logging, runs the app initializer, then configures sharing in two calls.
 */
package com.jalriria.component.share.test.app;

import com.jess.arms.base.BaseApplication;

import unnamed.AppInitializer;
import unnamed.EventReporter2;
import unnamed.LogUtils2;
import unnamed.ServiceLocator;
import unnamed.ShareHelper;
import unnamed.StringDecoder;

public class TestApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        EventReporter2.reportEvents();

        // 初始化ServiceLocator
        ServiceLocator.init(this);

        LogUtils2.setDebug(true); //是否打印debug
        // Runs after ServiceLocator.init, so the locator is set up before the initializer and the
        // share setup run.
        AppInitializer.obtain().init(this);
        // 分享初始化
        ShareHelper.initUmeng(
                this,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        ShareHelper.init(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
