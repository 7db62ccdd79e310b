/*
 * Runs the app's DownloadTask against a small HTTP server that each test starts on a free local
 * port. It then checks the saved bytes, the reported progress, and how QjDownIntentService opens
 * the file. The server answers 200 with a fixed body only for a path ending in /a.txt, and 404
 * with no body otherwise, which gives one download that completes and one that fails. The download
 * helper brings the task's callbacks back to the test thread by polling.
 */
package com.pridenor.main.down;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The download task of the download service fetches a file into the app's download folder and the service opens it;
 * a failed fetch leaves nothing. (The service's own notification stops at its hidden notification service name.)
 */
@RunWith(RobolectricTestRunner.class)
public class QjDownIntentServiceTest {
    private HttpServer server;
    /**
     * These are the exact bytes served for a.txt: 12 bytes. The first test compares the saved file
     * and both progress numbers against them.
     */
    private final byte[] content = "weather file".getBytes(StandardCharsets.UTF_8);

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which url() reads back; backlog 0 takes the
        // default backlog.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().endsWith("/a.txt");
            // A length of -1 means no body follows, so the 404 reply ends with its headers; for
            // 200 the length is the body size.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? content.length : -1);
            try (OutputStream os = exchange.getResponseBody()) {
                if (found) {
                    os.write(content);
                }
            }
        });
        server.start();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, freeing the port before the next test creates its
        // own.
        server.stop(0);
    }

    private String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    /** Runs the app's download task and waits for its end; returns whether it completed. */
    private static Boolean download(DownloadTask task, long[] lastProgress) throws InterruptedException {
        // One-element arrays let the anonymous listener hand back values; result stays null until
        // taskEnd runs.
        Boolean[] result = new Boolean[1];
        task.start(new unnamed.DownloadProgressListener() {
            @Override
            public void taskStart() {
            }

            @Override
            public void progress(long currentOffset, long totalLength) {
                lastProgress[0] = currentOffset;
                lastProgress[1] = totalLength;
            }

            @Override
            public void taskEnd(boolean isCompleted) {
                result[0] = isCompleted;
            }
        });
        // Polls up to 250 times, 20 ms apart, and runs the main looper each round so callbacks
        // posted there arrive. A null return means taskEnd never came.
        for (int i = 0; i < 250 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result[0];
    }

    @Test
    public void downloadsIntoTheAppFolderAndOpensTheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File target = new File(DownloadTask.getDownloadDir(app), "a.txt");
        // Removes a file left by an earlier run, so the content check sees only this download.
        target.delete();
        DownloadTask task = new DownloadTask.TaskBuilder(app, url("a.txt")).setFileName("a.txt").build();
        long[] progress = new long[2];

        assertEquals(Boolean.TRUE, download(task, progress));
        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
        assertEquals(content.length, progress[0]);
        assertEquals(content.length, progress[1]);
        assertTrue(task.isCompleted());

        // the service opens the finished file through the app's file provider
        QjDownIntentService service = Robolectric.buildService(QjDownIntentService.class).create().get();
        // The path of the finished file is handed over, and the activity started for it must carry
        // a content URI, not a plain file path.
        QjDownIntentService.startFromService(service, app, task.getPath2());
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull("the downloaded file is opened", open);
        assertEquals("content", open.getData().getScheme());
    }

    @Test
    public void aFailedDownloadLeavesNoFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File target = new File(DownloadTask.getDownloadDir(app), "missing.txt");
        DownloadTask task = new DownloadTask.TaskBuilder(app, url("missing.txt")).setFileName("missing.txt").build();

        assertEquals(Boolean.FALSE, download(task, new long[2]));
        assertFalse(target.exists());
        // After the 404, neither the final name nor a .part file may remain.
        assertFalse(new File(target.getPath() + ".part").exists());
        assertFalse(task.hasStarted());
    }
}
