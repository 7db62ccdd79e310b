/*
 * Checks the life index detail page for a good answer and for a failed one, opening it the way
 * other modules do. openDetail stores a fixed city and asks the life index service, found through
 * ServiceLocator, to open the car wash index from a plain activity. It returns the intent that was
 * started. Each test then builds the detail activity from that intent while the server answers
 * with one detail record or with code 500. The good path checks the title, the area code in the
 * request and the list size. The failed path checks the status view and an empty list.
 */
package com.module.livinindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;
import com.module.core.QjServerStandIn;
import com.module.livinindex.activity.QjLifeindexDetailActivity;
import com.service.lifes.QjLifeIndexServerDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.CityInfo;
import unnamed.ServiceLocator;
import unnamed.SettingsHolder;

/** An index's detail, opened through the life index service: the server's detail of the index for the city, or the error view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjLifeindexDetailActivityTest {
    /**
     * Returns the recorded intent rather than a running page, so each test can set its server
     * answer before the detail activity is created.
     */
    private static Intent openDetail() {
        SettingsHolder.appConfig.setCityInfo(new CityInfo("330100", "Hangzhou", "Zhejiang", "Xihu", true));
        Activity list = Robolectric.buildActivity(Activity.class).create().get();
        ServiceLocator.getInstance().getService(QjLifeIndexServerDelegate.class).openLifeIndexDetail(list, "carwash", "Car wash", "life");
        // Robolectric records startActivity calls instead of launching them.
        // getNextStartedActivity pops the one the service made, and the class check fails if the
        // service routed anywhere else.
        Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(QjLifeindexDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void detailOfTheIndexForTheCity() throws Exception {
        // A single record whose name is the title the test waits for. The other keys are present
        // with empty or fixed values.
        String detail = "[{\"name\":\"Car wash\",\"brief\":\"fine\",\"code\":\"carwash\",\"date\":1700000000000,\"details\":\"\",\"livingType\":\"\","
                + "\"iconUrl\":\"\",\"livingTypeName\":\"\",\"backgroundImg\":\"\",\"maxTemperature\":20,\"minTemperature\":10}]";
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":0,\"data\":" + detail + "}")) {
            QjLifeindexDetailActivity page = Robolectric.buildActivity(QjLifeindexDetailActivity.class, openDetail()).create().get();
            CommonTitleLayout title = page.findViewById(R.id.commonTitleLayout);
            assertTrue(QjServerStandIn.await(() -> "Car wash".contentEquals(title.getTitleTv().getText()), 5000));
            // The first recorded query shows that the stored city's code was sent as areaCode.
            assertTrue(server.queries.get(0).contains("areaCode=330100"));
            ParentRecyclerView list = page.findViewById(R.id.detailRecyclerView);
            // One record from the server becomes three items in the list.
            assertEquals(3, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void failedAnswerShowsTheErrorView() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":500,\"msg\":\"\"}")) {
            QjLifeindexDetailActivity page = Robolectric.buildActivity(QjLifeindexDetailActivity.class, openDetail()).create().get();
            StatusView status = page.findViewById(R.id.jkStatusView);
            // This only waits until the request reaches the server. The status view is checked
            // after the pause below.
            assertTrue(QjServerStandIn.await(() -> !server.queries.isEmpty(), 5000));
            // The condition is never true, so await just pauses for 300 ms and its result is
            // ignored. The pause gives the failed answer time to reach the page before the view is
            // read.
            QjServerStandIn.await(() -> false, 300);
            assertEquals(View.VISIBLE, status.getVisibility());
            // The failure adds no items, so the adapter stays empty.
            assertEquals(0, ((ParentRecyclerView) page.findViewById(R.id.detailRecyclerView)).getAdapter().getItemCount());
        }
    }
}
