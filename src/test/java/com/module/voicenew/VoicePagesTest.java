/*
 * Puts a bare RecyclerView in a Robolectric activity and gives QjVoiceAdapter one contrast page,
 * built from a ContrastData that holds a day model. It then measures and lays out the list by hand
 * so the page's views are created and bound. Finally it checks the adapter's position lookup and
 * reads the city name, temperature and wind level from the bound views. The adapter takes the
 * activity's lifecycle, and its data must be set before the layout pass, or there are no item
 * views to find.
 */
package com.module.voicenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.gnweather.fuqi.R;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.module.voicenew.adapter.QjVoiceAdapter;
import com.module.voicenew.bean.QjVoiceContrastItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContrastData;

/** The voice tab's today-against-tomorrow page shows the city's weather it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoicePagesTest {
    @Test
    public void comparisonPageShowsTheDaysWeather() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the adapter inflates any item view, so the page's layout
        // inflates under an AppCompat theme.
        activity.setTheme(R.style.Theme_AppCompat);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A fixed 1080 by 1920 size gives the list room to lay out the single page.
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        QjVoiceAdapter adapter = new QjVoiceAdapter(activity, activity.getLifecycle());
        list.setAdapter(adapter);

        OsSpeechDayModel model = new OsSpeechDayModel("101010100");
        model.currentTemper = 21;
        model.currentSkycon = "cloudy";
        model.windDirection = "NE";
        model.windLevel = "3级";
        model.maxTemper = 25;
        model.minTemper = 12;
        ContrastData data = new ContrastData("101010100");
        data.setCityName("Haidian");
        data.setSkycon("CLOUDY");
        data.setModel(model);
        List<CommItemBean> pages = new ArrayList<>();
        pages.add(new QjVoiceContrastItemBean(data));
        adapter.setData(pages);
        // Measuring and laying out by hand makes the RecyclerView create and bind its children at
        // once, without waiting for a frame; every findViewById below depends on this.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        // The single contrast page is found at index 0 by getPosition(1), while getPosition(3)
        // matches no page and returns -1.
        assertEquals(0, adapter.getPosition(1));
        assertEquals(-1, adapter.getPosition(3));
        TextView address = list.findViewById(R.id.tv_address);
        assertEquals("Haidian", address.getText().toString());
        // Only the start is compared, so text after the 21, such as a unit, does not matter.
        assertTrue(((TextView) list.findViewById(R.id.tv_temp)).getText().toString().startsWith("21"));
        // The model's windLevel "3级" is shown as "3", so the page drops the suffix.
        assertEquals("3", ((TextView) list.findViewById(R.id.tv_wind_level)).getText().toString());
    }
}
