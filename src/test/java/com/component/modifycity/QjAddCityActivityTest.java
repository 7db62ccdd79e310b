/*
 * Runs the add-city activity under BaseApplication, with this test registered on the default
 * EventBus so that each QjAddAttentionDistrictEvent adds its area code to a list. The page is
 * driven like a user would: a visible TextView is found by its text and clicked, then asynchronous
 * loading is allowed to settle. The scenic-row test skips the activity and binds the adapter
 * directly.
 */
package com.component.modifycity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.component.modifycity.adapters.QjQuickAddAttentionCityAdapter;
import com.component.modifycity.entitys.QjQuickAddCityBean;

import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.mvp.ui.fragment.QjStepFindFragment;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import start.AppRunner;

/**
 * The add-city page. Quick add shows the hot cities of the area file; step by step goes province, city,
 * district; choosing one tells the home page (QjAddAttentionDistrictEvent) and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjAddCityActivityTest {
    /**
     * JUnit builds a new test instance per test, so each test starts with an empty list of codes
     * in arrival order.
     */
    private final List<String> added = new ArrayList<>();

    /**
     * MAIN mode delivers the event on the main thread, which settle() drives.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAdded(QjAddAttentionDistrictEvent event) {
        added.add(event.getAttentionCityEntity().getAreaCode());
    }

    /**
     * Registering before each test and unregistering after it keeps an old test instance from
     * collecting a later test's events on the shared default bus.
     */
    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Ten rounds, each calling AppRunner.idle(100) and then sleeping 100 ms of real time, give
     * about two seconds in all. The sleep lets work off the main thread finish and post results,
     * and the next idle runs those results.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            AppRunner.idle(100);
            Thread.sleep(100);
        }
    }

    /**
     * This is a depth-first search in child order that returns the first match. A subtree that is
     * not VISIBLE is skipped whole, so hidden duplicates of a label are never matched.
     * contentEquals also matches styled CharSequence text.
     */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void click(View root, String text) throws InterruptedException {
        // If the text is not found, find returns null and this line throws, failing the test at
        // the missing label.
        find(root, text).performClick();
        settle();
    }

    @Test
    public void quickAddShowsTheHotCitiesAndAddsOne() throws Exception {
        QjAddCityActivity page = Robolectric.buildActivity(QjAddCityActivity.class).setup().get();
        settle();
        assertTrue(AppRunner.texts(page).containsAll(List.of("北京", "上海", "杭州")));
        // Tapping the 杭州 entry must post exactly area code 330100 and then finish the page.
        click(page.getWindow().getDecorView(), "杭州");
        assertEquals(List.of("330100"), added);
        assertTrue(page.isFinishing());
    }

    @Test
    public void stepByStepAddsADistrict() throws Exception {
        QjAddCityActivity page = Robolectric.buildActivity(QjAddCityActivity.class).setup().get();
        // The step-by-step entry is found by its string resource, so the test does not depend on
        // its wording.
        click(page.getWindow().getDecorView(), page.getString(R.string.qj_add_city_step_find));
        View steps = null;
        // The search is limited to the step fragment's root, so names that also appear in the
        // quick-add list are not clicked instead.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof QjStepFindFragment) steps = f.getView();
        }
        click(steps, "广东");
        click(steps, "深圳");
        click(steps, "南山区");
        // Only the district posts an event; the province and city taps only move to the next step,
        // so just 440305 is recorded.
        assertEquals(List.of("440305"), added);
        assertTrue(page.isFinishing());
    }

    /** The scenic row holds the panorama service's spot list once, however often the row is bound. */
    @Test
    public void theScenicRowKeepsOneSpotListWhenBoundAgain() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The same scenic view type is used for the bean and for the holder, so the bind takes the
        // scenic branch.
        int scenic = QjQuickAddAttentionCityAdapter.RECOMMEND_SCENIC;
        QjQuickAddAttentionCityAdapter adapter = new QjQuickAddAttentionCityAdapter(page,
                new ArrayList<>(List.of(new QjQuickAddCityBean("", "", null, scenic))));
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(page), scenic);
        // Binding the same holder twice must not add a second spot list into the row's container.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals(1, ((ViewGroup) row.getView(R.id.fl_recyclerview)).getChildCount());
    }
}
