/*
 * If SafeRunner.launchScope throws, prints the stack trace and reports an empty map with false on
 * the main dispatcher.
 */
package unnamed

suspend fun RetryOnFailureBlock(callback: RightsListCallback) {
    try {
        SafeRunner.launchScope {
        }
    } catch (e: Exception) {
        e.printStackTrace()

        CoroutineLauncher.runOn(DispatcherProvider.main()) {
            callback.onRightsListResult(
                HashMap(),
                false
            )
        }
    }

}
