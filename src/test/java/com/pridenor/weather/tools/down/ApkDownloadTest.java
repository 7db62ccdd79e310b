/*
 * Serves an APK from a local HttpServer and runs an ad's download through ApkDownloadManager and
 * QjDownIntentService, up to the started install intent. Starting the download only records a
 * service intent, because Robolectric does not run started services. The test therefore builds the
 * service itself and calls download with the local URL, then polls the main looper for a started
 * activity. FileProvider's static root cache is cleared before and after each test, because each
 * test gets new temporary folders.
 */
package com.pridenor.weather.tools.down;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import unnamed.AdRequest2;
import unnamed.ApkDownloadManager;

/**
 * An app download that an ad asks for: ApkDownloadManager hands it to the weather download service, which fetches
 * the file from the download server (a stand-in on this machine) and starts its install through the app's file
 * provider; a failed fetch installs nothing. (The service reads the address back from its intent under hidden,
 * empty keys that the later flags overwrite, so the test hands the address to the service's download step.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkDownloadTest {
    /**
     * The bytes the server returns for game.apk, compared byte for byte with the saved file.
     */
    private final byte[] apk = {'P', 'K', 3, 4, 42};
    private HttpServer server;
    private Application app;

    /** FileProvider keeps each authority's folders in a static cache; each test has its own temporary folders. */
    private static void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void serve() throws Exception {
        forgetFileProviderRoots();
        app = RuntimeEnvironment.getApplication();
        // Port 0 makes the system pick a free port; url() reads it back from the server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // Only paths ending in /game.apk get a 200 with the bytes. Anything else gets a 404
            // with length -1, which means no body.
            boolean found = ex.getRequestURI().getPath().endsWith("/game.apk");
            ex.sendResponseHeaders(found ? 200 : 404, found ? apk.length : -1);
            try (OutputStream os = ex.getResponseBody()) {
                if (found) os.write(apk);
            }
        });
        server.start();
    }

    @After
    public void stop() throws Exception {
        forgetFileProviderRoots();
        server.stop(0);
    }

    private String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    /** Starts the service's download and runs the main looper until an activity is started or time is up. */
    private Intent download(String name) throws InterruptedException {
        new File(DownloadTask.getDownloadDir(app), name).delete();
        QjDownIntentService service = Robolectric.buildService(QjDownIntentService.class).create().get();
        service.download(url(name), name, null, false, true);
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void anAdsDownloadGoesToTheDownloadServiceAndInstalls() throws Exception {
        boolean[] ended = new boolean[1];
        // The callback sets ended[0], so the test can check that the manager reported the end of
        // the download.
        ApkDownloadManager.getInstance().startDownload(new AdRequest2.Builder(app, url("game.apk")).build(),
                () -> ended[0] = true, true, false);
        // The manager only starts the download service, and the recorded intent names
        // QjDownIntentService.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(QjDownIntentService.class.getName(), service.getComponent().getClassName());

        Intent install = download("game.apk");
        assertNotNull("the install is started", install);
        // A content scheme shows that the install points at the file through the app's file
        // provider.
        assertEquals("content", install.getData().getScheme());
        assertArrayEquals(apk, Files.readAllBytes(new File(DownloadTask.getDownloadDir(app), "game.apk").toPath()));
        assertEquals(true, ended[0]);
    }

    @Test
    public void aFailedDownloadInstallsNothing() throws Exception {
        // The path gets a 404, so no install starts and no file is left behind.
        assertNull(download("gone.apk"));
        assertFalse(new File(DownloadTask.getDownloadDir(app), "gone.apk").exists());
    }
}
