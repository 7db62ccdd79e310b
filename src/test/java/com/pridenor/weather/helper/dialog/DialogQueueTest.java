/*
 * Runs the shared DialogQueueManager against a real Robolectric activity. It reads pendingTasks, a
 * sorted map whose first key is the task holding the turn, and shownDialogs, the dialogs currently
 * on screen. setUp sets the config with ahpp2 at 1 and registers the activity as current with
 * ActivityTracker. Because the queue, its emitter, the tracker and the config are all static,
 * tearDown resets each one and destroys the activity.
 */
package com.pridenor.weather.helper.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.pridenor.weather.app.QjMainApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityTracker;
import unnamed.AdCallback2;
import unnamed.AppConfig;
import unnamed.DialogDismissListener;
import unnamed.DialogQueueManager;
import unnamed.ServiceLocator;

/**
 * The home page's dialog queue as the page runs it (attach, then the location model's updates): it hands its
 * tasks in key order, each ending hands the next; a task whose data has not come waits (5: the location model's
 * answer). An upgrade is not queued while task 2 is first (its caller hears onCancel).
 * Hidden config keys keep the configured reordering of tasks out of reach here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogQueueTest {
    private ActivityController<FragmentActivity> page;
    private DialogQueueManager queue;

    @Before
    public void setUp() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        QjMainApp.appContext = RuntimeEnvironment.getApplication();
        AppConfig.update("{\"a\":{\"ahpp2\":1},\"b\":{}}");
        page = Robolectric.buildActivity(FragmentActivity.class).setup();
        ActivityTracker.getInstance().setCurrentActivity(page.get()); // the app's lifecycle callbacks do this
        // Release comes before getInstance so that a queue left by an earlier test is not reused;
        // the first test relies on task 1 being first.
        DialogQueueManager.getInstance().release();
        queue = DialogQueueManager.getInstance();
    }

    @After
    public void tearDown() {
        queue.release();
        // emitter is a static field, so it is cleared by hand here as well as by the release
        // above.
        DialogQueueManager.emitter = null;
        ActivityTracker.getInstance().setCurrentActivity(null);
        page.pause().stop().destroy();
        AppConfig.update("{\"a\":{},\"b\":{}}");
    }

    @Test
    public void theQueueHandsItsTasksInKeyOrderAndWaitsForTheirData() {
        // Before attach nothing has run, so the queue still starts at key 1.
        assertEquals(1, (int) queue.pendingTasks.firstKey());
        queue.attach(page.get());
        // attach posts its work to the main looper; idle runs it, letting tasks 1 and 2 end and
        // task 3 show its one dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 and 2 ended, 3 shows the location permission dialog", 3, (int) queue.pendingTasks.firstKey());
        assertEquals(1, queue.shownDialogs.size());
        assertTrue(queue.shownDialogs.get(0).isShowing());

        queue.removeTasksAndRefresh(3, 4); // as the home page does once the location is granted
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5 waits for the location model's answer", 5, (int) queue.pendingTasks.firstKey());

        // The callback overrides nothing; handing over any instance is what lets task 5 go on.
        queue.updateTaskFive(new AdCallback2() {
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("with its answer 5 (granted now) and 6 ended; the city picker is next", 100,
                (int) queue.pendingTasks.firstKey());
        queue.dismissAll(); // the page goes
        assertTrue(queue.shownDialogs.isEmpty());
    }

    @Test
    public void anUpgradeIsNotQueuedWhileTaskTwoIsFirst() {
        List<String> heard = new ArrayList<>();
        DialogDismissListener installer = new DialogDismissListener() {
            @Override
            public void onCancel() {
                heard.add("cancel");
            }
        };
        // With task 1 removed, task 2 is first, so the upgrade is refused: onCancel is heard once
        // and key 10011 is not added. Once task 2 is removed too, the same call queues 10011 and
        // onCancel is not heard again.
        queue.removeTask(1);
        // The empty strings and nulls are enough here; only the head of the queue decides the
        // outcome.
        queue.addUpgradeTask("", "", null, false, null, installer);
        assertEquals(1, heard.size());
        assertFalse(queue.pendingTasks.containsKey(10011));

        queue.removeTask(2);
        queue.addUpgradeTask("", "", null, false, null, installer);
        assertTrue(queue.pendingTasks.containsKey(10011));
        assertEquals(1, heard.size());
    }
}
