/*
 * Shows a confirmation dialog from the feedback-success layout that cannot be closed by touching
 * outside it. Its cancel button dismisses it, and every dismiss first notifies the optional
 * DialogCallback.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.gnweather.fuqi.R

class FeedbackSuccessDialog(
    private val context: Context,
    dialogListener: DialogCallback?= null,
) : BaseDialog(
    context,
    R.layout.qj_dialog_panorama_feedback_success
), View.OnClickListener {

    private val listener: DialogCallback? = dialogListener

    /**
     * This lazy lookup is first triggered in init, so dialogView must already exist when the
     * superclass constructor returns.
     */
    private val tvCancelView by lazy {
        dialogView.findViewById<TextView>(R.id.cancel_button)
    }

    init{
        setTouchOutside(false)
        tvCancelView.setOnClickListener(this)
    }

    override fun dismiss() {
        // The listener is notified before the superclass closes the dialog.
        listener?.onDismiss()
        super.dismiss()
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.cancel_button -> {
                dismiss()
            }
        }
    }

}
