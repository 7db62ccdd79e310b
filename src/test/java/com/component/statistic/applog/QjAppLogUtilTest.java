package com.component.statistic.applog;

import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.alink.IALinkListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

/** Attribution as the analytics SDK reports it to the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjAppLogUtilTest {

    /** The SDK's failure answer (no data, an exception) is passed over without stopping the app. */
    @Test
    public void aFailedAttributionIsPassedOver() {
        IALinkListener[] listener = new IALinkListener[1];
        QjAppLogUtil.sSaasAppLog = (IAppLogInstance) Proxy.newProxyInstance(IAppLogInstance.class.getClassLoader(),
                new Class<?>[]{IAppLogInstance.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setALinkListener")) {
                        listener[0] = (IALinkListener) args[0];
                    }
                    return null;
                });
        try {
            QjAppLogUtil.initListener();
            listener[0].onAttributionData(null, new Exception("attribution timed out"));
        } finally {
            QjAppLogUtil.sSaasAppLog = null;
        }
    }
}
