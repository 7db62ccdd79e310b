/*
 * Sends feedback through QjVideoFeedbackViewModel to a local JDK HttpServer on a free port, which
 * RetrofitManager's base URL is pointed at. The server handler records the raw request body and
 * answers with code 200. The test waits for a body and checks that the user's text is inside it.
 * The server is stopped in finally, so a failing assertion does not leave the port bound.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertTrue;


import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentActivity;

import com.module.core.QjServerStandIn;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.feedback.QjVideoFeedbackViewModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.RetrofitManager;

/** The voice page's feedback reaches the feedback server with what the user wrote. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjVoiceFeedbackTest {
    @Test
    public void feedbackIsSentWithItsText() throws Exception {
        QjMainApp.appContext = RuntimeEnvironment.getApplication();
        AtomicReference<String> sent = new AtomicReference<>();
        // Port 0 lets the system pick any free port; the real port is read back through getAddress
        // when the base URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/feedback/submit", ex -> {
            // The whole body is kept as plain text, whatever form the request encodes it in, so
            // the check below looks for a substring, not a field.
            sent.set(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] out = "{\"code\":200,\"msg\":\"\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        try {
            // This must run before submitFeedBack, the call that makes the request, or the request
            // would not reach this server.
            RetrofitManager.getInstance().setBaseUrl("http://localhost:" + server.getAddress().getPort() + "/");
            FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            QjVideoFeedbackViewModel vm = new ViewModelProvider(page).get(QjVideoFeedbackViewModel.class);
            vm.submitFeedBack(page, "the voice is too fast");
            assertTrue(QjServerStandIn.await(() -> sent.get() != null, 5000));
            // The body is passed as the failure message, so a miss shows what was actually sent.
            assertTrue(sent.get(), sent.get().contains("the voice is too fast"));
        } finally {
            server.stop(0);
        }
    }
}
