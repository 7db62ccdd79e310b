/*
 * Runs submitRequestTask inside CoroutineRunner and, if an exception escapes, reports false to the
 * listener on the main dispatcher.
 */
package unnamed

suspend fun submitCoroutine(payload: String, listener: FinishListener?) {
    try {
        CoroutineRunner.run { submitRequestTask(payload, listener) }
    } catch (e: Exception) {
        e.printStackTrace()
        CoroutineLauncher.withDispatcher(DispatcherProvider.main()) {
            listener?.onFinish(false)
        }
    }
}
