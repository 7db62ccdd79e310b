/*
 * Opens the help and feedback page the way the app does, through
 * QjHelperFeedbackService.openFeedback, and checks the common-question list fed from
 * QjServerStandIn. It also checks the title bar's link to the user's own feedback list. The open
 * helper starts from a plain Activity, captures the Intent the service started and builds the page
 * from it, so the page is seen as the service launches it. The server is primed before open
 * because the page asks for its questions during setup.
 */
package com.module.suggestions.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;
import com.service.feedback.QjHelperFeedbackService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.SavedIdStore;
import unnamed.ServiceLocator;

/** Help & feedback opens through its service, shows the server's common questions and leads to the user's list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjHelperAndFeedbackActivityTest {
    private QjServerStandIn server;
    private QjHelperFeedbackService service;

    @Before
    public void setUp() throws Exception {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        server = new QjServerStandIn();
        // The service comes from ServiceLocator, so ServiceLocator is initialised on the line
        // above first.
        service = ServiceLocator.getInstance().getService(QjHelperFeedbackService.class);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Building the page from the captured Intent keeps whatever extras openFeedback put into it.
     */
    private QjHelperAndFeedbackActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        service.openFeedback(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(QjHelperAndFeedbackActivity.class, intent).setup().get();
    }

    @Test
    public void theFirstThreeCommonQuestionsShow() throws Exception {
        // Four questions are answered but only three are expected in the list, which checks the
        // cap. The title over the list stays visible.
        server.answerRaw("{\"code\":0,\"data\":[{\"id\":1,\"questionTitle\":\"a\"},{\"id\":2,\"questionTitle\":\"b\"},"
                + "{\"id\":3,\"questionTitle\":\"c\"},{\"id\":4,\"questionTitle\":\"d\"}]}");
        QjHelperAndFeedbackActivity page = open();
        RecyclerView list = page.findViewById(R.id.feedback_recyclerview);
        assertTrue(QjServerStandIn.await(() -> list.getAdapter().getItemCount() == 3, 5000));
        assertEquals(View.VISIBLE, page.findViewById(R.id.feedback_helper_title_view).getVisibility());
        assertEquals("/feedback/questions", server.paths.get(0));
    }

    @Test
    public void noQuestionsHideTheirTitle() throws Exception {
        // With no questions, the title over the list is expected to become GONE once the answer
        // arrives.
        server.answerRaw("{\"code\":0,\"data\":[]}");
        QjHelperAndFeedbackActivity page = open();
        View title = page.findViewById(R.id.feedback_helper_title_view);
        assertTrue(QjServerStandIn.await(() -> title.getVisibility() == View.GONE, 5000));
    }

    @Test
    public void openingTheUsersListClearsTheUnreadReply() throws Exception {
        // Saving an id of 5 makes isFeedbackEnabled true before the page opens. After the title
        // bar's right text is tapped, it reads false, so opening the user's list is what clears
        // the unread state.
        SavedIdStore.INSTANCE.setSavedId(5);
        assertTrue(service.isFeedbackEnabled());
        QjHelperAndFeedbackActivity page = open();
        ((CommonTitleLayout) page.findViewById(R.id.feedback_title)).getRightTv().performClick();
        assertEquals(QjFeedbackListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(service.isFeedbackEnabled());
    }
}
