package com.module.voicenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.gnweather.fuqi.R;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.module.voicenew.fragment.QjVoiceFragment;
import com.module.voicenew.service.QjVoiceNewServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.AppRunner;
import unnamed.ContrastData;
import unnamed.SpeechMonthState;
import unnamed.VoiceDataLoader;

/** The voice tab, opened the way the voice service opens it, pages through the weather it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceTabTest {
    @Test
    public void voiceServiceOpensTheVoicePageWhichWaitsForWeather() throws Exception {
        VoiceDataLoader.getInstance().setVoiceData(null, null);
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        new QjVoiceNewServiceImpl().startVoiceActivity(host, 0);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("com.module.voicenew.activity.QjVoiceActivity", opened.getComponent().getClassName());
        Activity page = AppRunner.launch(opened, 1000);
        // no weather yet: the pages stay empty and the play controls hidden
        ViewPager2 pager = page.findViewById(R.id.viewpager);
        assertEquals(0, pager.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, page.findViewById(R.id.control_clyt).getVisibility());
        assertTrue(new QjVoiceNewServiceImpl().getVoiceFragmentClass(page) != null);
    }

    @Test
    public void playHintShowsOnTheFirstFiveOpeningsOnly() {
        unnamed.ServiceLocator.init(org.robolectric.RuntimeEnvironment.getApplication());
        ContrastData day = new ContrastData("101010100");
        day.setCityName("Haidian");
        day.setSkycon("CLOUDY");
        OsSpeechDayModel model = new OsSpeechDayModel("101010100");
        model.currentSkycon = "cloudy";
        model.windDirection = "NE";
        model.windLevel = "3级";
        day.setModel(model);
        SpeechMonthState month = new SpeechMonthState("101010100");
        month.setMonthModel(new OsSpeechMonthModel("101010100"));
        VoiceDataLoader.getInstance().setVoiceData(day, month);
        // the count is kept under a hidden (so empty) key that settings of earlier tests share: start with none
        unnamed.PreferenceManager.getInstance().remove(new QjVoiceFragment().PLAY_ANIM_SHOW_TIMES);
        try {
            for (int opening = 1; opening <= 6; opening++) {
                androidx.appcompat.app.AppCompatActivity main =
                        org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
                main.setTheme(R.style.Theme_AppCompat);
                main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new QjVoiceFragment()).commitNow();
                // the tab's first load of the weather (here by pulling down: the main page's call first checks the
                // network through a service under a hidden name) shows the play hint
                ((com.scwang.smart.refresh.layout.SmartRefreshLayout) main.findViewById(R.id.voice_smart_refresh_layout)).autoRefresh();
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                assertEquals("opening " + opening, opening <= 5 ? android.view.View.VISIBLE : android.view.View.GONE,
                        main.findViewById(R.id.play_tips_img).getVisibility());
            }
        } finally {
            VoiceDataLoader.getInstance().setVoiceData(null, null);
        }
    }
}
