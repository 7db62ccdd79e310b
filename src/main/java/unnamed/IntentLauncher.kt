package unnamed

import android.content.Intent

internal object IntentLauncher {
    @JvmStatic
    fun prepare(helper: LoadingView?) {
        // no-op
    }

    @JvmStatic
    fun launch(helper: LoadingView?, intent: Intent) {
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
}
