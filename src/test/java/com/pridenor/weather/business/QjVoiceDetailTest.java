/*
 * Two Robolectric tests of the voice detail page and its adapter. The first sets the app context
 * and ServiceLocator by hand and answers queries with an empty hourly list and a 45-day list that
 * is itself a JSON string. It then launches QjVoiceDetailActivity, waits until the page's
 * RecyclerView has items, and checks where getPosition places 66 and 68. The second builds a
 * QjVoiceFragmentAdapter around a single 45-day bean and lays it out so its holder binds. Both
 * tests take the holders off the default simple EventBus so they don't reach later tests.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.google.gson.Gson;
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean;

import com.gnweather.fuqi.R;
import com.module.core.QjServerStandIn;
import com.module.core.QjServerStandIn;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.voice.adapter.QjVoiceFragmentAdapter;
import com.pridenor.weather.business.voice.mvp.ui.QjVoiceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import start.AppRunner;
import unnamed.ServiceLocator;

/** The voice detail page, opened as the city page opens it, lists the city's voice cards from the weather server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjVoiceDetailTest {
    @Test
    public void pageListsTheCitysVoiceCards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The test runs under a plain Application, so QjMainApp's static context has to be set by
        // hand before any page code reads it.
        QjMainApp.appContext = app;
        ServiceLocator.init(app);
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":0,\"data\":{\"h24_weather\":[],\"d45_weather\":\"[]\"}}")) {
            // The intent carries no extras, the same way the city page builds it.
            Activity page = AppRunner.launch(new Intent(app, QjVoiceDetailActivity.class), 500);
            RecyclerView list = page.findViewById(R.id.voice_frgt_recyclerview);
            // Loading is asynchronous, so the test polls with a limit of 5000 until an adapter is
            // set and holds at least one item.
            assertTrue(QjServerStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000));
            assertTrue(!server.queries.isEmpty()); // the city's weather was asked for
            // the today card and the 45-day card (with the operation and ad slots between them)
            QjVoiceFragmentAdapter cards = (QjVoiceFragmentAdapter) list.getAdapter();
            // With this answer the adapter gives 0 for 66 and 3 for 68, which leaves positions 1
            // and 2 for the slots between them.
            assertEquals(0, cards.getPosition(66));
            assertEquals(3, cards.getPosition(68));
            // the cards stay on the app's event bus (they never leave it): take them off for the next tests
            org.simple.eventbus.EventBus.getDefault().unregister(cards.getVideoTodayHolder());
            org.simple.eventbus.EventBus.getDefault().unregister(cards.getVideo45DayHolder());
        }
    }

    /**
     * Builds six days, one for each offset from -3 to 2 days, and expects the card to list only
     * the days from today onward.
     */
    @Test
    public void fortyFiveDayCardListsTheDaysFromTodayWhenFewerThanFiveAreLeft() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment synchronously, so it is ready before the adapter takes
        // it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        // six days, today the fourth: today and the two after it are left
        QjVideo45DayItemBean month = new QjVideo45DayItemBean();
        month.day45List = new ArrayList<>();
        for (int i = -3; i < 3; i++) {
            // Each date is now plus i days of 86,400,000 ms; for example, i = 0 gives today, the
            // fourth entry, and i = 2 gives the last.
            long date = System.currentTimeMillis() + i * 86_400_000L;
            month.day45List.add(new Gson().fromJson("{\"date\":" + date + ",\"temp\":{\"avg\":20,\"max\":25,\"min\":15}}", D45WeatherX.class));
        }
        List<CommItemBean> items = new ArrayList<>();
        items.add(month);
        QjVoiceFragmentAdapter cards = new QjVoiceFragmentAdapter(activity, fragment, items);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(cards);
        // A 1080×5000 content view followed by an explicit measure and layout makes the
        // RecyclerView create and bind its holders; without a layout pass nothing is bound.
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 5000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // Unregistering before the assert means a failing check still leaves no subscriber behind.
        org.simple.eventbus.EventBus.getDefault().unregister(cards.getVideo45DayHolder());
        // Today, tomorrow and the day after make 3 items; the three past days are dropped.
        assertEquals(3, cards.getVideo45DayHolder().recyclerView.getAdapter().getItemCount());
    }
}
