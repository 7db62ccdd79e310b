package unnamed

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/** An observer whose errors go to the app's error handler unless it handles them itself. */
abstract class ErrorHandlingObserver<T>(errorHandler: RxErrorHandler?) : ErrorHandleSubscriber<T>(errorHandler)
