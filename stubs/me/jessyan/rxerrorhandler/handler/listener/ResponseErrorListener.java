// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler, not served): where the app handles a request's error.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    ResponseErrorListener EMPTY = (context, t) -> { };

    void handleResponseError(Context context, Throwable t);
}
