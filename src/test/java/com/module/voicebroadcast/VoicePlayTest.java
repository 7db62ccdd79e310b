/*
 * Follows the voice broadcast entry to its play page by two routes. The entry's play button starts
 * QjVoicePlayDetailActivity, and QjVoicePlayDetailService.openVoicePlayDetail starts it with an
 * area code. The page built from the service's Intent is checked to carry that area code into its
 * view model, to be playing on arrival and to stop when its play image is tapped.
 */
package com.module.voicebroadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.gnweather.fuqi.R;
import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity;
import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayDetailActivity;
import com.service.voiceplay.QjVoicePlayDetailService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.AppRunner;
import unnamed.ServiceLocator;

/** The voice entry and the voice-detail service open the play page, which starts playing and stops on a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoicePlayTest {
    @Test
    public void playPageOpensPlaysAndStops() throws Exception {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        QjVoicePlayActivity entry = Robolectric.buildActivity(QjVoicePlayActivity.class).setup().get();
        entry.findViewById(R.id.buttonPlay).performClick();
        assertEquals(QjVoicePlayDetailActivity.class.getName(),
                shadowOf(entry).getNextStartedActivity().getComponent().getClassName());

        // The service gets the entry activity as its context, so the Intent it starts is read from
        // the entry's shadow. The third argument is left empty.
        ServiceLocator.getInstance().getService(QjVoicePlayDetailService.class)
                .openVoicePlayDetail(entry, "101010100", "");
        Intent opened = shadowOf(entry).getNextStartedActivity();
        QjVoicePlayDetailActivity page = (QjVoicePlayDetailActivity) AppRunner.launch(opened, 500);
        assertEquals("101010100", page.getViewModel().getAreaCode());
        // isPlay holds a Boolean. Comparing with Boolean.TRUE also fails when no value was ever
        // set, because getValue would then be null.
        assertEquals(Boolean.TRUE, page.getViewModel().isPlay().getValue());
        // One tap on the play image turns isPlay from TRUE to FALSE.
        page.findViewById(R.id.imagePlay).performClick();
        assertEquals(Boolean.FALSE, page.getViewModel().isPlay().getValue());
    }
}
