package unnamed

import kotlinx.coroutines.CancellableContinuation

/** The continuation an ad listener resumes once its ad ends (the helper's suspendCancellableCoroutine). */
typealias ResumableContinuation<T> = CancellableContinuation<T>
