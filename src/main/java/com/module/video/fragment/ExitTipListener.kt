/*
 * Handles the two buttons of the ad exit tip: each records an exit statistic, then cancel calls
 * onBackDismiss and confirm calls onBackPressed on the listener; with a null listener, only the
 * statistic is recorded.
 */
package com.module.video.fragment

import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.adtipviews.TsAdExitTipView
import com.component.statistic.helper.QjStatisticHelper
import unnamed.StringDecoder

class ExitTipListener(val listener: AppBaseFragment.BackKeyListener?) : TsAdExitTipView.ExitTipCallback {
    override fun onCancelClick() {
        QjStatisticHelper.statisticExit(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        listener?.onBackDismiss()
    }

    override fun onConfirmClick() {
        QjStatisticHelper.statisticExit(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        listener?.onBackPressed()
    }
}
