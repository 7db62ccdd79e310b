/*
 * Drives the city search page through Robolectric without reaching resume and types into the
 * search box. It then checks which of the hint, the result area, the clear button and the
 * no-result hint are visible. The second test initialises the service locator first, then lets the
 * main looper run what the search queued.
 */
package com.component.modifycity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.component.modifycity.mvp.ui.activity.QjAddCityActivity2;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The city search page (started without onResume: there the keyboard's service name is a hidden string, so
 * getSystemService answers null and the page stops); a typed name opens the result area, an emptied name and the clear button go back to the hint. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjAddCityActivity2Test {

    @Test
    public void typingAndClearingAName() {
        // The page is built with create and start only, because setup() would go on to resume.
        QjAddCityActivity2 page = Robolectric.buildActivity(QjAddCityActivity2.class).create().start().get();
        android.widget.EditText box = page.findViewById(R.id.et_search_city_content);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_search_city_hint).getVisibility());

        // One text change flips three views together: the hint is hidden, and the result area and
        // clear button are shown.
        box.setText("abc");
        assertEquals(View.GONE, page.findViewById(R.id.tv_search_city_hint).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_search_city_result_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_search_city_clear).getVisibility());

        // The clear button empties the box, which returns all three views to their state before
        // typing.
        page.findViewById(R.id.rl_search_city_clear).performClick();
        assertEquals("", box.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_search_city_hint).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_search_city_result_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_search_city_clear).getVisibility());
    }

    /** The city search runs on the map SDK's servers; its stand-in finds nothing, and the page says so. */
    @Test
    public void aNameTheSearchDoesNotFindShowsTheNoResultHint() {
        // The locator is initialised before the page is built, so the page can find its services
        // while it is created.
        unnamed.ServiceLocator.init(org.robolectric.RuntimeEnvironment.getApplication());
        QjAddCityActivity2 page = Robolectric.buildActivity(QjAddCityActivity2.class).create().start().get();
        android.widget.EditText box = page.findViewById(R.id.et_search_city_content);
        box.setText("nowhere");
        // Idling the main looper runs whatever the search posted there, so the no-result state is
        // in place before the asserts.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_no_search_city_hint).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_search_city_result).getVisibility());
    }
}
