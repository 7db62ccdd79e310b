/*
 * Tests of the fragment for a single alert. `show()` adds `QjAlertWarnDetailFragment` to a bare
 * `FragmentActivity` with `commitNow`, so the fragment's view exists as soon as the call returns.
 * `alert()` builds one gale/blue alert with a title, text, source and publish time, and differs
 * only in its overdue flag. A current alert must show its content block, title, text and one grade
 * row. An overdue one hides the content and shows its title in the overdue label.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.alertDetail.fragments.QjAlertWarnDetailFragment;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An alert's page shows its type and level, its text and its grade; an expired alert shows only its title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjAlertWarnTest {
    private static View show(QjWarnWeatherPushEntity alert) {
        QjMainApp.appContext = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjAlertWarnDetailFragment page = QjAlertWarnDetailFragment.newInstance(alert);
        // `commitNow` runs the transaction at once; with a plain `commit`, `getView()` below could
        // still be null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getView();
    }

    private static QjWarnWeatherPushEntity alert(boolean overdue) {
        QjWarnWeatherPushEntity e = new QjWarnWeatherPushEntity();
        e.type = "gale";
        e.level = "blue";
        e.title = "gale blue alert";
        e.description = "strong wind from the north";
        e.source = "county station";
        // The publish time is a "yyyy-MM-dd HH:mm:ss" string.
        e.publishDate = "2026-12-14 08:00:00";
        e.overdue = overdue;
        return e;
    }

    @Test
    public void alertShowsItsLevelTextAndGrade() {
        View page = show(alert(false));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_content).getVisibility());
        // The header is the type and level joined with no separator ("gale" + "blue"), not the
        // alert's `title`.
        assertEquals("galeblue", ((TextView) page.findViewById(R.id.tv_alert_warn_detail_title)).getText().toString());
        assertEquals("strong wind from the north", ((TextView) page.findViewById(R.id.etv_alert_warn_detail_content)).getText().toString());
        RecyclerView grades = page.findViewById(R.id.grade_recyclerview);
        // One alert level gives exactly one row in the grade list.
        assertEquals(1, grades.getAdapter().getItemCount());
    }

    @Test
    public void expiredAlertShowsOnlyItsTitle() {
        View page = show(alert(true));
        // For an overdue alert the whole content block is `GONE`, not just hidden, and the text
        // shown is `title`.
        assertEquals(View.GONE, page.findViewById(R.id.ll_content).getVisibility());
        assertEquals("gale blue alert", ((TextView) page.findViewById(R.id.alert_warn_overdue_tv)).getText().toString());
    }
}
