package unnamed

import android.os.Bundle

class WebPageLauncher {
    companion object {

        /**
         * Jump to Web page
         *
         * @param title The title passed to the jump interface
         * @param url The URL passed to the jump interface
         */
        @JvmStatic
        @JvmOverloads
        fun launch(url: String, title: String) {
            launchWebPage(url, title)
        }

        /**
         * Jump to Web page
         *
         * @param url The URL passed to the jump interface
         * @param title The title passed to the jump interface
         */
        @JvmStatic
        @JvmOverloads
        fun launchWebPage(
            url: String,
            title: String,
            isShowTitle: Boolean = true,
            isFullScreen: Boolean = false
        ) {
            startWebActivity(m62.a(byteArrayOf(), byteArrayOf()), url, title, isShowTitle, isFullScreen)
        }

        @JvmStatic
        fun startWebActivity(
            path: String?,
            url: String?,
            title: String?,
            isShowTitle: Boolean,
            isFullScreen: Boolean
        ) {
            val bundle = Bundle().apply {
                putString(m62.a(byteArrayOf(), byteArrayOf()), url)
                putString(m62.a(byteArrayOf(), byteArrayOf()), title)
                putBoolean(m62.a(byteArrayOf(), byteArrayOf()), false)
                putBoolean(m62.a(byteArrayOf(), byteArrayOf()), true)
                putBoolean(m62.a(byteArrayOf(), byteArrayOf()), isFullScreen)
            }
            ActivityRouter.navigate(
                SdkInitializer.appContext.getContext(),
                m62.a(byteArrayOf(), byteArrayOf()),
                bundle
            )
        }
    }
}
