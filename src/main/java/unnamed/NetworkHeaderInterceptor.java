/*
 * Hooks into OkHttp requests and responses to route calls by a domain-tag header and to capture a
 * server time. On the way out, onRequest reads the tag from the chain's original request. It then
 * points the shared RetrofitManager at the matching endpoint and swaps in a header set built by
 * RequestHeaderProvider for that tag and the request path. On the way back, onResponse looks only
 * at responses from the log endpoint and stores their date header in AppConstants2.lastShownTime.
 * Requests without a known tag and non-log responses pass through unchanged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络的拦截器
 */
public class NetworkHeaderInterceptor implements NetworkInterceptor {

    public final Context context;

    public NetworkHeaderInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Every response is returned as it came, and the only effect is a side write. headers.getDate
     * parses the named header as an HTTP date, and a missing or unparsable value yields null,
     * which leaves the stored time untouched.
     */
    @Override
    @NonNull
    public Response onResponse(@Nullable String currentDomain, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        Request request = response.request();
        if (request != null) {
            Headers headers = response.headers();
            if (headers != null) {
                String url = String.valueOf(request.url());
                if (!TextUtils.isEmpty(url)) {
                    // A substring test, so any URL that contains the log endpoint string counts as
                    // a match.
                    if (url.contains(EndpointUrls.getLogEndpoint())) {
                        //根log接口返回的时间戳
                        Date date = headers.getDate(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (date != null) {
                            AppConstants2.lastShownTime = date.getTime();
                        }
                    }
                }
            }
        }
        return response;
    }

    @Override
    @NonNull
    public Request onRequest(@NonNull Interceptor.Chain chain, @NonNull Request request) {

        Request lastRequest = null;
        // Works from chain.request() rather than the request parameter, so the tag and path come
        // from the request as it entered this chain step.
        Request oldRequest = chain.request();

        // 从源请求中获取header信息
        Headers headers = oldRequest.headers();
        if (headers == null) {
            return lastRequest;
        }
        lastRequest = oldRequest;

        // The tag picks the endpoint. An empty or unmatched tag leaves both the base URL and the
        // request untouched.
        String currentDomain = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils2.e("", StringDecoder.decode(new byte[]{}, new byte[]{}) + currentDomain);
        if (!TextUtils.isEmpty(currentDomain)) {
            //当前域名不为空，按域名标记切换接口地址并重建请求头
            if (currentDomain.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // setBaseUrl changes state on the RetrofitManager singleton, not on this request.
                // The URL of lastRequest is kept and only its headers are replaced.
                RetrofitManager.getInstance().setBaseUrl(EndpointUrls.getPrimaryEndpoint());
                LogUtils2.e("", StringDecoder.decode(new byte[]{}, new byte[]{}));
                // headers(...) replaces the whole original header set with what buildHeaders
                // returns for this tag and encoded path; for example, a request to /v1/forecast
                // passes "/v1/forecast". The first two branches then append one extra header with
                // an empty value.
                lastRequest = oldRequest.newBuilder()
                        .headers(RequestHeaderProvider.getInstance().buildHeaders(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                oldRequest.url().encodedPath()))
                        .addHeader(StringDecoder.decode(new byte[]{},
                                new byte[]{}), "")
                        .build();

                // Logs every header of the rebuilt request, one name and value per line.
                Headers headers1 = lastRequest.headers();
                for (String name : headers1.names()) {
                    String value = headers1.get(name);
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            name + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                    );
                }
            } else if (currentDomain.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitManager.getInstance().setBaseUrl(EndpointUrls.getReportEndpoint());
                String encodedPath = oldRequest.url().encodedPath();
                lastRequest = oldRequest.newBuilder()
                        .headers(RequestHeaderProvider.getInstance().buildHeaders(StringDecoder.decode(new byte[]{},
                                new byte[]{}), encodedPath))
                        .addHeader(StringDecoder.decode(new byte[]{},
                                new byte[]{}), "")
                        .build();
            } else if (currentDomain.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitManager.getInstance().setBaseUrl(EndpointUrls.getBackupEndpoint());
                lastRequest = oldRequest.newBuilder()
                        .headers(RequestHeaderProvider.getInstance().buildHeaders(StringDecoder.decode(new byte[]{},
                                new byte[]{}), oldRequest.url().encodedPath()))
                        .build();
            } else if (currentDomain.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitManager.getInstance().setBaseUrl(EndpointUrls.getRegionEndpoint());
                lastRequest = oldRequest.newBuilder()
                        .headers(RequestHeaderProvider.getInstance().buildHeaders(StringDecoder.decode(new byte[]{},
                                new byte[]{}), oldRequest.url().encodedPath()))
                        .build();
            } else if (currentDomain.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitManager.getInstance().setBaseUrl(EndpointUrls.getStatusEndpoint());
                lastRequest = oldRequest.newBuilder()
                        .headers(RequestHeaderProvider.getInstance().buildHeaders(StringDecoder.decode(new byte[]{},
                                new byte[]{}), oldRequest.url().encodedPath()))
                        .build();

                // Logs the final URL for this last tag only.
                LogUtils2.e(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + lastRequest.url());
            }
        }


        return lastRequest;
    }
}
