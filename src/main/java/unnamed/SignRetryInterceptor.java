/*
 * Resends a request with freshly signed headers when the server answers with JSON whose code is
 * 1110. The first response is read through peekBody and parsed into BaseResponse. On code 1110,
 * and while retryCount is below two, new time and signature header values are built from the
 * response's date header and SignHelper's key, and the rebuilt request is sent. Any other outcome
 * returns the first response and resets the counter.
 */
package unnamed;

import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class SignRetryInterceptor {
    public static SignRetryInterceptor INSTANCE = new SignRetryInterceptor();

    /**
     * Shared by every request passing through the single instance, and set back to zero only when
     * a response is returned without a retry.
     */
    public int retryCount;

    /**
     * Buffers the whole body and reads a clone of the buffer, so the bytes stay available. The
     * charset comes from the content type and defaults to UTF-8. A null body, a zero content
     * length or any exception yields an empty string.
     */
    public final String readBody(ResponseBody responseBody) {
        if (responseBody == null) {
            return "";
        }
        try {
            long contentLength = responseBody.contentLength();
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8);
            }
            // An unknown length, reported as -1, still counts as nonzero and is read.
            if (contentLength != 0) {
                return buffer.clone().readString(charset);
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static SignRetryInterceptor getInstance() {
        return INSTANCE;
    }

    public Response proceedWithRetry(Request request, Interceptor.Chain chain) throws IOException {
        Response proceed = chain.proceed(request);
        // peekBody leaves the real body unread, so the response returned to the caller can still
        // be consumed.
        String readBody = readBody(proceed.peekBody(Integer.MAX_VALUE));
        // Non-JSON or empty bodies are returned untouched.
        if (!TextUtils.isEmpty(readBody) && proceed.body() != null && LoggingSupport.isJsonMediaType(proceed.body().contentType())) {
            try {
                BaseResponse baseResponse = (BaseResponse) JsonHelper.fromJson(readBody, BaseResponse.class);
                // On response code 1110, rebuild the signed headers from the response date and retry, at most twice.
                if (baseResponse.getCode() == 1110) {
                    int i = this.retryCount;
                    // The retried response is returned without coming back through this check and
                    // without a reset. Consecutive 1110 replies on separate calls therefore raise
                    // the count to 1 and then 2, and the third is returned as is with the count
                    // reset to 0.
                    if (i < 2) {
                        this.retryCount = i + 1;
                        Date date = proceed.headers().getDate(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String str = request.headers().get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Request.Builder newBuilder = request.newBuilder();
                        // Without a date header the request is resent with its original headers.
                        if (date != null) {
                            newBuilder.removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            newBuilder.removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The server's date is taken in milliseconds since the epoch and used
                            // both as a header value and inside the signed string.
                            long time = date.getTime();
                            String valueOf = String.valueOf(time);
                            newBuilder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), valueOf);
                            String encodedPath = request.url().encodedPath();
                            String signKey = SignHelper.getInstance().getSignKey(AppContextProvider.getContext());
                            // Signs the concatenation of decoded pieces, the request's previous
                            // header value, the time, the sign key and the URL path. A missing
                            // previous header value enters the string as "null".
                            newBuilder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), HashUtils.hashString(StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + time + StringDecoder.decode(new byte[]{}, new byte[]{}) + signKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + encodedPath));
                        }
                        return chain.proceed(newBuilder.build());
                    }
                }
            } catch (Exception e2) {
                // A parse failure or a code read from a null result falls through to returning the
                // first response.
                e2.printStackTrace();
            }
        }
        this.retryCount = 0;
        return proceed;
    }

    /**
     * Starts each call with the chain's current request.
     */
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return proceedWithRetry(chain.request(), chain);
    }
}
