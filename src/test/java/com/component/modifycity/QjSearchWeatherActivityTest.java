/*
 * Opens the search-weather page and waits for the area data to load, using the add-city test's
 * settle loop. It then looks for two province names among the page's texts.
 */
package com.component.modifycity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.component.modifycity.widget.QjSearchWeatherActivity;
import com.jess.arms.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import start.AppRunner;

/** The search-weather page lists the provinces of the area file (those in view) to add a city from. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjSearchWeatherActivityTest {

    @Test
    public void showsTheProvincesOfTheAreaFile() throws Exception {
        Activity page = Robolectric.buildActivity(QjSearchWeatherActivity.class).setup().get();
        QjAddCityActivityTest.settle();
        List<String> texts = AppRunner.texts(page);
        // containsAll only needs these two names present, so further provinces or other texts on
        // the page do not fail the check.
        assertTrue(texts.containsAll(List.of("北京", "上海")));
    }
}
