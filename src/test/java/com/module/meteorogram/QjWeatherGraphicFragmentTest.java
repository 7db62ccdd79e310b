/*
 * Builds the weather graphic card through the graphic service, hosts it in a plain
 * FragmentActivity, and checks what it shows in order. The rain text passed in appears and its
 * view is shown. Switching to the second tab hides that view, and switching back shows it again.
 * Asking the service again with the same key returns the very same fragment. Tapping the plus view
 * starts the graphic activity, with the tap guard's static time reset around that tap so the tap
 * is accepted.
 */
package com.module.meteorogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.entity.MinutelyShowerImages;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.module.meteorogram.activity.QjWeatherGraphicActivity;
import com.service.graphic.QjWeatherGraphicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ServiceLocator;

/**
 * The weather graphic card as the home page opens it through the graphic service: it shows the city's rain text on
 * the rain tab, hides it on the other tabs, is kept per card (asked again, the same card is refreshed), and its "+"
 * opens the graphic page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjWeatherGraphicFragmentTest {
    @Test
    public void graphicOfTheCityFromTheHomeCard() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjWeatherGraphicService service = ServiceLocator.getInstance().getService(QjWeatherGraphicService.class);
        // The click callback just runs the action it receives, so anything the card hands it
        // happens at once.
        Function1<Function0<Unit>, Unit> onItemClick = action -> action.invoke();
        // One empty image set is passed for all four frame arguments, since only the text and the
        // tabs are checked.
        MinutelyShowerImages frames = new MinutelyShowerImages();
        // The key "card1" is what the later call repeats to get the same card back.
        Fragment card = service.createMinutelyGraphicFragment("card1", frames, frames, frames, frames, "Rain in 20 minutes", onItemClick);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();

        TextView desc = home.findViewById(R.id.textDesc);
        assertEquals("Rain in 20 minutes", desc.getText().toString());
        View descView = home.findViewById(R.id.weather_graphic_tab_desc_view);
        assertEquals(View.VISIBLE, descView.getVisibility());

        // performClick runs the click listeners synchronously, so the visibility can be read right
        // afterwards.
        home.findViewById(R.id.layout_second_tab).performClick();
        assertEquals(View.GONE, descView.getVisibility());
        home.findViewById(R.id.layout_first_tab).performClick();
        assertEquals(View.VISIBLE, descView.getVisibility());

        // The same key returns the identical instance even though the text differs. The key
        // decides which card is returned, not the other arguments.
        assertSame(card, service.createMinutelyGraphicFragment("card1", frames, frames, frames, frames, "Dry", onItemClick));

        // the tap guard keeps the last tap's time in a static field across tests (and each test's clock starts again)
        java.lang.reflect.Field lastTap = unnamed.ClickGuard.class.getDeclaredField("lastClick");
        lastTap.setAccessible(true);
        // Long.MIN_VALUE / 2 places the last tap far in the past. If the guard subtracts it from
        // the current time, the gap stays positive: 1000 minus MIN_VALUE / 2 still fits in a long,
        // while 1000 minus MIN_VALUE would overflow to a negative number.
        lastTap.setLong(null, Long.MIN_VALUE / 2);
        home.findViewById(R.id.weather_graphic_tab_plus).performClick();
        // Robolectric records the start instead of launching it, so the started intent's component
        // shows that the plus tap opened the graphic page.
        assertEquals(QjWeatherGraphicActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        lastTap.setLong(null, Long.MIN_VALUE / 2); // and leaves no tap behind for the next tests
    }
}
