/*
 * Configures Umeng analytics and the QQ and WeChat share platforms through one shared instance.
 * getInstance creates that instance lazily. Each configure method calls a static SDK setter and
 * returns the shared instance so the calls can be chained; enableDebug returns this instead.
 * initWithChannel reads the package's channel and passes it to initUmeng. The code itself enforces
 * no order among these calls.
 */
package unnamed

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class SdkInitializer {

    companion object {
        private var instance: SdkInitializer? = null

        /**
         * Creates the instance on the first call and returns the same one on every later call.
         */
        fun getOrCreateInstance(): SdkInitializer? {
            if (instance == null) instance = SdkInitializer()
            return instance
        }

        @JvmStatic
        fun getInstance(): SdkInitializer = getOrCreateInstance()!!

        /** The application context holder the SDKs start with. */
        @JvmStatic
        val appContext: AppInitializer
            get() = AppInitializer.getInstance()

        /** The application's context. */
        val context: Context
            get() = CurrentApp.get()
    }

    fun initUmeng(
        context: Context?,
        umengAppkey: String?,
        channel: String?,
        umConfigure: Int,
        s2: String?,
    ): SdkInitializer? {
        UMConfigure.init(context, umengAppkey, channel, umConfigure, s2)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO)
        // Returns the companion's instance, not this; the value is null if no instance was ever
        // created through the companion.
        return instance
    }

    fun enableDebug(isDebug: Boolean): SdkInitializer {
        // Passing false leaves the logging and encryption settings as they were.
        if (isDebug) {
            UMConfigure.setLogEnabled(true)
            UMConfigure.setEncryptEnabled(false)
        }
        return this
    }


    fun configureQqFileProvider(pkgName: String): SdkInitializer? {
        // The provider authority is the package name followed by a decoded suffix.
        PlatformConfig.setQQFileProvider(pkgName + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return instance
    }

    fun configureQqZone(appId: String?, appKey: String?): SdkInitializer? {
        PlatformConfig.setQQZone(appId, appKey)
        return instance
    }


    fun configureWeChat(
        appId: String?,
        appsecret: String?,
        authorities: String?,
    ): SdkInitializer? {
        //微信分享
        PlatformConfig.setWeixin(appId, appsecret)
        // The authority string is passed to the share SDK unchanged.
        PlatformConfig.setWXFileProvider(authorities)
        return instance
    }

    /** Starts the statistics SDK with the app key and the channel the package was shipped with. */
    fun initWithChannel(context: Context?, appKey: String?, processType: Int): SdkInitializer? {
        // With a null context the SDK is not started, and the shared instance is returned as it
        // is.
        if (context == null) return instance
        // processType fills the SDK's int argument, and an empty string is passed as the final
        // argument.
        return initUmeng(context, appKey, ChannelUtils.getChannel(context), processType, "")
    }
}
