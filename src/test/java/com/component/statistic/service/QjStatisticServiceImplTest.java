package com.component.statistic.service;

import static org.junit.Assert.assertEquals;

import com.component.statistic.utils.QjStatisticCacheUtil;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The statistics service that the request headers read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjStatisticServiceImplTest {

    /** Before any activation is stored and before the analytics SDK has a device id, both read as empty. */
    @Test
    public void noActivationAndNoDeviceIdReadAsEmpty() throws Exception {
        // the cache keeps its store in a static; start from this test's empty one
        Field store = QjStatisticCacheUtil.class.getDeclaredField("sMMKV");
        store.setAccessible(true);
        store.set(null, null);
        QjStatisticServiceImpl service = new QjStatisticServiceImpl();
        assertEquals("", service.getActivationType());
        assertEquals("", service.getBddid());
    }
}
