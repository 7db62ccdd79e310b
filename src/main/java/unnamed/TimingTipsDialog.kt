/*
 * Inflates the layout and builds a plain Dialog in the constructor, so the instance needs a live
 * activity. show only displays the dialog, and a tap on its content or outside it dismisses it.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import com.module.voicebroadcast.databinding.QjVoiceDialogHomeShowVoiceBinding

/** Tells once that the timed voice broadcast plays at the chosen time; any touch closes it. */
class TimingTipsDialog(activity: Activity) {
    private val dialog = Dialog(activity)

    init {
        val binding = QjVoiceDialogHomeShowVoiceBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        binding.root.setOnClickListener { dialog.dismiss() }
    }

    fun show() = dialog.show()
}
