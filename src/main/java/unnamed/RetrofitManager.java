/*
 * Holds one Retrofit and one OkHttpClient for the app's own servers, and rebuilds the Retrofit
 * when the base URL changes. setBaseUrl stores a URL that ends in '/' and clears the cached
 * Retrofit. The next getRetrofit then builds a new one from getBaseUrl and the shared client. The
 * URL, Retrofit and client are read and written only inside methods synchronized on the single
 * instance. The nested classes and the many getters hand back that same object.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's Retrofit for its own servers. Their addresses are hidden in this build, so the base URL is the one
 * last given to {@link #setBaseUrl} when that is a valid http(s) URL, else the local setting
 * {@link #SERVER_PROPERTY} (default {@link #DEFAULT_SERVER}): a stand-in server on this machine.
 */
public final class RetrofitManager {
    /** System property with the base URL of the app's servers. */
    public static final String SERVER_PROPERTY = "app.server.url";
    public static final String DEFAULT_SERVER = "http://localhost:8080/";

    /**
     * Created when the class loads, so every accessor returns the same object without locking.
     */
    private static final RetrofitManager INSTANCE = new RetrofitManager();
    public static final RetrofitManager instance = INSTANCE;
    /** For Kotlin callers that reach it as a companion. */
    public static final Holder Companion = new Holder();

    /**
     * Null until setBaseUrl accepts a URL; until then getBaseUrl reads configuredServer() on each
     * call.
     */
    private String baseUrl;
    /**
     * Cached Retrofit; setBaseUrl nulls it so that getRetrofit rebuilds it with the new base URL.
     */
    private Retrofit retrofit;
    /**
     * Made once and kept across base-URL changes, so every rebuilt Retrofit shares this client and
     * its timeouts.
     */
    private OkHttpClient client;

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public RetrofitManager get() {
        return this;
    }

    public RetrofitManager current() {
        return this;
    }

    /** The configured server, ending with '/'. */
    public static String configuredServer() {
        String url = System.getProperty(SERVER_PROPERTY);
        // An empty property, or text that HttpUrl cannot parse (for instance one without an http
        // or https scheme), falls back to the default.
        if (TextUtils.isEmpty(url) || HttpUrl.parse(url) == null) {
            url = DEFAULT_SERVER;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** Points the app at another server (ignored when {@code url} is not a valid http(s) URL). */
    public synchronized void setBaseUrl(String url) {
        if (TextUtils.isEmpty(url) || HttpUrl.parse(url) == null) {
            return;
        }
        String u = url.endsWith("/") ? url : url + "/";
        // A different URL clears the cached Retrofit; giving the same URL again keeps it.
        if (!u.equals(baseUrl)) {
            baseUrl = u;
            retrofit = null;
        }
    }

    public synchronized String getBaseUrl() {
        return baseUrl != null ? baseUrl : configuredServer();
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            // 15 s to connect and 20 s per read or write, for every service made from this
            // manager.
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // Converters are tried in order: the scalars one takes plain String bodies and
            // answers, and Gson takes everything else. The RxJava2 adapter lets services return Rx
            // types.
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(getClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public Retrofit retrofit() {
        return getRetrofit();
    }

    public <T> T create(Class<T> service) {
        // Each call makes a new service from the current Retrofit, so a service created before
        // setBaseUrl keeps the old URL.
        return getRetrofit().create(service);
    }

    /** The same manager under its other names ({@code RetrofitManager.RetrofitInstance.getInstance()}). */
    public static final class RetrofitInstance {
        public static final RetrofitManager instance = INSTANCE;

        private RetrofitInstance() {
        }

        public static RetrofitManager getInstance() {
            return INSTANCE;
        }

        public static RetrofitManager instance() {
            return INSTANCE;
        }

        public static RetrofitManager get() {
            return INSTANCE;
        }
    }

    public static final class Holder {
        Holder() {
        }

        public RetrofitManager getInstance() {
            return INSTANCE;
        }
    }
}
