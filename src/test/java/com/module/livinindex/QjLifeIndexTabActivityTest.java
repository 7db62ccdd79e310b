/*
 * Tests of the life index page and of its tab row holder. The first test sets the city, answers
 * with three index kinds and builds the page. It polls until the indicator list holds the three
 * kind names in answer order, then fires a tab click through TabIndicatorAdapter.TabClickListener.
 * The second test binds one tab row twice with the same data and checks that the index count does
 * not grow.
 */
package com.module.livinindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.comm.widget.recyclerview.ParentRecyclerView;
import com.gnweather.fuqi.R;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;
import com.module.core.QjServerStandIn;
import com.module.livinindex.activity.QjLifeIndexTabActivity;
import com.module.livinindex.bean.Living;
import com.module.livinindex.bean.QjLifeTabViewHolderBean;
import com.module.livinindex.holder.QjLifeIndexTabHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.CityInfo;
import unnamed.IndicatorHelper;
import unnamed.SettingsHolder;

/**
 * The life index list: the page asks the weather server for the city's indexes, shows them one tab per kind, and
 * moves between tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjLifeIndexTabActivityTest {
    private static final String ROOT = "{\"living\":[{\"livingType\":\"Sport\",\"livingList\":[]},"
            + "{\"livingType\":\"Travel\",\"livingList\":[]},{\"livingType\":\"Health\",\"livingList\":[]}]}";

    @Test
    public void indexListOfTheCityAndMovingBetweenTabs() throws Exception {
        SettingsHolder.appConfig.setCityInfo(new CityInfo("330100", "Hangzhou", "Zhejiang", "Xihu", true));
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":0,\"data\":" + ROOT + "}")) {
            QjLifeIndexTabActivity activity = Robolectric.buildActivity(QjLifeIndexTabActivity.class).setup().get();
            assertNotNull(activity.mPresenter);
            // The indicator list fills only after the answer arrives, so it is polled until it
            // holds three names.
            assertTrue(QjServerStandIn.await(() -> activity.getIndicatorList().size() == 3, 5000));
            // The tab names must keep the order of the answer's living array.
            assertEquals(Arrays.asList("Sport", "Travel", "Health"), activity.getIndicatorList());
            assertEquals(3, activity.getMAdapterXt().getItemCount());

            IndicatorHelper tabs = new IndicatorHelper();
            // The listener is given its own IndicatorHelper, the index 2 and the activity; it is
            // fired with a null view, and the helper must then report index 2 as selected.
            new QjLifeIndexTabActivity.TabIndicatorAdapter.TabClickListener(tabs, 2, activity).onClick(null);
            assertEquals(2, tabs.getSelectedIndex());
            ParentRecyclerView list = activity.findViewById(R.id.parentRecyclerView);
            assertNotNull(list.getLayoutManager());
        }
    }

    /**
     * A tab's row bound again (a refresh, or the row reused) shows the tab's indexes once, with its ads once.
     */
    @Test
    public void aTabBoundAgainShowsItsIndexesOnce() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The row's layout is inflated without a parent, so the holder works on it alone.
        View rowView = LayoutInflater.from(host).inflate(R.layout.qj_view_life_tab_holder_layout, null, false);
        QjLifeIndexTabHolder row = new QjLifeIndexTabHolder(rowView, host.getLifecycle());
        // A Sport tab with three indexes; the holder's item adapter count after the first bind is
        // the baseline.
        Living sport = new Gson().fromJson("{\"livingType\":\"Sport\",\"livingList\":[{\"name\":\"Run\"},{\"name\":\"Swim\"},"
                + "{\"name\":\"Ride\"}]}", Living.class);
        row.bindData(new QjLifeTabViewHolderBean(sport), new ArrayList<>());
        int shown = row.getMedicalItemAdapter().getItemCount();
        // Binding the same tab again must leave the count unchanged, so the indexes and the ads
        // list are not appended a second time.
        row.bindData(new QjLifeTabViewHolderBean(sport), new ArrayList<>());
        assertEquals(shown, row.getMedicalItemAdapter().getItemCount());
        assertEquals("Sport", row.currentTabName());
    }
}
