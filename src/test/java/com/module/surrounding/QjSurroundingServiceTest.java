/*
 * Runs QjSurroundingService end to end. requestSurroundingData fetches the nearby places of an
 * area code from QjServerStandIn, the service keeps that list per area for
 * getCacheSurroundingData, and getSurroundingView turns a list into a card. The request helper
 * turns the callback into a return value by recording the list and a done flag, then polling. A
 * failed answer is expected to leave no list, no cache entry and no card.
 */
package com.module.surrounding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;
import com.module.core.QjServerStandIn;
import com.service.surrounding.QjSurroundingService;
import com.service.surrounding.bean.QjSurroundingEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import unnamed.ServiceLocator;

/**
 * The surroundings as the home and city pages reach them through the surroundings service: the nearby places of the
 * area from the server, kept for the area, shown one row per place in the card (one card per key, refreshed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjSurroundingServiceTest {
    /**
     * The array is escaped to sit inside a JSON string, because the answer's data field carries
     * the places as a string holding the array. Each place has a name and a max and min
     * temperature.
     */
    private static final String PLACES = "[{\\\"areaName\\\":\\\"Xihu\\\",\\\"maxTemperature\\\":25.0,\\\"minTemperature\\\":15.0},"
            + "{\\\"areaName\\\":\\\"Binjiang\\\",\\\"maxTemperature\\\":26.0,\\\"minTemperature\\\":16.0}]";

    /**
     * The result and the flag are atomic so that a callback on another thread is seen by the
     * polling loop. The flag, not the list, marks completion, because a failed request calls back
     * with null.
     */
    private static List<QjSurroundingEntity> request(QjSurroundingService service, String areaCode) throws Exception {
        AtomicReference<List<QjSurroundingEntity>> got = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        service.requestSurroundingData(areaCode, list -> {
            got.set(list);
            done.set(true);
            return Unit.INSTANCE;
        });
        assertTrue(QjServerStandIn.await(done::get, 5000));
        return got.get();
    }

    @Test
    public void nearbyPlacesOfTheAreaInTheCard() throws Exception {
        QjSurroundingService service = ServiceLocator.getInstance().getService(QjSurroundingService.class);
        // try-with-resources closes the server even when an assertion fails. answerRaw returns the
        // server, so the server is primed in the same expression.
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":0,\"data\":\"" + PLACES + "\"}")) {
            List<QjSurroundingEntity> places = request(service, "330100");
            assertEquals("Xihu", places.get(0).getAreaName());
            // The area code reaches the server as an areaCode query parameter.
            assertTrue(server.queries.get(0).contains("areaCode=330100"));
            // After the request, the service holds both places under 330100.
            assertEquals(2, service.getCacheSurroundingData("330100").size());

            FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).create().get();
            // The key "home" identifies the card for this activity. Its RecyclerView starts with
            // one row per place.
            ViewGroup card = service.getSurroundingView(home, "home", places);
            RecyclerView rows = card.findViewById(R.id.recyclerview);
            assertEquals(2, rows.getAdapter().getItemCount());
            // The same activity and key return the same card instance, refreshed in place, so the
            // two rows become the one row of the sublist.
            assertSame(card, service.getSurroundingView(home, "home", places.subList(0, 1)));
            assertEquals(1, rows.getAdapter().getItemCount());
        }
    }

    @Test
    public void failedAnswerGivesNoPlacesAndNoCard() throws Exception {
        QjSurroundingService service = ServiceLocator.getInstance().getService(QjSurroundingService.class);
        // A code of 500 is a failed answer. The callback gets null, nothing is kept for 330200,
        // and a null list gives no card.
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":500,\"msg\":\"\"}")) {
            assertNull(request(service, "330200"));
            assertNull(service.getCacheSurroundingData("330200"));
            assertNull(service.getSurroundingView(Robolectric.buildActivity(FragmentActivity.class).create().get(), "home", null));
        }
    }
}
