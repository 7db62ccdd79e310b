/*
 * Checks that QjFeedBackSubmitService posts the feedback content to the server QjServerStandIn
 * runs. One test goes through onHandleIntent with the bean in the intent. The other goes through
 * compressImages, where the only picture path names a file that does not exist. Each test opens
 * the server in try-with-resources so it is closed afterwards, and reads the first recorded
 * request body.
 */
package com.pridenor.main.modules.feedback;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.module.core.QjServerStandIn;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.feedback.service.QjFeedBackSubmitService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The feedback service sends the feedback text to the feedback server (a stand-in on this machine). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjFeedBackSubmitServiceTest {
    @Test
    public void feedbackTextReachesServer() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":0}")) {
            QjFeedBackBean bean = new QjFeedBackBean();
            bean.setContent("widget shows yesterday");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjFeedBackSubmitService.class).putExtra("", bean);
            QjFeedBackSubmitService service = Robolectric.buildIntentService(QjFeedBackSubmitService.class, intent).create().get();
            // Calls onHandleIntent directly on the created service, so the send runs without going
            // through an intent queue.
            service.onHandleIntent(intent);
            // poll waits up to 10 s for the first recorded body and returns null on timeout, which
            // assertNotNull turns into a failure; the body doubles as the failure message below.
            String body = server.bodies.poll(10, TimeUnit.SECONDS);
            assertNotNull(body);
            assertTrue(body, body.contains("widget shows yesterday"));
        }
    }

    @Test
    public void feedbackWhoseOnlyPictureIsGoneStillReachesServer() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":0}")) {
            QjFeedBackBean bean = new QjFeedBackBean();
            bean.setContent("picture was deleted");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjFeedBackSubmitService.class);
            QjFeedBackSubmitService service = Robolectric.buildIntentService(QjFeedBackSubmitService.class, intent).create().get();
            // The bean is set on the field directly, because this path starts at compressImages
            // rather than at the intent.
            service.feedBackBean = bean;
            QjImageInfoBean picture = new QjImageInfoBean();
            // A path in the cache directory for a file that is never created, so compressing finds
            // no picture; the body must still carry the text.
            picture.path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getPath();
            ArrayList<QjImageInfoBean> pictures = new ArrayList<>();
            pictures.add(picture);
            service.compressImages(pictures);
            String body = server.bodies.poll(10, TimeUnit.SECONDS);
            assertNotNull(body);
            assertTrue(body, body.contains("picture was deleted"));
        }
    }
}
