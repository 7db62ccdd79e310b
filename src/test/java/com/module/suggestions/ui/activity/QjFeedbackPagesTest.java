/*
 * Drives the feedback list page and the feedback detail page against QjServerStandIn. Each test
 * primes the server with a raw JSON body before it builds the page, so the page's first request
 * gets that body. The pages load asynchronously, so each test polls with QjServerStandIn.await for
 * up to 5000 ms instead of asserting right after setup. server.paths records request paths in
 * order, which shows which endpoint a page called.
 */
package com.module.suggestions.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.module.core.QjServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ServiceLocator;

/** The user's feedback list and a feedback's replies, as the feedback server (a local stand-in) gives them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjFeedbackPagesTest {
    private QjServerStandIn server;

    /**
     * ServiceLocator is initialised with the Robolectric application before any page is built,
     * because the pages obtain their services through it. A fresh server per test keeps answers
     * and recorded paths from carrying over between tests.
     */
    @Before
    public void setUp() throws Exception {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        server = new QjServerStandIn();
    }

    /**
     * JUnit runs this even when an assertion failed, so the server is always closed.
     */
    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void noFeedbackYetShowsTheEmptyView() throws Exception {
        // An empty data array is the case the list page must turn into its no-data view.
        server.answerRaw("{\"code\":0,\"data\":[]}");
        QjFeedbackListActivity page = Robolectric.buildActivity(QjFeedbackListActivity.class).setup().get();
        View empty = page.findViewById(R.id.feedback_list_nodata);
        assertTrue(QjServerStandIn.await(() -> empty.getVisibility() == View.VISIBLE, 5000));
        assertEquals("/feedback/list", server.paths.get(0));
    }

    @Test
    public void theListShowsTheUsersFeedbackAndAnItemOpensItsReplies() throws Exception {
        server.answerRaw("{\"code\":0,\"data\":[{\"id\":7,\"content\":\"rain wrong\",\"status\":0},"
                + "{\"id\":8,\"content\":\"thanks\",\"status\":1}]}");
        QjFeedbackListActivity page = Robolectric.buildActivity(QjFeedbackListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.feedback_list_recyclerview);
        // The two answered items, ids 7 and 8, must become two adapter rows. Once they do, the
        // empty view is expected to be GONE.
        assertTrue(QjServerStandIn.await(() -> list.getAdapter().getItemCount() == 2, 5000));
        assertEquals(View.GONE, page.findViewById(R.id.feedback_list_nodata).getVisibility());

        // Measuring and laying out at an exact 1080 by 1920 makes the RecyclerView create and bind
        // its first rows, so getChildAt(0) exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.item_feedback_root).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(QjFeedbackDetailActivity.class.getName(), detail.getComponent().getClassName());

        // The answer is replaced before the detail page is built, because that page requests on
        // setup. Three entries are answered, one of type 0 and two of type 1, and the test expects
        // two rows from them.
        server.answerRaw("{\"code\":0,\"data\":[{\"type\":0,\"content\":\"rain wrong\"},"
                + "{\"type\":1,\"content\":\"we look at it\"},{\"type\":1,\"content\":\"fixed\"}]}");
        QjFeedbackDetailActivity replies = Robolectric.buildActivity(QjFeedbackDetailActivity.class, detail).setup().get();
        RecyclerView shown = replies.findViewById(R.id.feedback_detail_recyclerview);
        assertTrue(QjServerStandIn.await(() -> shown.getAdapter().getItemCount() == 2, 5000));
        // The detail request is read from the last recorded path, not the first, because the list
        // page's request was recorded earlier on the same server.
        assertEquals("/feedback/detail", server.paths.get(server.paths.size() - 1));
    }
}
