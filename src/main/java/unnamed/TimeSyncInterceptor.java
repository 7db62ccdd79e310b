/*
 * An OkHttp interceptor that, after every response carrying a Date header, records server time
 * minus device time. serverTime adds that offset to the device clock. One shared instance holds
 * the offset, which stays 0 until a dated response arrives.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Keeps the difference between the server's clock (its Date header) and the device's. */
public final class TimeSyncInterceptor implements Interceptor {
    private static final TimeSyncInterceptor INSTANCE = new TimeSyncInterceptor();
    /**
     * Declared volatile because the interceptor writes it on OkHttp's call threads while
     * serverTime may read it from another thread.
     */
    private volatile long offsetMillis;

    public static TimeSyncInterceptor getInstance() {
        return INSTANCE;
    }

    /** The server's time now, as far as the last answer tells. */
    public long serverTime() {
        return System.currentTimeMillis() + offsetMillis;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Date date = response.headers().getDate("Date");
        if (date != null) {
            // Example: a header time of 10_000 with a device time of 9_000 stores 1_000, so
            // serverTime runs one second ahead of the device.
            offsetMillis = date.getTime() - System.currentTimeMillis();
        }
        return response;
    }
}
