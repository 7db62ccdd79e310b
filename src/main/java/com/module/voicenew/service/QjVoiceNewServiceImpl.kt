/*
 * Offers the voice broadcast feature to other modules through QjVoiceNewService, registered under
 * a router path. It hands out the voice fragment class, launches the voice activity, reads
 * availability from VoiceWordCache and starts or shuts down the engine through TtsManager. It
 * keeps no state, and init does nothing.
 */
package com.module.voicenew.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.voicenew.activity.QjVoiceActivity
import com.module.voicenew.fragment.QjVoiceFragment
import com.service.voicenew.QjVoiceNewService
import unnamed.StringDecoder
import unnamed.TtsManager
import unnamed.VoiceWordCache

/**
 * 天气播报
 */
@Route(path = "/voicenew/server")
class QjVoiceNewServiceImpl : QjVoiceNewService {

    override fun init(context: Context) {

    }

    override fun getVoiceFragmentClass(context: Context): Class<Fragment>? {
        // This is an unchecked cast. The result is always the QjVoiceFragment class and is never
        // null here.
        return QjVoiceFragment::class.java as Class<Fragment>?
    }

    /**
     * 跳转播报页面
     */
    override fun startVoiceActivity(context: Context, jumpType: Int) {
        val intent = Intent(context, QjVoiceActivity::class.java)
        val bundle = Bundle()
        // jumpType is stored as a String, so the receiving activity must read it with getString
        // rather than getInt.
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jumpType.toString())
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * 播报检测
     */
    override fun isVoiceAvailable(): Boolean {
        return VoiceWordCache.getVoiceFlag()
    }

    /**
     * 设置引擎
     */
    override fun openVoiceSettings(context: Context) {
        // Despite the method name, this initializes the TTS engine and does not show a settings
        // screen.
        TtsManager.Companion.init(context)
    }

    /**
     * 销毁引擎
     */
    override fun releaseVoice() {
        TtsManager.Companion.shutdown()
    }


}
