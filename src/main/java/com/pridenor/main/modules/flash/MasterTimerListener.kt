/*
 * Drives the master screen's clock from a countdown. Each tick refreshes the clock label and, when
 * enabled, the remaining-time label. When the countdown finishes, it hands control to the
 * activity's startMainActivity.
 */
package com.pridenor.main.modules.flash

import com.pridenor.main.databinding.QjActivityMasterBinding
import java.util.Date
import unnamed.CountDownHelper
import unnamed.DateFormatUtils
import unnamed.StringDecoder

class MasterTimerListener(
    val showCountDown: Boolean, val activity: QjMasterHotActivity
) : CountDownHelper.Listener {
    override fun onTick(time: Long) {
        if (showCountDown) {
            activity.binding!!
                .masterNextTimer.text =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + time + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // Runs on every tick whatever showCountDown is, so the clock label keeps updating even
        // while the remaining time is hidden.
        activity.binding!!.masterTime.text =
            DateFormatUtils.getDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(Date())
    }

    override fun onComplete(adPositionType: String) {
        activity.startMainActivity()
    }
}
