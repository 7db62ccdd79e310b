/*
 * Clears VoiceDataLoader and opens the voice activity the way QjVoiceNewServiceImpl does from a
 * plain host activity. It catches the intent Robolectric recorded and launches it, then checks the
 * page with no weather: zero pages, hidden play controls, and a fragment class the service can
 * still name.
 */
package com.module.voicenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.gnweather.fuqi.R;
import com.module.voicenew.service.QjVoiceNewServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.AppRunner;
import unnamed.VoiceDataLoader;

/** The voice tab, opened the way the voice service opens it, pages through the weather it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceTabTest {
    @Test
    public void voiceServiceOpensTheVoicePageWhichWaitsForWeather() throws Exception {
        // The shared loader is cleared first because another test may have left data in the
        // singleton.
        VoiceDataLoader.getInstance().setVoiceData(null, null);
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        new QjVoiceNewServiceImpl().startVoiceActivity(host, 0);
        // Robolectric records started intents instead of starting them, so the test launches the
        // recorded intent itself.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("com.module.voicenew.activity.QjVoiceActivity", opened.getComponent().getClassName());
        Activity page = AppRunner.launch(opened, 1000);
        // no weather yet: the pages stay empty and the play controls hidden
        ViewPager2 pager = page.findViewById(R.id.viewpager);
        assertEquals(0, pager.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, page.findViewById(R.id.control_clyt).getVisibility());
        // The service gives a fragment class even while no weather is loaded.
        assertTrue(new QjVoiceNewServiceImpl().getVoiceFragmentClass(page) != null);
    }
}
