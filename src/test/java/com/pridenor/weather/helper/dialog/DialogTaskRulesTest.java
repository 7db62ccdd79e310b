/*
 * Calls each dialog task's onResult directly, the way the queue hands a task its turn. Each call
 * passes an UpgradeTask carrying a priority and a DialogCallback that logs showLoading and
 * hideLoading to loading. The outcome is read from task.silent, from the loading log and from
 * whether the task kept an observer. setUp sets ahpp2 to 0, the setting the skipping test runs
 * under; the turn tests set it to 1 first. Looper time is advanced by hand wherever a task hides
 * the loading after a delay.
 */
package com.pridenor.weather.helper.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.module.core.QjServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AdPopupCallback;
import unnamed.AdPopupController;
import unnamed.AppConfig;
import unnamed.BaseDialogHandler;
import unnamed.DialogCallback;
import unnamed.ServiceLocator;
import unnamed.TaskIds;
import unnamed.UpgradeTask;
import unnamed.WeatherAdController;

/**
 * The home page's queued dialog tasks, handed their turn as the dialog queue does (a task with its priority, a
 * controller for the loading state): a task acts only on its own priority, and while the rotation of popups is on
 * (task mode 0) a task that is not first in the rotation is skipped and the loading is hidden; on its turn a
 * popup task without an ad (or, for the luck draw, without prizes from the prize server) hides the loading (the
 * location is not granted). The weather reminder and
 * the yyw1 popups ask the ad layer first: with no ad they report "not shown".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogTaskRulesTest {
    /**
     * Shared by every handler in a test, in call order; only hide entries are expected in these
     * tests.
     */
    private final List<String> loading = new ArrayList<>();
    private ActivityController<FragmentActivity> page;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        AppConfig.update("{\"a\":{\"ahpp2\":0},\"b\":{}}");
        page = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = page.get();
    }

    /** The tasks' event subscribers go with the page (as in the app); the config goes back to its defaults. */
    @After
    public void tearDown() {
        page.pause().stop().destroy();
        AppConfig.update("{\"a\":{},\"b\":{}}");
    }

    /**
     * Installs the logging controller and then gives the handler its turn once; the controller
     * must be set before onResult, because the loading entries the tests read come through it.
     * Returns the same UpgradeTask so callers can read the silent flag the handler sets.
     */
    private UpgradeTask run(BaseDialogHandler handler, int priority) throws Exception {
        handler.setDialogController(new DialogCallback() {
            @Override
            public void onComplete() {
            }

            @Override
            public void showLoading() {
                loading.add("show");
            }

            @Override
            public void hideLoading() {
                loading.add("hide");
            }
        });
        UpgradeTask task = new UpgradeTask();
        task.priority = priority;
        handler.onResult(task);
        return task;
    }

    @Test
    public void aTaskNotFirstInTheRotationIsSkipped() throws Exception {
        QjYyw1Task yyw1 = new QjYyw1Task(activity);
        UpgradeTask task = run(yyw1, TaskIds.yyw1);
        // Under ahpp2 0 the yyw1 task is not first in the rotation, so it marks itself silent and
        // hides the loading at once, without any looper time passing.
        assertTrue(task.silent);
        assertEquals("hide", loading.get(0));
        assertNull("no ad popup started", yyw1.getObserver());

        QjShoppingTask shopping = new QjShoppingTask(activity);
        run(shopping, TaskIds.shopping);
        assertNull(shopping.getObserver());
        // One hide from each of the two skipped tasks and no show.
        assertEquals(2, loading.size());
    }

    @Test
    public void onItsTurnAPopupWithoutAnAdHidesTheLoading() throws Exception {
        AppConfig.update("{\"a\":{\"ahpp2\":1},\"b\":{}}");
        UpgradeTask task = run(new QjWeatherReminderTask(activity), TaskIds.weatherReminder);
        run(new QjYyw1Task(activity), TaskIds.yyw1);
        // Right after onResult nothing is logged: both hides are still waiting on the main looper.
        assertTrue(loading.isEmpty());
        // 400 ms of looper time covers both delayed hides, and the weather reminder task ends up
        // silent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(Arrays.asList("hide", "hide"), loading);
        assertTrue(task.silent);
    }

    @Test
    public void onItsTurnTheLuckDrawPopupAsksThePrizeServerAndIsDroppedWithoutPrizes() throws Exception {
        AppConfig.update("{\"a\":{\"ahpp2\":1},\"b\":{}}");
        try (QjServerStandIn server = new QjServerStandIn()) {
            // A 500 answer with no body means no prizes come back.
            server.answer(500, null);
            run(new QjLuckDraw5Task(activity), TaskIds.luckDraw5);
            // the answer comes on other threads; the task hides the loading 100 ms (looper time) after it
            for (int i = 0; i < 250 && !loading.contains("hide"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // The real sleep gives the network threads time to answer between looper advances;
                // the loop gives up after 250 rounds, 250 × 50 ms = 12.5 s of looper time.
                Thread.sleep(20);
            }
            assertEquals(Collections.singletonList("hide"), loading);
            // A non-empty paths list shows a request was made before the task gave up.
            assertFalse(server.paths.isEmpty());
        }
    }

    @Test
    public void popupsWithoutAnAdReportNotShown() {
        List<Boolean> results = new ArrayList<>();
        AdPopupCallback callback = new AdPopupCallback() {
            @Override
            public void onResult(boolean success) {
                results.add(success);
            }
        };
        // Both controllers share one callback; with no ad, each reports false once.
        new WeatherAdController(activity, callback).launchReminderFlow();
        new AdPopupController(activity, callback).showAdPopup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(false, false), results);
    }

    @Test
    public void aTaskLeavesAnotherTasksTurnAlone() throws Exception {
        // A yyw1 task handed the shopping priority leaves it alone: it is not silent and the
        // loading is untouched.
        UpgradeTask task = run(new QjYyw1Task(activity), TaskIds.shopping);
        assertFalse(task.silent);
        assertTrue(loading.isEmpty());
    }
}
