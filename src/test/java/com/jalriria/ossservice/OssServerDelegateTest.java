/*
 * Serves set responses from a JDK HttpServer on a free localhost port and points RetrofitManager
 * at it. It then asks the OssServerDelegate obtained from ServiceLocator for the day's speech
 * URLs. The helper ask turns each result into a line of description and URL, or a single failure
 * line, and polls the main looper until the callback has run. One test checks that a successful
 * list is passed on in order, the other that a 500 status reaches onFailure.
 */
package com.jalriria.ossservice;

import static org.junit.Assert.assertEquals;

import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsUrlEntity;
import com.jalriria.ossservice.service.OssServerDelegate;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.RetrofitManager;
import unnamed.ServiceLocator;
import unnamed.VoiceDownloadListener;

/** The speech provider (found by its interface, as the voice tab finds it) hands back the server's voice pieces. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OssServerDelegateTest {
    /**
     * Kept in a field so stop can shut it down after each test, even when an assertion has failed.
     */
    private HttpServer server;

    private List<String> ask(int status, String answer) throws Exception {
        // Port 0 lets the system choose a free port; the chosen port is read back below to build
        // the base URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/speech/day", ex -> {
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // Set before the delegate makes its request, so the call is sent to this server rather
        // than the default address.
        RetrofitManager.getInstance().setBaseUrl("http://localhost:" + server.getAddress().getPort() + "/");
        List<String> heard = new ArrayList<>();
        ServiceLocator.init(org.robolectric.RuntimeEnvironment.getApplication());
        OssServerDelegate delegate = ServiceLocator.getInstance().getService(OssServerDelegate.class);
        delegate.requestDaySpeechUrls("", new OsSpeechDayModel("101010100"), new VoiceDownloadListener() {
            @Override
            public void onSuccess(List<? extends OsUrlEntity> list) {
                for (OsUrlEntity e : list) heard.add(e.getDesc() + " " + e.getUrl());
            }

            @Override
            public void onFailure(String error) {
                heard.add("failed " + error);
            }
        });
        // The answer arrives off the main thread, so this sleeps and idles the main looper in 20
        // ms steps, up to 250 rounds or about 5 s, until something is heard.
        for (int i = 0; i < 250 && heard.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return heard;
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    @Test
    public void dayPiecesComeFromTheServer() throws Exception {
        assertEquals(List.of("sunny http://localhost/1.mp3"),
                ask(200, "{\"code\":0,\"data\":[{\"type\":1,\"desc\":\"sunny\",\"url\":\"http://localhost/1.mp3\"}]}"));
    }

    @Test
    public void serverErrorIsAFailure() throws Exception {
        // A non-2xx status is reported as failure text that names the HTTP code; the empty JSON
        // body is not used.
        assertEquals(List.of("failed HTTP 500"), ask(500, "{}"));
    }
}
