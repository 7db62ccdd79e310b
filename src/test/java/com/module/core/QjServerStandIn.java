package com.module.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import unnamed.RetrofitManager;
import unnamed.StringCodec;

/**
 * The user and pay server as a test gives it, on this machine: every request is answered with the code and data
 * the test set (data packed as the servers pack it). The app is pointed at it through RetrofitManager's setting.
 */
public final class QjServerStandIn implements AutoCloseable {
    private final HttpServer server;
    public final List<String> paths = new CopyOnWriteArrayList<>();
    private volatile String body = "{\"code\":500,\"msg\":\"\"}";

    public QjServerStandIn() throws IOException {
        forgetLastTap();
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        RetrofitManager.getInstance().setBaseUrl("http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Answers every request with this code and (packed) data. */
    public QjServerStandIn answer(int code, String dataJson) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", "");
        if (dataJson != null) {
            o.addProperty("data", StringCodec.encode(dataJson));
        }
        body = o.toString();
        return this;
    }

    /** Answers every request with this body as it is (servers that send plain JSON). */
    public QjServerStandIn answerRaw(String json) {
        body = json;
        return this;
    }

    /**
     * Forgets the last accepted tap of unnamed.ClickGuard: its static time outlives a test while Robolectric's clock
     * starts again, so a tap of one test could block the next test's taps.
     */
    public static void forgetLastTap() {
        try {
            java.lang.reflect.Field f = unnamed.ClickGuard.class.getDeclaredField("lastClick");
            f.setAccessible(true);
            f.setLong(null, -unnamed.ClickGuard.MIN_INTERVAL_MS * 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts with an empty org.simple event bus: pages of earlier tests stay subscribed to it and hear this test's events. */
    public static void forgetSubscribers() {
        try {
            java.lang.reflect.Field f = org.simple.eventbus.EventBus.class.getDeclaredField("sDefault");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (the app's calls end on other threads). */
    public static boolean await(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    @Override
    public void close() {
        forgetLastTap();
        server.stop(0);
    }
}
