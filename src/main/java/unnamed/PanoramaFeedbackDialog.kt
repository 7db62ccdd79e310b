/*
 * Shows a feedback dialog whose layout is set by a FeedbackOption. It collects ticked reasons,
 * free text and a formatted phone number, and passes them as one string to
 * QjVideoFeedbackViewModel. The constructor binds the click listener and fills in the title and
 * hint, and onClick routes each tap to submit, cancel or the customer service screen.
 * commitFeedBack validates in a fixed order and stops at the first failure with a toast, leaving
 * the dialog open. Every close path goes through dismiss, so dialogListener hears of each close,
 * including the one just before submission.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.widget.PhoneLimitEditText
import com.gnweather.fuqi.R
import com.module.panorama.busness.feedback.QjVideoFeedbackViewModel
import com.service.user.QjUserService

class PanoramaFeedbackDialog(
    private val activity: ComponentActivity,
    private val feedback: FeedbackOption,
    private val dialogListener: DialogCallback?,
    viewModelStoreOwner: ViewModelStoreOwner = activity as? ViewModelStoreOwner
        ?: throw Exception(StringCipher.decode(byteArrayOf(), byteArrayOf()))
) : BaseDialog(activity, R.layout.qj_dialog_panorama_feedback), View.OnClickListener {

    private val viewModel =
        ViewModelProvider(viewModelStoreOwner).get(QjVideoFeedbackViewModel::class.java)


    /**
     * Views are looked up lazily from dialogView; most are first read in the init block, so their
     * lookups happen during construction.
     */
    private val centerTitleView: TextView by lazy {
        dialogView.findViewById(R.id.tv_center_title)
    }

    private val checkTitleView: TextView by lazy {
        dialogView.findViewById(R.id.tv_check_title)
    }

    private val checkBox1: CheckBox by lazy {
        dialogView.findViewById(R.id.check1)
    }

    private val checkBox2: CheckBox by lazy {
        dialogView.findViewById(R.id.check2)
    }

    private val checkBox3: CheckBox by lazy {
        dialogView.findViewById(R.id.check3)
    }

    private val checkBox4: CheckBox by lazy {
        dialogView.findViewById(R.id.check4)
    }

    private val contentText: EditText by lazy {
        dialogView.findViewById(R.id.content_text)
    }

    private val contentPhone: PhoneLimitEditText by lazy {
        dialogView.findViewById(R.id.content_phone)
    }

    private val customerServiceButton: View by lazy {
        dialogView.findViewById(R.id.btn_to_customer_service)
    }

    private val commitButton: TextView by lazy {
        dialogView.findViewById(R.id.commit_button)
    }

    private val cancelButton: TextView by lazy {
        dialogView.findViewById(R.id.cancel_button)
    }

    /**
     * All three buttons share onClick below. Only NO_OPTIONS hides the check title and all four
     * boxes; other options keep the layout's own visibility.
     */
    init {
        setTouchOutside(false)
        commitButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        customerServiceButton.setOnClickListener(this)
        centerTitleView.text = feedback.title
        contentText.hint = feedback.hint
        when(feedback){
            FeedbackOption.NO_OPTIONS -> {
                    checkTitleView.visibility = View.GONE
                    checkBox1.visibility = View.GONE
                    checkBox2.visibility = View.GONE
                    checkBox3.visibility = View.GONE
                    checkBox4.visibility = View.GONE
            }
            else -> {

            }
        }
    }

    /**
     * Notifies the listener before the real dismissal; cancel, customer service and a successful
     * commit all close through here.
     */
    override fun dismiss() {
        dialogListener?.onDismiss()
        super.dismiss()
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.commit_button -> {
                // A repeat tap that ClickThrottle reports as fast is dropped, so feedback is not
                // sent twice.
                if (ClickThrottle.isFastClick()) return
                commitFeedBack()
            }
            R.id.cancel_button -> {
                dismiss()
            }
            R.id.btn_to_customer_service -> {
                val service = ServiceLocator.getInstance().getService(
                    QjUserService::class.java
                )
                // When no QjUserService is registered, the tap does nothing and the dialog stays
                // open.
                if (service != null) {
                    service.toCustomerService(activity, activity)
                    dismiss()
                }
            }
        }
    }

    /**
     * Appends the box's label only when it is ticked, with labels placed back to back and no
     * separator; it returns the same builder.
     */
    private fun appendChecked(
        stringBuilder: StringBuilder,
        checkBox: CheckBox
    ): StringBuilder {
        if (checkBox.isChecked) {
            stringBuilder.append(checkBox.text.toString() + "")
        }
        return stringBuilder
    }


    private fun commitFeedBack() {
        val stringBuilder = StringBuilder()
        appendChecked(stringBuilder, checkBox1)
        appendChecked(stringBuilder, checkBox2)
        appendChecked(stringBuilder, checkBox3)
        appendChecked(stringBuilder, checkBox4)

        // From here on, contentText names the trimmed string, not the view; trimming drops spaces
        // and control characters at both ends.
        val contentText = contentText.text.toString().trim { it <= ' ' }
        if (!TextUtils.isEmpty(contentText)) {
            stringBuilder.append(contentText)
        }
        val phoneNum = contentPhone.text.toString()
        // The checks run in order: phone blank, phone length, content blank, phone pattern. Each
        // failure shows its own toast and returns without closing.
        if (phoneNum.isBlank()) {
            ToastUtils.instance.show(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // Only a 13-character formatted number passes, and the index deletions below depend on
        // that length.
        if (phoneNum.length != 13) {
            ToastUtils.instance.show(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (stringBuilder.isBlank()) {
            ToastUtils.instance.show(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // drop the two separators of the formatted 13-character number
        val phoneBuilder = StringBuilder(phoneNum).delete(8,9).delete(3,4)
        // With separators at indexes 3 and 8, as in "123 4567 8901", deleting 8 first keeps index
        // 3 valid and leaves the 11 digits "12345678901" that are checked here; deleting 3 first
        // would shift the second separator to index 7.
        if (PatternMatcher.isPhoneNumber(phoneBuilder.toString())) {
            // The bare digits follow a decoded prefix, so the submitted text is reasons, then
            // content, then phone.
            stringBuilder.append(StringCipher.decode(byteArrayOf(), byteArrayOf()) + phoneBuilder)
        } else {
            ToastUtils.instance.show(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // Closing comes first, so the dialog is already gone when submitFeedBack runs with the
        // combined text.
        dismiss()
        viewModel.submitFeedBack(activity, stringBuilder.toString())
    }
}
