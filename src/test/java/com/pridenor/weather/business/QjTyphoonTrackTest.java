/*
 * Runs QjTyphoonDetailPresenter against answers set through QjServerStandIn. With one active
 * typhoon, its name and track points must reach the page. With an empty list, the full
 * QjTyphoonDetailActivity must stay usable. The second test routes RxJava's undeliverable errors
 * into a list through RxJavaPlugins and puts the default handler back in finally. Errors raised
 * after the request or on a map tap therefore fail the assert instead of going to the default
 * handler.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.module.core.QjServerStandIn;
import com.module.core.QjServerStandIn;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;
import com.pridenor.weather.business.typhoon.mvp.model.QjTyphoonDetailModel;
import com.pridenor.weather.business.typhoon.mvp.presenter.QjTyphoonDetailPresenter;

import com.amap.api.maps.model.LatLng;
import com.jess.arms.base.BaseApplication;
import com.pridenor.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;
import unnamed.ITyphoonDetailView;
import unnamed.RepositoryManager;
import unnamed.UpgradeResponse;

/** The typhoon page's presenter gets the active typhoons' tracks from the weather server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjTyphoonTrackTest {
    /**
     * A response whose typhoon_v3 field is a JSON string holding an array: one active typhoon with
     * one history point, whose latitude, longitude and power are all strings.
     */
    private static final String TYPHOONS = "{\"code\":0,\"data\":{\"typhoon_v3\":"
            + "\"[{\\\"id\\\":\\\"2611\\\",\\\"name\\\":\\\"Kong-rey\\\",\\\"active\\\":true,"
            + "\\\"history\\\":[{\\\"latitude\\\":\\\"18.2\\\",\\\"longitude\\\":\\\"125.6\\\",\\\"power\\\":\\\"12\\\"}]}]\"}}";

    @Test
    public void activeTyphoonsAndTheirTracksReachThePage() throws Exception {
        AtomicReference<ArrayList<QjTyphoonSingleNew>> shown = new AtomicReference<>();
        ITyphoonDetailView page = new ITyphoonDetailView() {
            public void getTyphoonInfo(ArrayList<QjTyphoonSingleNew> list) { shown.set(list); }
            public void showFlipperNews(UpgradeResponse r) { }
            public Activity getActivity() { return null; }
            public void showLoading() { }
            public void hideLoading() { }
            public void showMessage(String m) { }
        };
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(TYPHOONS)) {
            // The presenter runs on RepositoryManager's shared instance; requestTyphoonInfos
            // answers through getTyphoonInfo, which the view stores in shown.
            new QjTyphoonDetailPresenter(new QjTyphoonDetailModel(RepositoryManager.getInstance()), page).requestTyphoonInfos();
            assertTrue(QjServerStandIn.await(() -> shown.get() != null, 5000));
            // The name and the first history point's longitude come from the array above; the
            // longitude stays the string it was sent as.
            QjTyphoonSingleNew typhoon = shown.get().get(0);
            assertEquals("Kong-rey", typhoon.getName());
            assertEquals("125.6", typhoon.getHistory().get(0).getLongitude());
        }
    }

    @Test
    @Config(application = BaseApplication.class)
    public void withNoActiveTyphoonThePageStaysAndTakesMapTaps() throws Exception {
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":0,\"data\":{\"typhoon_v3\":\"[]\"}}")) {
            QjTyphoonDetailActivity page = Robolectric.buildActivity(QjTyphoonDetailActivity.class).setup().get();
            // Waits up to 5000 ms until the server has recorded exactly one request path, made
            // during the activity's setup.
            assertTrue(QjServerStandIn.await(() -> server.paths.size() == 1, 5000));
            // Allows up to 1000 ms for a late error to arrive; the result is not asserted here,
            // because the list itself is checked below.
            QjServerStandIn.await(() -> !unhandled.isEmpty(), 1000);
            // A tap on the map while no typhoon is shown must add nothing to unhandled either.
            page.mapView.getMap().performMapClick(new LatLng(30.2, 120.1));
            assertEquals(List.of(), unhandled);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
