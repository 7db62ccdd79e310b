/*
 * The news debug page is run against a local HTTP server, and its hot news pager is checked. The
 * first test serves its own channel list and news; the tabs must drop deleted channels and follow
 * the sort order. The second uses QjServerStandIn with three channels and checks that jumping to
 * the last tab creates only that tab's fragment. Server answers arrive off the main thread, so
 * both tests poll: they sleep in real time and advance the main looper until the pager fills.
 */
package com.module.weathernews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gnweather.fuqi.R;
import com.module.core.QjServerStandIn;
import com.module.weathernews.adapter.QjHotNewsPagerAdapter;
import com.module.weathernews.debug.QjNewsDebugActivity;
import com.module.weathernews.mvp.ui.fragment.QjBaseNewsFragment;
import com.module.weathernews.mvp.ui.fragment.QjHotNewsFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import start.AppRunner;
import unnamed.RetrofitManager;
import unnamed.ServiceLocator;

/** The news debug page opens the news service's hot news page, whose tabs are the server's live channels in order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.jess.arms.base.BaseApplication.class)
public class NewsDebugTest {
    /**
     * Three channels out of order: "Gone" has delFlag 1 and the lowest sort. The expected tabs are
     * Hot (sort 1) then Local (sort 2).
     */
    private static final String CHANNELS = "{\"code\":0,\"data\":["
            + "{\"id\":2,\"tabName\":\"Local\",\"sort\":2},"
            + "{\"id\":3,\"tabName\":\"Gone\",\"sort\":0,\"delFlag\":1},"
            + "{\"id\":1,\"tabName\":\"Hot\",\"sort\":1}]}";
    /**
     * A single news item, returned for every path that is not the channel list.
     */
    private static final String NEWS = "{\"code\":0,\"data\":[{\"id\":\"n1\",\"ctype\":\"\",\"title\":\"Storm ahead\"}]}";

    @Test
    public void debugPageShowsTheHotNewsTabs() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress to build
        // the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            // Paths ending in "channels" get the channel list; every other request gets the news
            // list.
            byte[] out = (ex.getRequestURI().getPath().endsWith("channels") ? CHANNELS : NEWS)
                    .getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent as the content length, and close ends the exchange so
            // the client stops reading.
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        try {
            // The base URL must be set before the page launches, or its requests would not reach
            // this server.
            RetrofitManager.getInstance().setBaseUrl("http://localhost:" + server.getAddress().getPort() + "/");
            ServiceLocator.init(RuntimeEnvironment.getApplication());
            FragmentActivity page = (FragmentActivity) AppRunner.launch(
                    new Intent(RuntimeEnvironment.getApplication(), QjNewsDebugActivity.class), 2100);
            Fragment hot = page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(hot instanceof QjHotNewsFragment);
            CustomerViewPager2 pager = hot.getView().findViewById(R.id.weather_news_viewpager);
            // At most 100 rounds of a 50 ms sleep plus a 50 ms looper advance: about five seconds
            // of real waiting for the background response to reach the main thread.
            for (int i = 0; i < 100 && (pager.getAdapter() == null || pager.getAdapter().getItemCount() == 0); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            QjHotNewsPagerAdapter tabs = (QjHotNewsPagerAdapter) pager.getAdapter();
            // Two tabs: the deleted channel is dropped and the rest are ordered by sort, not by
            // their order in the answer.
            assertEquals(2, tabs.getItemCount());
            assertEquals("Hot", tabs.getPageTitle(0).toString());
            assertEquals("Local", tabs.getPageTitle(1).toString());
            // the first tab lists the news that the server gives
            RecyclerView list = ((QjBaseNewsFragment) tabs.getCurFragment(0)).recyclerView;
            for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // One news item plus the ad place gives 2 rows.
            assertEquals(2, list.getAdapter().getItemCount()); // the hot page puts an ad place above the news
        } finally {
            // stop(0) frees the port at once, and being in finally it runs even when an assertion
            // fails.
            server.stop(0);
        }
    }

    @Test
    public void aFarTabOpenedFirstIsTheTabThePageRefreshes() throws Exception {
        // one answer for the channels and the news: three channels
        String three = "{\"code\":0,\"data\":[{\"id\":1,\"tabName\":\"Hot\",\"sort\":1},"
                + "{\"id\":2,\"tabName\":\"Local\",\"sort\":2},{\"id\":3,\"tabName\":\"World\",\"sort\":3}]}";
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(three)) {
            ServiceLocator.init(RuntimeEnvironment.getApplication());
            FragmentActivity page = (FragmentActivity) AppRunner.launch(
                    new Intent(RuntimeEnvironment.getApplication(), QjNewsDebugActivity.class), 2100);
            Fragment hot = page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            CustomerViewPager2 pager = hot.getView().findViewById(R.id.weather_news_viewpager);
            // Waits up to 5000 ms for all three channels to become tabs before any tab is chosen.
            QjServerStandIn.await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3, 5000);
            QjHotNewsPagerAdapter tabs = (QjHotNewsPagerAdapter) pager.getAdapter();

            // Jumps straight to the last tab without smooth scrolling, so the middle tab is never
            // brought on screen.
            pager.setCurrentItem(2, false);
            shadowOf(Looper.getMainLooper()).idle();
            // The shown page fragment is found under the tag "f2", and the adapter's record for
            // position 2 must be that same fragment and its list.
            Fragment shown = hot.getChildFragmentManager().findFragmentByTag("f2");
            assertTrue(shown instanceof QjBaseNewsFragment);
            assertSame(shown, tabs.getCurFragment(2));
            assertSame(((QjBaseNewsFragment) shown).recyclerView, tabs.getChildRecyclerView(2));
            assertNull(tabs.getCurFragment(1)); // not opened yet
        }
    }
}
