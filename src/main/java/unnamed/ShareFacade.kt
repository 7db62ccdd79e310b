/*
 * Static entry points that forward share, lifecycle and statistics calls to a share delegate
 * looked up from ServiceLocator. The lookup runs on first use of delegate, and its result is
 * cached. When the lookup yields null, the forwarding calls do nothing. init builds the share
 * parameters from the application, its package name and the channel before handing them to the
 * delegate.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import com.functions.share.service.QjShareServerDelegate

class ShareFacade {

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses share a single
         * lookup.
         */
        private val delegateLazy = lazy {
            ServiceLocator.getInstance().getService(
                QjShareServerDelegate::class.java
            )
        }

        val delegate get() = delegateLazy.value

        /**
         * 初始化
         */
        @JvmStatic
        fun init(application: Application, channel: String) {
            val shareParams = ShareParams2(
                application, false,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                channel,

                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                application.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),

                "",
                "",
                application.packageName
            )
            delegate?.initShare(shareParams)
        }

        @JvmStatic
        fun onActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
            delegate?.onActivityResult(context, requestCode, resultCode, data)
        }

        @JvmStatic
        fun onCreate(activity: Context) {
            delegate?.onCreate(activity)
        }

        @JvmStatic
        fun onPause(activity: Context) {
            delegate?.onPause(activity)
        }

        @JvmStatic
        fun initUmeng(context: Context, umengAppKey: String, channel: String) {
            delegate?.initUmeng(context, umengAppKey, channel)
        }

        /** A web page comes into view / leaves it: the statistics SDK's page time. */
        @JvmStatic
        fun onPageStart(context: Context) {
            // Page start maps to the delegate's onResume and page end to its onPause, the same
            // call that onPause forwards.
            delegate?.onResume(context)
        }

        @JvmStatic
        fun onPageEnd(context: Context) {
            delegate?.onPause(context)
        }

        /**
         * Lets Java callers reach the companion through getInstance().
         */
        @JvmStatic
        fun getInstance(): Companion = this

        /** Statistics and share SDKs with the app's key and the package's channel. */
        fun initUmeng(context: Context) {
            // A null channel becomes an empty string, so the three-argument overload always gets a
            // non-null value.
            initUmeng(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()), ChannelUtils.getChannel(context) ?: "")
        }

    }

}
