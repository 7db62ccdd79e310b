package com.pridenor.main.modules.desktoptools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.viewpager.widget.ViewPager;

import com.gnweather.fuqi.R;
import com.pridenor.main.modules.desktoptools.act.QjAppWidgetSettingActivity;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget4X2SetFragment;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidgetBaseSetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The widget settings page changes a widget's look and keeps the change. */
@RunWith(RobolectricTestRunner.class)
public class QjAppWidgetSettingTest {

    @Test
    public void transparencyIsKeptAfterRestart() {
        QjAppWidgetSettingActivity activity = Robolectric.buildActivity(QjAppWidgetSettingActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        QjAppWidget4X2SetFragment page = (QjAppWidget4X2SetFragment) pager.getAdapter().instantiateItem(pager, 1);
        pager.getAdapter().finishUpdate(pager);
        assertNotNull(page.binding);
        page.saveTransparency(70);
        activity.finish();

        QjAppWidgetSettingActivity again = Robolectric.buildActivity(QjAppWidgetSettingActivity.class).setup().get();
        ViewPager pager2 = again.findViewById(R.id.viewPager);
        QjAppWidget4X2SetFragment page2 = (QjAppWidget4X2SetFragment) pager2.getAdapter().instantiateItem(pager2, 1);
        pager2.getAdapter().finishUpdate(pager2);
        assertEquals(70, page2.binding.seekBar.getProgress());
        assertEquals(70, page2.getTransparency());
    }

    @Test
    public void transparencyStaysWithinZeroToHundred() {
        QjAppWidget4X2SetFragment page = QjAppWidget4X2SetFragment.newInstance(1);
        page.saveTransparency(150);
        assertEquals(100, page.getTransparency());
        page.saveTransparency(-3);
        assertEquals(0, page.getTransparency());
        assertEquals(QjAppWidgetBaseSetFragment.DEFAULT_TRANSPARENCY, 40);
    }
}
