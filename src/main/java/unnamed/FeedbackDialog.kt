/*
 * Shows a feedback dialog with five checkboxes and a free-text field. On commit it concatenates
 * the labels of the checked boxes and the trimmed text, then closes the dialog and passes the
 * string to the view model. If the result is blank, it shows a toast and the dialog stays open.
 * The clear button appears only while the field holds text, and every call to dismiss notifies the
 * listener first.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.bytedance.applog.tracker.Tracker
import com.gnweather.fuqi.R
import com.pridenor.weather.business.feedback.QjVideoFeedbackViewModel

class FeedbackDialog(
    private val mContext: Context,
    private val dialogListener: DialogListener?,
    owner: ViewModelStoreOwner = mContext as? ViewModelStoreOwner ?: throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
) : BaseDialog(mContext, R.layout.qj_dialog_video_feedback), View.OnClickListener {

    /**
     * ViewModelProvider returns the instance already held in the owner's store, so dialogs sharing
     * an owner share one view model.
     */
    private val viewModel: QjVideoFeedbackViewModel = ViewModelProvider(owner).get(QjVideoFeedbackViewModel::class.java)
    /**
     * Views are looked up lazily in dialogView on first access; the text field and the three
     * buttons are first touched in init.
     */
    private val check1: CheckBox by lazy { dialogView.findViewById(R.id.check1) }
    private val check2: CheckBox by lazy { dialogView.findViewById(R.id.check2) }
    private val check3: CheckBox by lazy { dialogView.findViewById(R.id.check3) }
    private val check4: CheckBox by lazy { dialogView.findViewById(R.id.check4) }
    private val check5: CheckBox by lazy { dialogView.findViewById(R.id.check5) }
    private val contentText by lazy { dialogView.findViewById<EditText>(R.id.content_text) }
    private val clearButton by lazy { dialogView.findViewById<View>(R.id.content_clear) }
    private val commitButton by lazy { dialogView.findViewById<TextView>(R.id.commit_button) }
    private val cancelButton by lazy { dialogView.findViewById<TextView>(R.id.cancel_button) }

    init {
        setTouchOutside(false)
        clearButton.setOnClickListener(this)
        commitButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        contentText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button's visibility follows the current text: GONE when empty, VISIBLE
                // otherwise; before the first edit it keeps the visibility set in the layout.
                clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun dismiss() {
        // Cancel and a successful commit both reach this override, so the listener hears about the
        // close before the dialog is torn down.
        dialogListener?.onDismiss()
        super.dismiss()
    }

    override fun onClick(v: View) {
        // Every click is reported to Tracker before it is dispatched by view id.
        Tracker.onClick(v)
        when (v.id) {
            R.id.content_clear -> {
                contentText.setText("")
            }
            R.id.commit_button -> {
                // A tap that ClickUtils reports as fast is dropped, so a quick double tap does not
                // submit twice.
                if (ClickUtils.isFastClick()){
                    return
                }
                submitFeedback()
            }
            R.id.cancel_button -> {
                dismiss()
            }
        }
    }

    private fun submitFeedback() {
        // The pieces are joined without separators; for example, checked labels "A" and "C" plus
        // the text "  note " give "ACnote".
        val errorMessage = StringBuilder()
        errorMessage.appendIfChecked(check1).appendIfChecked(check2)
            .appendIfChecked(check3).appendIfChecked(check4).appendIfChecked(check5)
        contentText.text.toString().let {
            // Trimming with c <= ' ' strips spaces and control characters, so input made only of
            // whitespace adds nothing.
            if (!TextUtils.isEmpty(it) && !TextUtils.isEmpty(it.trim { c -> c <= ' ' })) {
                errorMessage.append(it.trim { c -> c <= ' ' })
            }
        }
        // This is blank only when no box is checked and no text remains after trimming.
        if (errorMessage.isBlank()) {
            ToastUtils.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // The dialog is dismissed before submission, so the listener's onDismiss runs before the
        // view model receives the text.
        dismiss()
        viewModel.submitFeedBack(mContext, errorMessage.toString())
    }

    private fun StringBuilder.appendIfChecked(checkBox: CheckBox): StringBuilder {
        // Returns the receiver either way, which allows the chained calls above.
        return if (checkBox.isChecked) this.append("${checkBox.text}") else this
    }
}
