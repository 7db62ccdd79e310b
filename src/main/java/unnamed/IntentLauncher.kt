/*
 * Routes a view's loading and navigation calls. Only launching does any work: it passes the intent
 * through IntentPreprocessor and starts it from the application context. The LoadingView argument
 * is ignored, and the other calls are no-ops.
 */
package unnamed

import android.content.Intent

internal object IntentLauncher {
    @JvmStatic
    fun prepare(helper: LoadingView?) {
        // no-op
    }

    @JvmStatic
    fun launch(helper: LoadingView?, intent: Intent) {
        // Preprocessing runs before startActivity, so whatever it changes on the intent applies to
        // the launch.
        IntentPreprocessor.instance.process(intent)
        AppContextProvider.context.startActivity(intent)
    }

    @JvmStatic
    fun reset(helper: LoadingView?) {
        // no-op
    }

    @JvmStatic
    fun release(helper: LoadingView?) {
        // no-op
    }

    // The names the angling fragment calls for its view's showLoading / hideLoading / launchActivity / killMyself
    @JvmStatic
    fun showLoading(helper: LoadingView?) = prepare(helper)

    @JvmStatic
    fun hideLoading(helper: LoadingView?) = reset(helper)

    @JvmStatic
    fun launchActivity(helper: LoadingView?, intent: Intent) = launch(helper, intent)

    @JvmStatic
    fun killMyself(helper: LoadingView?) = release(helper)
}
