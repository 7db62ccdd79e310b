/*
 * Hosts the voice news detail screen. initView styles the status bar, then builds a
 * QjVoiceDetailFragment from one int extra and one string extra and adds it to R.id.frame_content.
 */
package com.pridenor.weather.business.voice.mvp.ui

import android.os.Build
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.gnweather.fuqi.R
import com.pridenor.weather.databinding.ActivityVoiceDetailBinding
import unnamed.StatusBarUtils4
import unnamed.StringDecoder

/**
 * 播音资讯的详情界面
 */
class QjVoiceDetailActivity : BaseBusinessActivity<ActivityVoiceDetailBinding>() {

    override fun initView() {
        StatusBarUtils4.applyStatusBar(this@QjVoiceDetailActivity)
        addFragment()
    }

    private fun addFragment() {
        try {
            // The int extra falls back to -1 when absent, and the string extra may be null.
            val voiceDetailFragment = QjVoiceDetailFragment.getInstance(
                intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1),
                intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.frame_content, voiceDetailFragment)
            // From API 24 the add is committed synchronously, so the fragment exists when initView
            // returns. Older APIs queue the commit. Both ways accept a state loss.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                transaction.commitNowAllowingStateLoss()
            } else {
                transaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Any exception from building or committing is only printed, and the screen stays
            // without the fragment.
            e.printStackTrace()
        }
    }

}
