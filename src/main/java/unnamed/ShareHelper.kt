/*
 * A static front for a QjShareServerDelegate that is looked up once, on first use, from
 * ServiceLocator. init builds ShareParams2 from the application, the channel and the package name
 * and passes it on. onActivityResult and initUmeng forward their arguments unchanged. Every call
 * does nothing when the lookup returned null. ShareCallback is a ShareListener that acts only on
 * errors, turning certain error messages into a toast that names a package chosen by platform.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.functions.share.service.QjShareServerDelegate

class ShareHelper {
    class ShareCallback : ShareListener {
        override fun onStart(platform: Int) {
        }

        override fun onResult(platform: Int) {
        }

        override fun onCancel(platform: Int) {
        }

        /**
         * Errors without a message are ignored. When the message contains a set marker, the
         * platform number as text picks one of the fixed package names, or the default one, and a
         * long toast joins it with fixed text.
         */
        override fun onError(platform: Int, t: Throwable?) {
            t?.let {
                if (TextUtils.isEmpty(it.message)) {
                    return
                }
                val message = it.message
                if (message!!.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    var packageName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    if (TextUtils.equals(platform.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                        TextUtils.equals(platform.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ) {
                        packageName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else if (TextUtils.equals(
                            platform.toString(),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    ) {
                        packageName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    ToastUtils.showLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    companion object {
        /**
         * Looked up on first use, and the result, null included, is kept for all later calls.
         */
        private val delegateLazy = lazy { ServiceLocator.getInstance().getService(QjShareServerDelegate::class.java) }
        private val callbackLazy = lazy { ShareCallback() }

        private val delegate: QjShareServerDelegate?
            get() = delegateLazy.value

        @JvmStatic
        fun init(application: Application, channel: String) {
            //构造分享参数
            val nh = ShareParams2(
                application, false,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                channel,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                application.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()), "",
                "", application.packageName
            )
            delegate?.init(nh)
        }

        @JvmStatic
        fun onActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
            delegate?.onActivityResult(context, requestCode, resultCode, data)
        }


        @JvmStatic
        fun initUmeng(context: Context, umengAppKey: String, channel: String) {
            delegate?.initUmeng(context, umengAppKey, channel)
        }
    }
}
