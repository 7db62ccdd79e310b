/*
 * Starts QjVoiceDetailActivity directly with an Intent, after setting the static app context and
 * initialising ServiceLocator, and serves it empty hourly and 45-day weather. It waits for the
 * voice RecyclerView's adapter to hold items, checks that a query reached the server and where two
 * item types sit in QjVoiceFragmentAdapter. It then unregisters the two holders from the default
 * EventBus.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.module.core.QjServerStandIn;
import com.module.core.QjServerStandIn;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.voice.adapter.QjVoiceFragmentAdapter;
import com.pridenor.weather.business.voice.mvp.ui.QjVoiceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.AppRunner;
import unnamed.ServiceLocator;

/** The voice detail page, opened as the city page opens it, lists the city's voice cards from the weather server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjVoiceDetailTest {
    @Test
    public void pageListsTheCitysVoiceCards() throws Exception {
        // Both assignments must come before the launch: @Config makes the test application a plain
        // Application, so QjMainApp's own start-up never runs and nothing else sets these.
        Application app = RuntimeEnvironment.getApplication();
        QjMainApp.appContext = app;
        ServiceLocator.init(app);
        // d45_weather is a string holding an empty array, while h24_weather is a real empty array;
        // the wait below still expects the list to gain items with these empty rows.
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":0,\"data\":{\"h24_weather\":[],\"d45_weather\":\"[]\"}}")) {
            Activity page = AppRunner.launch(new Intent(app, QjVoiceDetailActivity.class), 500);
            RecyclerView list = page.findViewById(R.id.voice_frgt_recyclerview);
            assertTrue(QjServerStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000));
            assertTrue(!server.queries.isEmpty()); // the city's weather was asked for
            // the today card and the 45-day card (with the operation and ad slots between them)
            QjVoiceFragmentAdapter cards = (QjVoiceFragmentAdapter) list.getAdapter();
            // getPosition maps an item type to its adapter index; 66 and 68 are passed as they
            // stand, and the expected 0 and 3 pin the card order the adapter builds.
            assertEquals(0, cards.getPosition(66));
            assertEquals(3, cards.getPosition(68));
            // the cards stay on the app's event bus (they never leave it): take them off for the next tests
            org.simple.eventbus.EventBus.getDefault().unregister(cards.getVideoTodayHolder());
            org.simple.eventbus.EventBus.getDefault().unregister(cards.getVideo45DayHolder());
        }
    }
}
