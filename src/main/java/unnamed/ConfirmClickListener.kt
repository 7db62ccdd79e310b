/*
 * Handles the confirm tap in the phone-number dialog: it records the click with the tracker and a
 * paid-success popup statistic, then dismisses the dialog.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjUserPayStatisticHelper

class ConfirmClickListener(private val life: BaseCenterDialogLife) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        QjUserPayStatisticHelper.huafeiPaidSuccessPopClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        life.dismiss()
    }
}
