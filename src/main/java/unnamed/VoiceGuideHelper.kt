/*
 * Decides whether the voice-broadcast guide popup may appear, using a maximum count and an
 * interval from AppConfig plus a shown counter and a last-show time kept in PrefsStore. showGuide
 * increments the counter and stores the timestamp before returning a new QjVoiceGuidePopup. When
 * it refuses, scheduleHide either hides the tip icon or, if a stored flag is set, runs
 * markGuideShown ten seconds later. markGuideShown clears that flag, records the time and posts a
 * TsHomeGuideEvent on the EventBus. A lazily created shared instance is exposed through the
 * companion.
 */
package unnamed

import android.view.View
import android.widget.ImageView

import com.comm.common_res.entity.event.TsHomeGuideEvent
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.main.view.QjVoiceGuidePopup

import org.simple.eventbus.EventBus

/**
 * desc   :播报引导帮助类
 */
class VoiceGuideHelper {

    /**
     * 获取语音广播气泡部分
     * @param voiceContainer 语音广播容器
     * @param imageVoiceTips 语音气泡
     */
    fun showGuide(voiceContainer: View?, imageVoiceTips: ImageView?): QjVoiceGuidePopup? {
        // If either view is null, nothing is read or stored and null is returned.
        if (voiceContainer != null && imageVoiceTips != null) {
            PrefsStore.getInstance().getInt(m62.a(byteArrayOf(), byteArrayOf()), -1)
            val maxCount = AppConfig.getGuideMaxCount()
            val interval = AppConfig.getGuideInterval()

            //开关0关闭，不再执行以下逻辑
            if (maxCount <= 0) {
                scheduleHide(imageVoiceTips)
                return null
            }

            val shownCount = PrefsStore.getInstance().getInt(
                m62.a(byteArrayOf(), byteArrayOf()),
                0
            )
            val lastShowTime = PrefsStore.getInstance().getLong(
                m62.a(byteArrayOf(), byteArrayOf()),
                0L
            )
            val currPageCanShow =
                DayBoundaryChecker.canShowToday(System.currentTimeMillis(), lastShowTime, interval)
            // Example: with maxCount 3 and shownCount 2, the method stores 3 and shows the popup;
            // on the next call the test 3 < 3 fails and the tip is hidden.
            if (shownCount < maxCount && currPageCanShow) {
                val newCount = shownCount + 1
                PrefsStore.getInstance().putInt(
                    m62.a(byteArrayOf(), byteArrayOf()),
                    newCount
                )
                PrefsStore.getInstance().putLong(
                    m62.a(byteArrayOf(), byteArrayOf()),
                    System.currentTimeMillis()
                )
                return createPopup(voiceContainer)
            } else {
                scheduleHide(imageVoiceTips) //不满足展示条件
            }
        }
        return null
    }


    /**
     * 延时提示隐藏
     * @param imageVoiceTips 播报提示UI
     */
    fun scheduleHide(imageVoiceTips: ImageView?) {
        // When the flag is set, the icon stays visible and is not hidden here; the delayed call
        // only updates preferences and posts the event.
        if (PrefsStore.getInstance().getBoolean(
                m62.a(byteArrayOf(), byteArrayOf()),
                false
            )
        ) {
            QjMainApp.postOnMainThreadDelayed(
                {
                    markGuideShown()
                }, 10000L
            )
        } else {
            imageVoiceTips?.visibility = View.GONE
        }
    }

    fun createPopup(
        voiceContainer: View
    ): QjVoiceGuidePopup {
        return QjVoiceGuidePopup(
            mContext = voiceContainer.context
        )
    }

    companion object {
        private var mInstance: VoiceGuideHelper? = null

        fun markGuideShown() {
            PrefsStore.getInstance()
                .putBoolean(m62.a(byteArrayOf(), byteArrayOf()), false)
            PrefsStore.getInstance().putLong(
                m62.a(byteArrayOf(), byteArrayOf()),
                System.currentTimeMillis()
            )
            EventBus.getDefault().post(TsHomeGuideEvent(true))
        }

        @Synchronized
        fun getInstance(): VoiceGuideHelper {
            return getOrCreateInstance()!!
        }

        /**
         * Creates the instance on the first call and returns the same one afterwards.
         */
        fun getOrCreateInstance(): VoiceGuideHelper? {
            if (mInstance == null) {
                mInstance = VoiceGuideHelper()
            }
            return mInstance
        }
    }
}
