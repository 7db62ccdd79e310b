/*
 * Builds QjSurroundingView directly from a list of places. It checks that the view's RecyclerView
 * has one row per place and that refreshData replaces the rows instead of adding to them.
 */
package com.module.surrounding;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.module.surrounding.widget.QjSurroundingView;
import com.service.surrounding.bean.QjSurroundingEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The surroundings card lists one row per nearby place, and shows the new places when they are refreshed. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class QjSurroundingViewTest {
    /**
     * Only the name differs between places; every place gets the same 25 and 15 degree bounds.
     */
    private static QjSurroundingEntity place(String name) {
        QjSurroundingEntity e = new QjSurroundingEntity();
        e.setAreaName(name);
        e.setMaxTemperature(25.0);
        e.setMinTemperature(15.0);
        return e;
    }

    @Test
    public void onePlacePerRowAndRefresh() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        QjSurroundingView view = new QjSurroundingView(activity, Arrays.asList(place("Xihu"), place("Binjiang")));
        RecyclerView list = view.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());

        // Two places replaced by one leaves one row, so refreshData swaps the list rather than
        // appending to it.
        view.refreshData(Collections.singletonList(place("Xiaoshan")));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
