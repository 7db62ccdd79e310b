/*
 * Builds a tab strip above a pager inside a plain activity and checks the links between them. Tab
 * labels come from the adapter's page titles, a tap on a tab moves the pager and reports the page
 * to the listener, and moving the pager moves the selected tab. The main looper is drained after
 * each step so that posted layout and selection work has run before the assertions.
 */
package com.module.weathernews.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gnweather.fuqi.R;
import com.module.weathernews.widget.tablayout2.PagerAdapter;
import com.module.weathernews.widget.tablayout2.SmartTabLayout2;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The news channel tabs: one tab per page title; tapping a tab turns the pager, and the chosen tab follows the pager. */
@RunWith(RobolectricTestRunner.class)
// The app's Application (QjMainApp) is not in the build yet; the tabs need none of it.
@Config(application = Application.class)
public class NewsTabsTest {

    @Test
    public void tabsFollowThePager() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        String[] titles = {"Hot", "Local", "Video"};
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        SmartTabLayout2 tabs = new SmartTabLayout2(activity);
        CustomerViewPager2 pager = new CustomerViewPager2(activity);
        root.addView(tabs, new LinearLayout.LayoutParams(-1, 100));
        root.addView(pager, new LinearLayout.LayoutParams(-1, 800));
        activity.setContentView(root);
        // Three pages, each an empty Fragment; only the titles matter here, since getPageTitle
        // supplies each tab's label.
        pager.setAdapter(new PagerAdapter(activity) {
            @Override
            public int getItemCount() {
                return titles.length;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return new Fragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Keeps every position given to the listener, so the last entry is the page the latest
        // change ended on.
        List<Integer> selected = new ArrayList<>();
        tabs.setOnPageChangeListener(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        // Binding the pager builds one tab per page; the idle that follows runs the posted work
        // before anything is checked.
        tabs.setViewPager(pager);
        shadowOf(Looper.getMainLooper()).idle();

        // Tab 1 carries the second title, "Local", in its custom_text view; tab 0 starts selected
        // because the pager starts at position 0.
        assertEquals("Local", ((TextView) tabs.getTabAt(1).findViewById(R.id.custom_text)).getText().toString());
        assertTrue(tabs.getTabAt(0).isSelected());

        // A tap on the last tab must move the pager to 2, select that tab and report 2 as the
        // latest selection.
        tabs.getTabAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getTabAt(2).isSelected());
        assertEquals(Integer.valueOf(2), selected.get(selected.size() - 1));

        // The other direction: a change made on the pager alone moves the selection from tab 2 to
        // tab 1.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.getTabAt(1).isSelected());
        assertTrue(!tabs.getTabAt(2).isSelected());
    }
}
