/*
 * Groups helpers that open web pages through ActivityRouter and ask the launcher to pin an app
 * widget. The two agreement helpers pass an AppConstants address to openWebPage, which packs the
 * address, a title and two true flags into a Bundle for the routed page. requestPinWidget sets
 * AppFlags.pinRequesting before asking AppWidgetManager to pin, and clears it only if the request
 * throws.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

/**
 * 插件固定工具类
 */
object WidgetPinHelper {

    //region 打开页面

    /**
     * 打开用户隐私协议
     */
    fun openPrivacyPolicy(context: Context) {
        openWebPage(context, AppConstants.PRIVACY_POLICY, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 打开用户协议
     * @param context
     */
    fun openUserAgreement(context: Context) {
        openWebPage(context, AppConstants.USER_AGREEMENT, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    //endregion

    /**
     * 打开网页
     * @param context
     * @param url
     * @param title
     */
    fun openWebPage(context: Context?, url: String?, title: String?) {
        // A null url or title is stored as null in the Bundle; context is passed to ActivityRouter
        // unchanged.
        val bundle = Bundle()
        //h5的地址
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
        //页面的标题
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), title)
        bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        ActivityRouter.open(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
    }

    /**
     * 固定Widget
     * @param activity
     * @param widgetClass
     */
    fun requestPinWidget(activity: Activity, widgetClass: Class<*>) {
        // Pinning needs API 26; below that the call does nothing and pinRequesting is not touched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //PINS are not supported  by this device
        } else {
            //PINS are supported  by this device
            AppFlags.pinRequesting = true
            val appWidgetManager: AppWidgetManager = activity.getSystemService(AppWidgetManager::class.java)
            val myProvider = ComponentName(activity, widgetClass)
            try {
                // When pinning is unsupported nothing is requested, yet pinRequesting stays true.
                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                    /*** 支持 PINS */
                    val pinnedWidgetCallbackIntent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
                    // pin request. The system sends the broadcast only once the widget is actually
                    // pinned.
                    val successCallback = PendingIntent.getBroadcast(activity, 0, pinnedWidgetCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                    // Null extras means no extra configuration is passed to the launcher for the
                    // new widget.
                    appWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
                }
            } catch (e: Exception) {
                AppFlags.pinRequesting = false
                e.printStackTrace()
            }
        }
    }

}
