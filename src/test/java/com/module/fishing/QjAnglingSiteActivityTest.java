/*
 * Tests of the angling sites page and of its adapter of day pages. Before the page is created, the
 * server tests set the city in SettingsHolder and give QjServerStandIn a complete raw body. They
 * build the activity only to create(), then poll its title, list or status view. The last test
 * checks that replacing the adapter's fragments gives new item ids.
 */
package com.module.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;
import com.module.fishing.mvp.adpater.QjAnglingSiteInfoAdpater;
import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity;
import com.module.fishing.mvp.ui.fragment.QjAnglingSiteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.CityInfo;
import unnamed.SettingsHolder;

/**
 * The angling page: the sites near the city from the weather server, their conditions; none when it fails. A new list
 * of day pages takes the place of the old one.
 * (The page is created, not laid out: the five-day row formats its dates with hidden patterns.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjAnglingSiteActivityTest {
    /**
     * answerRaw sends this whole body, code and data included: one site with one day of
     * conditions, so the checks below can count exact rows.
     */
    private static final String SITES = "{\"code\":0,\"data\":{\"fish_farm\":[{\"name\":\"Willow Lake\",\"address\":\"North road\","
            + "\"distance\":2.5,\"latitude\":30.1,\"longitude\":120.2,\"score\":4,\"imgUrl\":[],\"info\":[{\"date\":1700000000000,"
            + "\"skycons\":\"CLEAR_DAY\",\"temperatureMax\":20,\"temperatureMin\":11,\"index\":3,\"desc\":\"good\"}]}]}}";

    @Test
    public void showsTheSitesNearTheCity() throws Exception {
        // The city is set before the page is created so that the page's query has a city to ask
        // about.
        SettingsHolder.appConfig.setCityInfo(new CityInfo("330100", "Hangzhou", "Zhejiang", "Xihu", true));
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(SITES)) {
            QjAnglingSiteActivity activity = Robolectric.buildActivity(QjAnglingSiteActivity.class).create().get();
            assertNotNull(activity.mPresenter);
            CommonTitleLayout title = activity.findViewById(R.id.commonTitleLayout);
            // The title turns into the site's name only once the answer is parsed, so it is polled
            // rather than read at once.
            assertTrue(QjServerStandIn.await(() -> "Willow Lake".contentEquals(title.getTitleTv().getText()), 5000));
            ParentRecyclerView list = activity.findViewById(R.id.agriculture_recyclerview);
            // One site gives exactly two rows in the list.
            assertEquals(2, list.getAdapter().getItemCount());
            // Exactly one query reached the server, so creating the page does not ask twice.
            assertEquals(1, server.queries.size());
        }
    }

    @Test
    public void failedAnswerShowsTheErrorView() throws Exception {
        // Code 500 in the body is the failure case; the HTTP request itself still completes.
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":500,\"msg\":\"\"}")) {
            QjAnglingSiteActivity activity = Robolectric.buildActivity(QjAnglingSiteActivity.class).create().get();
            StatusView status = activity.findViewById(R.id.jkStatusView);
            // Both conditions are required: the query has been made and the status view is
            // visible, so an error view left visible from creation does not pass.
            assertTrue(QjServerStandIn.await(() -> !server.queries.isEmpty() && status.getVisibility() == View.VISIBLE, 5000));
            ParentRecyclerView list = activity.findViewById(R.id.agriculture_recyclerview);
            // Passes when the adapter is absent or empty; either way no site rows are shown after
            // the failure.
            assertFalse(list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        }
    }

    @Test
    public void newDayPagesReplaceTheOldOnes() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The adapter is built directly on a host activity with two fragment pages, with no page
        // or server involved.
        QjAnglingSiteInfoAdpater pages = new QjAnglingSiteInfoAdpater(host,
                Arrays.asList(new QjAnglingSiteFragment(), new QjAnglingSiteFragment()));
        // The first page's id is read before the replacement; after replace it must be unknown to
        // containsItem, so the old fragment is not reused for the new pages.
        long oldFirstPage = pages.getItemId(0);
        pages.replace(Arrays.asList(new QjAnglingSiteFragment(), new QjAnglingSiteFragment()));
        assertFalse(pages.containsItem(oldFirstPage));
    }
}
