package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sees every request of the app's network client before it goes out, and every response when it comes back. */
public interface NetworkInterceptor {
    @NonNull
    Request onRequest(@NonNull Interceptor.Chain chain, @NonNull Request request);

    @NonNull
    Response onResponse(@Nullable String currentDomain, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /** The request to send (the same as onRequest). */
    default Request handleRequest(Interceptor.Chain chain, Request request) {
        return onRequest(chain, request);
    }
}
