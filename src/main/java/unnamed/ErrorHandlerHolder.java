/*
 * Builds one RxErrorHandler for each instance, bound to the given context and sending response
 * errors to ResponseErrorHandler, and hands it out through getErrorHandler.
 */
package unnamed;

import android.content.Context;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 错误处理中心 - 持有者
 */
public class ErrorHandlerHolder {

    public RxErrorHandler errorHandler;

    public ErrorHandlerHolder(Context context) {
        errorHandler = RxErrorHandler
                .builder()
                .with(context)
                .responseErrorListener(new ResponseErrorHandler())
                .build();
    }

    public RxErrorHandler getErrorHandler() {
        return errorHandler;
    }
}
