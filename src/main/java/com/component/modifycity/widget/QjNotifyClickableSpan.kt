/*
 * Makes a span of text clickable so that a tap starts an activity for the app's own package. If
 * that fails, a second intent is tried, and a toast appears if both fail. onClick hands the stored
 * context to goSystemSettingSwitchNotify, which builds and starts the intents.
 */
package com.component.modifycity.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.style.ClickableSpan
import android.view.View
import unnamed.ToastUtils
import unnamed.StringDecoder

class QjNotifyClickableSpan(context: Context) : ClickableSpan() {
    var mContext: Context? = context

    override fun onClick(widget: View) {
        mContext?.let { goSystemSettingSwitchNotify(it) }
    }

    // 跳转到系统设置 开启通知
    fun goSystemSettingSwitchNotify(context: Context) {
        try {
            val localIntent = Intent()
            localIntent.action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // From API 26, and again on API 21 to 25, the package name and the application uid are
            // added as extras; below 21 the intent carries only its action.
            if (Build.VERSION.SDK_INT >= 26) {
                //适配 android 8.0 及以上
                localIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.packageName)
                localIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.applicationInfo.uid)
            } else if (Build.VERSION.SDK_INT in 21..25) {
                //适配 android 5.0 - android 7.1
                localIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.packageName)
                localIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.applicationInfo.uid)
            }
            // Any exception here, such as no activity matching the intent, falls through to the
            // catch block.
            context.startActivity(localIntent)
        } catch (e: Exception) {
            // 失败时改用备用 Intent 再试一次
            try {
                val intent1 = Intent()
                intent1.action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The fallback names the package through a data URI built from a scheme, the
                // package name and a null fragment, instead of through extras.
                intent1.data = Uri.fromParts(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.packageName, null)
                context.startActivity(intent1)
            } catch (e1: Exception) {
                ToastUtils.instance.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                e1.printStackTrace()
            }

        }

    }
}
