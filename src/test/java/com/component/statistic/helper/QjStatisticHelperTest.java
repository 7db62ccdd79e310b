package com.component.statistic.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.applog.AppLog;
import com.component.statistic.api.QjStatisticApi;
import com.component.statistic.event.QjMainTabItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The events pages send through the statistics helpers reach the analytics stand-in with the values the code sets
 * (the event names and keys are hidden strings, so the parameters collapse under one key holding the last value set).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjStatisticHelperTest {

    @Test
    public void pageEventsAreRecorded() {
        Application app = RuntimeEnvironment.getApplication();
        QjStatisticApi.init(app, app, "app-key");
        List<String[]> sent = AppLog.getSentEvents();
        int before = sent.size();

        QjMainTabItem.HOME_TAB.elementContent = "home_tab_click";
        QjStatisticHelper.tabClick(QjMainTabItem.HOME_TAB);
        QjStatisticHelper.addcityClick("Beijing", "3");

        assertEquals(before + 2, sent.size());
        assertTrue(sent.get(before)[1], sent.get(before)[1].contains("home_tab_click"));
        assertTrue(sent.get(before + 1)[1], sent.get(before + 1)[1].contains("Beijing"));
    }

    /** A click reported with its element's position carries the position. */
    @Test
    public void clickEventsCarryTheElementPosition() {
        QjStatisticApi.init(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication(), "app-key");
        QjStatisticHelper.clickEvent("card_click", "4", "");
        List<String[]> sent = AppLog.getSentEvents();
        String[] last = sent.get(sent.size() - 1);
        assertTrue(last[1], last[1].contains("4"));
    }
}
