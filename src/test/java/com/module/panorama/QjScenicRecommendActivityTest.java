/*
 * Tests of the scenic spots that the panorama service opens. The first test preloads the service
 * and checks that initPanoramaSdk starts the scenic page. It then answers spots(7) and traces
 * where the ad row falls, and checks that the service returns the same spot list for the same key.
 * The second test counts poi/list requests to show that resuming and an ad update each reload the
 * first page. The last test lays out a list whose first item is an ad.
 */
package com.module.panorama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_sdk.event.UpdateAdEvent;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;
import com.module.core.QjServerStandIn;
import com.module.panorama.adapter.QjScenicRecommendAdapter;
import com.module.panorama.ui.QjScenicRecommendActivity;
import com.service.panorama.QjPanoramaService;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import org.simple.eventbus.EventBus;

import unnamed.ServiceLocator;

/**
 * Scenic spots: the panorama service (preloaded at start) opens the scenic page, which lists the spots from the
 * server two per row with an ad row after every three rows; the service's spot list is kept per key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjScenicRecommendActivityTest {
    /**
     * Builds the server body for n spots. The data field is a string that itself holds a JSON
     * array, so the inner quotes are escaped; spots(2) gives data
     * "[{\"scenicId\":\"0\",\"scenicName\":\"Spot 0\"},{\"scenicId\":\"1\",\"scenicName\":\"Spot
     * 1\"}]".
     */
    private static String spots(int n) {
        StringBuilder s = new StringBuilder("[");
        for (int i = 0; i < n; i++) {
            // A comma goes before every entry but the first. Each triple backslash in the source
            // yields a backslash and a quote in the body.
            s.append(i == 0 ? "" : ",").append("{\\\"scenicId\\\":\\\"").append(i).append("\\\",\\\"scenicName\\\":\\\"Spot ").append(i).append("\\\"}");
        }
        return "{\"code\":0,\"data\":\"" + s.append("]") + "\"}";
    }

    @Test
    public void spotsFromTheServerWithAnAdRowEveryThreeRows() throws Exception {
        QjPanoramaService panorama = ServiceLocator.getInstance().getService(QjPanoramaService.class);
        // The service is preloaded with the application before initPanoramaSdk is called on the
        // home activity, which must start the scenic page.
        panorama.preloadPanorama(RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(Activity.class).create().get();
        panorama.initPanoramaSdk(home);
        assertEquals(QjScenicRecommendActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        try (QjServerStandIn server = new QjServerStandIn().answerRaw(spots(7))) {
            QjScenicRecommendActivity page = Robolectric.buildActivity(QjScenicRecommendActivity.class).create().get();
            RecyclerView list = page.findViewById(R.id.rv_scenic_recommend);
            QjScenicRecommendAdapter adapter = (QjScenicRecommendAdapter) list.getAdapter();
            // With two spots per row and an ad row after every three rows, six spots fill three
            // rows. The ad takes index 6, and Spot 6 moves to index 7: 7 spots plus 1 ad make 8.
            assertTrue(QjServerStandIn.await(() -> adapter.getData().size() == 8, 5000));
            assertEquals("Spot 0", adapter.getData().get(0).getScenicName());
            assertNotEquals(QjBaiduPoiPojo.ItemType.COMMON, adapter.getData().get(6).getItemType());
            assertEquals("Spot 6", adapter.getData().get(7).getScenicName());

            // Asking twice with the key "card" must return the very same RecyclerView, and that
            // view fills from the server on its own.
            RecyclerView spots = panorama.getPanoramaRecyclerView("card", home);
            assertSame(spots, panorama.getPanoramaRecyclerView("card", home));
            assertTrue(QjServerStandIn.await(() -> spots.getAdapter().getItemCount() > 0, 5000));
        }
    }

    /** Coming back to the page, or an ad update while it shows, loads the first page again instead of adding the next one. */
    @Test
    public void resumingOrAnAdUpdateReloadsTheFirstPage() throws Exception {
        // Subscribers left by earlier tests are cleared before this test posts its ad update.
        QjServerStandIn.forgetSubscribers();
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(spots(7))) {
            ActivityController<QjScenicRecommendActivity> controller = Robolectric.buildActivity(QjScenicRecommendActivity.class).setup();
            QjScenicRecommendAdapter adapter = controller.get().scenicRecommendAdapter;
            // Setting up the page already makes at least two poi/list requests; each later step
            // must add one more.
            assertTrue(QjServerStandIn.await(() -> spotRequests(server) >= 2, 5000));
            controller.pause().resume();
            assertTrue(QjServerStandIn.await(() -> spotRequests(server) >= 3, 5000));
            EventBus.getDefault().post(new UpdateAdEvent());
            assertTrue(QjServerStandIn.await(() -> spotRequests(server) >= 4, 5000));
            // A pause that is never true: 500 ms for the last answers to land before the data is
            // counted.
            QjServerStandIn.await(() -> false, 500);
            // Still 8 items, with Spot 6 last, after three loads, so each reload replaced the data
            // with the first page rather than adding the next one.
            assertEquals(8, adapter.getData().size());
            assertEquals("Spot 6", adapter.getData().get(7).getScenicName());
        }
    }

    /**
     * Only poi/list requests are counted, so other requests the page makes do not change the
     * totals.
     */
    private static long spotRequests(QjServerStandIn server) {
        return server.paths.stream().filter(p -> p.endsWith("poi/list")).count();
    }

    /** A list whose first row is an ad shows it. */
    @Test
    public void aListThatStartsWithAnAdShowsIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        QjScenicRecommendAdapter adapter = new QjScenicRecommendAdapter("");
        // An AD1 ad item comes first, followed by one plain spot.
        QjBaiduPoiPojo ad = new QjBaiduPoiPojo().setAd(new QjBaiduPoiPojo.AdPojo(QjBaiduPoiPojo.ItemType.AD1, "", 0));
        adapter.setNewData(new ArrayList<>(Arrays.asList(ad, new QjBaiduPoiPojo())));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Idling the main looper lets the list lay out its rows before the children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Both items must become child views, so an ad in the first position is laid out too.
        assertEquals(2, list.getChildCount());
    }
}
