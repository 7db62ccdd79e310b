/*
 * Provides the voice play detail service under an ARouter path: it launches the detail activity
 * for an area code and saves whether playback may continue in the background. Each of the three
 * service fields asks ServiceLocator for its instance only on first access, through lazy. The
 * intent extra key and the preference key both come from StringDecoder.decode.
 */
package com.module.voicebroadcast.delegate

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayDetailActivity
import com.service.dbcitys.QjDBServerDelegateSub
import com.service.main.WeatherMainService
import com.service.voiceplay.QjVoicePlayDetailService
import com.service.voiceplay.QjVoicePlayService
import unnamed.PreferenceManager
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * ARouter finds this implementation by this path, so callers depend only on
 * QjVoicePlayDetailService.
 */
@Route(path = "/voiceplaydetail/service")
class QjServiceDelegate : QjVoicePlayDetailService {
    @JvmField
    val voicePlayServiceLazy: Lazy<QjVoicePlayService> = lazy {
        ServiceLocator.getInstance()
            .getService(QjVoicePlayService::class.java)
    }
    @JvmField
    val weatherServiceLazy: Lazy<WeatherMainService> = lazy {
        ServiceLocator.getInstance()
            .getService(WeatherMainService::class.java)
    }
    @JvmField
    val dbServiceLazy: Lazy<QjDBServerDelegateSub> = lazy {
        ServiceLocator.getInstance()
            .getService(QjDBServerDelegateSub::class.java)
    }
    @JvmField
    val cache = HashMap<String, String>()
    @JvmField
    var enabled = true
    override fun init(context: Context) {
    }

    override fun openVoicePlayDetail(context: Context, areaCode: String, speechContent: String) {
        val intent = Intent(context, QjVoicePlayDetailActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), areaCode)
        // Needed because context may not be an Activity, and starting an activity from such a
        // context without a new-task flag fails.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun setPlayInBackground(isBackground: Boolean) {
        PreferenceManager.getInstance().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isBackground)
    }
}
