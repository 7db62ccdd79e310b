/*
 * Keeps one OkHttpClient for the whole process, together with its base URL and a map of common
 * headers. A Builder collects interceptors, headers, a base URL and a retry flag. Its build()
 * merges the headers into the shared map and swaps in a new client derived from the current one,
 * plus an interceptor that writes the shared headers onto each request. Request sends a form POST,
 * whose answer is not read, with a client derived from the shared one, so that POST passes through
 * the same interceptors. client and baseUrl are volatile, so other threads see a rebuilt client,
 * and the header map is guarded by its own lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The app's shared HTTP client: its base address, common headers and interceptors (set once at the start), and
 * small form posts (event reports) made with it.
 */
public final class HttpClientHolder {
    private static final HttpClientHolder INSTANCE = new HttpClientHolder();

    private volatile OkHttpClient client = new OkHttpClient();
    /**
     * Stays empty until a Builder's build() sets it; getBaseUrl returns this string unchanged.
     */
    private volatile String baseUrl = "";
    /**
     * Read by every header interceptor ever added. Reads and writes synchronize on the map itself,
     * because build() may change it while requests are running.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();

    public static HttpClientHolder getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Builder newBuilder() {
        return new Builder();
    }

    public Request newRequest() {
        return new Request();
    }

    /** The holder under its other name ({@code HttpClientHolder.HttpClientSingleton.get()}). */
    public static final class HttpClientSingleton {
        private HttpClientSingleton() {
        }

        /**
         * Each call starts a new Builder on the single holder; building it replaces the shared
         * client.
         */
        public static Builder get() {
            return INSTANCE.newBuilder();
        }
    }

    public final class Builder {
        private final List<Interceptor> interceptors = new ArrayList<>();
        private final Map<String, String> extraHeaders = new LinkedHashMap<>();
        /**
         * Takes the holder's base URL at the moment the Builder is created, so building without
         * setBaseUrl keeps the current URL.
         */
        private String url = baseUrl;
        private boolean retry = true;

        public Builder setBaseUrl(String url) {
            this.url = url == null ? "" : url;
            return this;
        }

        public Builder setRetryOnFailure(boolean retry) {
            this.retry = retry;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            if (interceptor != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        public Builder addHeader(String name, String value) {
            if (name != null && !name.isEmpty()) {
                // A null value is stored as an empty string. A repeated name keeps its first
                // position but takes the last value.
                extraHeaders.put(name, value == null ? "" : value);
            }
            return this;
        }

        public HttpClientHolder build() {
            synchronized (headers) {
                // Headers pile up across builds: a merged name overwrites the earlier value, but
                // no name is ever removed.
                headers.putAll(extraHeaders);
            }
            // Starting from the current client keeps its interceptors and settings;
            // retryOnConnectionFailure is the only setting chosen here.
            OkHttpClient.Builder b = client.newBuilder().retryOnConnectionFailure(retry);
            for (Interceptor i : interceptors) {
                // An interceptor instance already on the client is skipped, so passing the same
                // instance to a later build does not add it twice.
                if (!client.interceptors().contains(i)) {
                    b.addInterceptor(i);
                }
            }
            // Every build adds a new header interceptor, so after two builds each request passes
            // through two of them.
            b.addInterceptor(chain -> {
                okhttp3.Request.Builder r = chain.request().newBuilder();
                synchronized (headers) {
                    for (Map.Entry<String, String> e : headers.entrySet()) {
                        // Headers already set on the request take precedence over the shared
                        // defaults.
                        if (chain.request().header(e.getKey()) == null) {
                            r.header(e.getKey(), e.getValue());
                        }
                    }
                }
                return chain.proceed(r.build());
            });
            client = b.build();
            baseUrl = url;
            // Returns the holder itself, so callers can go on using it.
            return HttpClientHolder.this;
        }
    }

    /** A form post with the shared client; sent in the background, its answer is not read. */
    public final class Request {
        private final FormBody.Builder form = new FormBody.Builder();
        private final List<Interceptor> interceptors = new ArrayList<>();
        private String url = "";
        /**
         * Caching stays on unless cache(false) is called.
         */
        private boolean cache = true;

        public Request url(String url) {
            this.url = url == null ? "" : url;
            return this;
        }

        public Request cache(boolean cache) {
            this.cache = cache;
            return this;
        }

        public Request addInterceptor(Interceptor interceptor) {
            if (interceptor != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        /**
         * The form builder appends, so parameters keep their order and may repeat. A null value is
         * sent as an empty string.
         */
        public Request addParam(String name, String value) {
            if (name != null && !name.isEmpty()) {
                form.add(name, value == null ? "" : value);
            }
            return this;
        }

        public void execute() {
            // A URL that does not begin with "http", such as a relative path, is dropped with no
            // request. Both http and https pass this check.
            if (!url.startsWith("http")) {
                return;
            }
            // The per-request client shares the shared client's connection pool and interceptors,
            // and this request's interceptors are added after them.
            OkHttpClient.Builder b = client.newBuilder();
            for (Interceptor i : interceptors) {
                b.addInterceptor(i);
            }
            okhttp3.Request.Builder r = new okhttp3.Request.Builder().url(url).post(form.build());
            if (!cache) {
                // With caching off, only the no-cache request header is added.
                r.header("Cache-Control", "no-cache");
            }
            // Sent asynchronously. Failures are ignored, and a response is closed unread, which
            // frees its connection.
            b.build().newCall(r.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, java.io.IOException e) {
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    response.close();
                }
            });
        }
    }
}
