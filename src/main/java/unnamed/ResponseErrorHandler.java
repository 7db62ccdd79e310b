/*
 * Handles errors from network calls by implementing the rxerrorhandler ResponseErrorListener
 * callback. handleResponseError first logs the throwable's message, then picks a decoded message
 * by the throwable's type: unknown host, socket timeout, HTTP failure, or a JSON or parse failure.
 * HTTP failures go to getHttpErrorMessage, which maps a few status codes to decoded strings. Any
 * other throwable type matches no branch and only gets logged.
 */
package unnamed;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorHandler implements ResponseErrorListener {
    /**
     * The status code is tested in a fixed order (500, 404, 403, 401, 307), and each match returns
     * its own decoded string; a code outside that set, for example 502, falls through to the
     * exception's own message().
     */
    public final String getHttpErrorMessage(HttpException httpException) {
        return httpException.code() == 500 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : httpException.code() == 404 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : httpException.code() == 403 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : httpException.code() == 401 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : httpException.code() == 307 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : httpException.message();
    }

    @Override // me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
    public void handleResponseError(Context context, Throwable th) {
        // The logger is named by a decoded string, and the throwable's message is logged before
        // any type check, so every error is recorded whatever branch follows.
        LoggerFactory.getLogger(StringDecoder.decode(new byte[]{}, new byte[]{})).error(th.getMessage());
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (th instanceof UnknownHostException) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (th instanceof SocketTimeoutException) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (th instanceof HttpException) {
            // Casting is needed because getHttpErrorMessage reads the status code from the
            // retrofit2 HttpException type.
            getHttpErrorMessage((HttpException) th);
        } else if ((th instanceof JsonParseException) || (th instanceof ParseException) || (th instanceof JSONException) || (th instanceof JsonIOException)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
