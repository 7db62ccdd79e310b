/*
 * One Robolectric test of QjWeatherFocusModel.requestHourFocus with its boolean argument set to
 * true. The server answers with an encoded minutes_rain string. Either callback appends to a list,
 * and once that list is non-empty the test reads AppPrefs2 under the city's area code and expects
 * the rain description there. The test checks only what was stored, not which callback fired.
 */
package com.pridenor.weather.main.fragment.mvvm.vm;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.module.core.QjServerStandIn;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPrefs2;
import unnamed.FocusCallback;
import unnamed.StringCodec;

/** The hour focus request with the minutely rain first: the city's minutely rain is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjWeatherFocusModelTest {

    @Test
    public void minutelyRainIsKeptForTheCity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The rain JSON is passed through StringCodec.encode and placed in the answer as a string,
        // which is the form the model reads.
        String rain = StringCodec.encode("{\"description\":\"Rain in 10 minutes\"}");
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":0,\"data\":{\"minutes_rain\":\"" + rain + "\"}}")) {
            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode("101310101");
            city.setCityName("Haikou");
            // The list is filled by whichever callback the model calls, so its size is the signal
            // that the request has ended.
            List<String> done = new ArrayList<>();
            new QjWeatherFocusModel(RuntimeEnvironment.getApplication()).requestHourFocus(activity, city, true, new FocusCallback() {
                @Override
                public void onSuccess(String focus) {
                    done.add("success");
                }

                @Override
                public void onFailed() {
                    done.add("failed");
                }
            });
            // The request ends asynchronously, so the store is read only after a callback fires or
            // the 5000 limit passes.
            assertTrue(QjServerStandIn.await(() -> !done.isEmpty(), 5000));
            // the stores' key prefixes are hidden strings: the minutely rain store keys by area code
            String kept = AppPrefs2.getInstance().getString("101310101", "");
            // Passing the stored text as the message shows what was kept if the check fails.
            assertTrue(kept, kept.contains("Rain in 10 minutes"));
        }
    }
}
