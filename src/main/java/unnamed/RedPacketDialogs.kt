/*
 * Builds two one-off red packet dialogs for QjRedPacketActivity, each showing the packet's
 * paidFree value with a confirm view and a cancel view. Confirm hands the dialog to the caller's
 * ConfirmCallback, while cancel simply dismisses it. The unmock variant also runs a countdown to
 * nextReceiveTime, which refreshes the hour, minute and second fields on each tick and is
 * cancelled when the dialog is dismissed.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.dialog.BaseCenterDialogLife
import com.gnweather.fuqi.R
import com.module.redpacket.activity.QjRedPacketActivity
import com.service.redpacket.bean.RedPacketPojo

class RedPacketDialogs(var activity: QjRedPacketActivity) {

    /**
     * Nothing is kept in this class between calls, so each call builds and shows a new dialog.
     */
    fun showReceiveDialog(callback: ConfirmCallback?, redPacketPojo: RedPacketPojo) {
        val dialog = BaseCenterDialogLife(activity, R.layout.qj_dialog_receive_red_packet)

        val view = dialog.dialogView

        val point = view.findViewById<TextView>(R.id.tvPaidFree)
        point.text = redPacketPojo.paidFree.toString()

        val vConfirm = view.findViewById<View>(R.id.vConfirm)
        val vCancel = view.findViewById<View>(R.id.vCancel)

        vConfirm.setOnClickListener { caller: View? ->
            Tracker.onClick(caller)
            // Confirm does not dismiss; the dialog is passed to the callback so it can close it,
            // and with a null callback the tap has no effect.
            callback?.onConfirm(dialog)
        }
        vCancel.setOnClickListener { caller: View? ->
            Tracker.onClick(caller)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Same wiring as showReceiveDialog, plus a countdown to the packet's next receive time.
     */
    fun showUnmockDialog(callback: ConfirmCallback?, redPacketPojo: RedPacketPojo) {
        val dialog = BaseCenterDialogLife(activity, R.layout.qj_dialog_unmock_red_packet)

        val view = dialog.dialogView

        val point = view.findViewById<TextView>(R.id.tvPaidFree)
        point.text = redPacketPojo.paidFree.toString()

        val vConfirm = view.findViewById<View>(R.id.vConfirm)
        val vCancel = view.findViewById<View>(R.id.vCancel)

        vConfirm.setOnClickListener { caller: View? ->
            Tracker.onClick(caller)
            callback?.onConfirm(dialog)
        }
        vCancel.setOnClickListener { caller: View? ->
            Tracker.onClick(caller)
            dialog.dismiss()
        }

        //显示倒计时
        val nextReceiveTime = redPacketPojo.nextReceiveTime
        val vHour = view.findViewById<TextView>(R.id.tvHour)
        val vMinute = view.findViewById<TextView>(R.id.tvMinute)
        val vSecond = view.findViewById<TextView>(R.id.tvSecond)


        //启动倒计时
        val countDownTimer = CountDownTimer2("")
        // The timer's own remaining time is ignored; each tick recomputes from the wall clock, so
        // the display tracks nextReceiveTime rather than the timer's span.
        countDownTimer.start(
            100000,
            1000,
            object : CountDownTimer2.TimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    // Despite its name, this difference is in milliseconds; for example 3,725,000
                    // becomes 3725 seconds before formatDuration splits it into the three fields.
                    val diffSeconds = nextReceiveTime - System.currentTimeMillis()
                    // Once the receive time is reached or passed, all three fields get the decoded
                    // end text on every tick.
                    if (diffSeconds > 0) {
                        val endTimeBean = TimeFormatter2.formatDuration(diffSeconds / 1000)
                        vHour.text = endTimeBean.hour
                        vMinute.text = endTimeBean.minutes
                        vSecond.text = endTimeBean.second
                    } else {
                        // 倒计时结束
                        vHour.text = StringCipher.decode(byteArrayOf(), byteArrayOf())
                        vMinute.text = StringCipher.decode(byteArrayOf(), byteArrayOf())
                        vSecond.text = StringCipher.decode(byteArrayOf(), byteArrayOf())
                    }
                }

                override fun onComplete(tag: String) {
                }
            }
        )
        // Cancelling on dismiss stops ticks from writing into the views of a closed dialog; this
        // covers dismissal by the cancel view and by the callback alike.
        dialog.setOnDismissListener(DialogInterface.OnDismissListener { dialog: DialogInterface? -> countDownTimer.cancel() })
        dialog.show()
    }


    /**
     * Implemented by the caller; it receives the dialog so the handler decides when to close it.
     */
    interface ConfirmCallback {
        fun onConfirm(dialog: Dialog?)
    }

}
