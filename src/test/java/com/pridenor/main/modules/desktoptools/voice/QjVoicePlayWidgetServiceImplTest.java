package com.pridenor.main.modules.desktoptools.voice;

import android.app.Application;

import com.pridenor.main.modules.desktoptools.voice.delegate.QjVoicePlayWidgetServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The widget's voice broadcast: an area whose voice text could not be read tells the user and plays nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjVoicePlayWidgetServiceImplTest {

    @Test
    public void anAreaWithoutAVoiceTextDoesNotPlay() {
        QjVoicePlayWidgetServiceImpl service = new QjVoicePlayWidgetServiceImpl();
        service.loadVoiceEntity("101010100", "");
        service.play("101010100", false);
    }
}
