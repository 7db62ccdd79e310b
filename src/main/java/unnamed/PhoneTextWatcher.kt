/*
 * Enables confirm only while the entered text, with spaces removed, matches the primary pattern:
 * it then marks the button selected and attaches a ConfirmClickListener for the dialog. Otherwise
 * it deselects the button and removes the handler.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.comm.widget.dialog.BaseCenterDialogLife

class PhoneTextWatcher(
    private val confirmView: TextView,
    private val life: BaseCenterDialogLife
) :
    TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Checked on every change, so deleting a digit disables confirm again.
        if (PatternMatcher.matchesPrimaryPattern(s.toString().replace(" ", ""))) {
            confirmView.setSelected(true)
            confirmView.setOnClickListener(ConfirmClickListener(life))
        } else {
            confirmView.setSelected(false)
            confirmView.setOnClickListener(null)
        }
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
