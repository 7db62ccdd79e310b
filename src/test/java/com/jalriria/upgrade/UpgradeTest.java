/*
 * Runs the upgrade check of OsUpgradeServiceDelegate against a local HttpServer. The server
 * answers any path ending in apk with ten bytes and every other path with the JSON held in answer.
 * Each callback adds a short line to heard, and await polls the main looper until enough lines
 * arrive. The first test offers version 2.0.0, then downloads it and checks that the saved file is
 * 10 bytes. The second shows an equal version gives the up-to-date toast, and a code 500 answer
 * just ends the check.
 */
package com.jalriria.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.gnweather.fuqi.R;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;
import com.service.upgrade.service.OsUpgradeServiceDelegate;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.RetrofitManager;
import unnamed.ServiceLocator;
import unnamed.UpgradeCallback;

/** Upgrade through the program's provider: a newer version on the server is offered and downloads; the same version is "up to date". */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpgradeTest {
    private HttpServer server;
    /**
     * Volatile because the server's handler thread reads it while the test thread sets it before
     * each check.
     */
    private volatile String answer;
    private final List<String> heard = new ArrayList<>();
    private final UpgradeCallback callback = new UpgradeCallback() {
        @Override
        public void onShowInfo(OsUpgradeShowInfoEntity info) {
            heard.add("info " + info.getNewVersionName() + " " + info.getDialogType());
        }

        @Override
        public void onShowDialog(boolean force, String versionName, String versionCode) {
            heard.add("dialog " + force + " " + versionName);
        }

        @Override
        public void onNoUpgrade() {
            heard.add("latest");
        }

        @Override
        public void onFinish() {
            heard.add("finish");
        }

        @Override
        public void onSuccess(String filePath) {
            heard.add("file " + new File(filePath).length());
        }
    };

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            // The download is recognised by its path suffix; "0123456789" is ten bytes in UTF-8,
            // the length later expected for the saved file.
            byte[] out = (ex.getRequestURI().getPath().endsWith("apk") ? "0123456789" : answer).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        RetrofitManager.getInstance().setBaseUrl("http://localhost:" + server.getAddress().getPort() + "/");
        ServiceLocator.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Polls in 20 ms steps for up to 200 rounds, about 4 s, idling the main looper so callbacks
     * posted there can run. If the count is never reached it simply returns, and the following
     * assertion fails.
     */
    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 200 && heard.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void newerVersionOfferedAndDownloaded() throws Exception {
        // A higher serial number with forcedUpdate 0 and a download URL whose path ends in apk, so
        // the download gets the ten bytes.
        answer = "{\"code\":200,\"data\":{\"versionNo\":\"2.0.0\",\"versionSerialNo\":2,\"forcedUpdate\":0,\"downloadUrl\":\"new.apk\",\"changeDesc\":\"d\"}}";
        OsUpgradeServiceDelegate upgrade = ServiceLocator.getInstance().getService(OsUpgradeServiceDelegate.class);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        upgrade.checkForUpgrade(page, false, callback);
        await(2);
        // The info line comes before the dialog line, and force is false, matching forcedUpdate 0
        // in the answer.
        assertEquals(List.of("info 2.0.0 3", "dialog false 2.0.0"), heard);
        // The download begins with this call, after the offer; its onSuccess becomes the third
        // line in heard.
        upgrade.startUpgradeService(page);
        await(3);
        assertEquals("file 10", heard.get(2));
    }

    @Test
    public void sameVersionIsUpToDateAndBrokenAnswerEndsTheCheck() throws Exception {
        OsUpgradeServiceDelegate upgrade = ServiceLocator.getInstance().getService(OsUpgradeServiceDelegate.class);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        answer = "{\"code\":200,\"data\":{\"versionNo\":\"1.0.0\",\"versionSerialNo\":1}}";
        // Called with true; this run ends with the latest and finish lines and shows the
        // core_upgrade_latest toast.
        upgrade.checkForUpgrade(page, true, callback);
        await(2);
        assertEquals(List.of("latest", "finish"), heard);
        assertEquals(page.getString(R.string.core_upgrade_latest), ShadowToast.getTextOfLatestToast());
        // The body has code 500 and no data; the check then reports only onFinish, which is the
        // third line overall.
        answer = "{\"code\":500}";
        upgrade.checkForUpgrade(page, false, callback);
        await(3);
        assertEquals("finish", heard.get(2));
    }
}
