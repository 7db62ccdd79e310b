/*
 * Opens the widget settings activity, changes the opacity on the page shown, and takes the
 * activity through its full teardown. It then opens a fresh activity and expects the same opacity,
 * so the value must survive the activity's whole lifecycle.
 */
package com.pridenor.main.modules.desktoptools;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gnweather.fuqi.R;
import com.pridenor.main.modules.desktoptools.act.QjAppWidgetSettingActivity;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidgetBaseSetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The widget settings page shows the four widget sizes; a look changed there is kept for the next visit. */
@RunWith(RobolectricTestRunner.class)
public class QjAppWidgetSettingActivityTest {
    @Test
    public void pagesOpenAndOpacityIsKept() {
        ActivityController<QjAppWidgetSettingActivity> first = Robolectric.buildActivity(QjAppWidgetSettingActivity.class).setup();
        ViewPager pager = first.get().findViewById(R.id.viewPager);
        // Four pages in the pager, one per widget size.
        assertEquals(4, pager.getAdapter().getCount());
        page(first.get()).setOpacity(65);
        // The full teardown lets anything done on pause, stop or destroy run before the second
        // visit.
        first.pause().stop().destroy();

        QjAppWidgetSettingActivity again = Robolectric.buildActivity(QjAppWidgetSettingActivity.class).setup().get();
        assertEquals(65, ((SeekBar) page(again).getView().findViewById(R.id.seekBar)).getProgress());
    }

    private static QjAppWidgetBaseSetFragment page(QjAppWidgetSettingActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped; the first base settings fragment with a view,
            // in the manager's order, is used.
            if (f instanceof QjAppWidgetBaseSetFragment && f.getView() != null) return (QjAppWidgetBaseSetFragment) f;
        }
        throw new AssertionError("no widget page shown");
    }
}
