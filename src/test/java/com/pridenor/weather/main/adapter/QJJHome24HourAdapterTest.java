/*
 * Builds three hourly beans from small JSON snippets (10:00 to 12:00, temperatures 20 to 22) and
 * binds them to QJJHome24HourAdapter in a horizontal RecyclerView. The list is laid out by hand so
 * the bound views can be read straight away. A click on the third row must reach the
 * HourSelectCallback with that row's index.
 */
package com.pridenor.weather.main.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.google.gson.Gson;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.HourSelectCallback;

/** The home's 24-hour row list shows each hour's temperature, and a tap on an hour selects that hour. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QJJHome24HourAdapterTest {

    @Test
    public void showsTheHoursAndATapSelectsOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The adapter takes the activity's Lifecycle, so the activity is built and set up first.
        QJJHome24HourAdapter adapter = new QJJHome24HourAdapter(activity.getLifecycle());
        List<Integer> selected = new ArrayList<>();
        adapter.setCallback((HourSelectCallback) selected::add);
        List<com.comm.common_res.entity.CommItemBean> hours = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            QjHourBean bean = new QjHourBean();
            // For i = 1 the JSON is time 11:00 and temp 21, which is why child 1 reads 21 below.
            bean.setHoursEntity(new Gson().fromJson("{\"time\":\"1" + i + ":00\",\"temp\":" + (20 + i) + "}", QjHours72Bean.HoursEntity.class));
            hours.add(bean);
        }
        adapter.setData(hours);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // measure and layout are called directly with a 2000-pixel width, so all three children
        // are laid out now rather than on a later frame.
        list.measure(2000, 1000);
        list.layout(0, 0, 2000, 1000);

        assertEquals(3, list.getChildCount());
        assertEquals("21", ((TextView) list.getChildAt(1).findViewById(R.id.text_temperature)).getText().toString());
        // The third child is index 2, so selected holds 2 after the click.
        list.getChildAt(2).performClick();
        assertEquals(List.of(2), selected);
    }
}
