/*
 * Stand-in for the maker's servers (weather, rank, news, user and pay), which can't be had: a small HTTP server on
 * this machine. Most of the app's request paths are hidden strings, so it answers every request with one answer, the
 * one last given (answer, answerRaw) or read from the user's JSON file (answerFile); before that, a server error.
 * It keeps each request's path, query and body.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.StringCodec;

public class ServerStandIn implements AutoCloseable {
    private final HttpServer server;
    public final List<String> paths = new CopyOnWriteArrayList<>();
    public final List<String> queries = new CopyOnWriteArrayList<>();
    public final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    private volatile String body = "{\"code\":500,\"msg\":\"\"}";

    /** Starts on this port of localhost (0: any free port). */
    public ServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            queries.add(String.valueOf(exchange.getRequestURI().getQuery()));
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    /** The base URL to point the app at. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** Answers every request with this code and data, the data packed as the servers pack it. */
    public ServerStandIn answer(int code, String dataJson) {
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
    public ServerStandIn answerRaw(String json) {
        body = json;
        return this;
    }

    /**
     * Answers with the file's {"code": ..., "data": ...}, its data packed as {@link #answer} packs it; a file that
     * holds "packed": false is sent as it is (the weather server's plain JSON).
     */
    public ServerStandIn answerFile(String file) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        JsonObject o = JsonParser.parseString(text).getAsJsonObject();
        if (o.has("packed") && !o.get("packed").getAsBoolean()) {
            return answerRaw(text);
        }
        JsonElement data = o.get("data");
        String dataJson = data == null || data.isJsonNull() ? null
                : data.isJsonPrimitive() ? data.getAsString() : data.toString();
        return answer(o.has("code") ? o.get("code").getAsInt() : 0, dataJson);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
