/*
 * Handles the three buttons of a dialog shown from the settings tab, and each button first records
 * a task-finish click statistic with decoded labels. Cancel asks the main weather service to
 * refresh weather data, but only when both the fragment's activity and that service exist, and
 * then dismisses the dialog. Confirm opens the ranking page with the fragment's activity, which
 * may be null, and then dismisses. Close only records the statistic and leaves the dialog as it
 * is.
 */
package com.component.modifycity.widget

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.component.statistic.helper.QjRankingStatisticHelper
import com.service.main.WeatherMainService
import com.service.ranking.QjRankingService
import unnamed.ActivityListener
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjSettingTabPaySuccessListener(
    private val service: QjRankingService,
    private val fragment: QjSettingTabFragment
) : ActivityListener {

    override fun onCancel(dialog: Dialog) {
        QjRankingStatisticHelper.taskFinishClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val activity: FragmentActivity? = fragment.getActivity()
        if (activity != null) {
            val weatherMainService = ServiceLocator.getInstance()
                .getService(WeatherMainService::class.java)
            if (weatherMainService != null) {
                weatherMainService.refreshWeatherData(activity)
            }
        }

        // Dismiss is called only on a dialog that is still showing.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onClose(dialog: Dialog) {
        QjRankingStatisticHelper.taskFinishClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onConfirm(dialog: Dialog) {
        QjRankingStatisticHelper.taskFinishClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        service.openRankingPage(fragment.getActivity())

        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

}
