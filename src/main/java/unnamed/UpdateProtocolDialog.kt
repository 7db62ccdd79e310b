/*
 * Shows the protocol-update dialog on RegularDialog3 with its own layout. Construction first
 * applies the bean's colours, backgrounds and texts, then wires the two buttons and the agreement
 * and privacy links in the description. Every click is passed to the dialog's callback through
 * getListener, and is silently ignored when no callback is set.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.jalriria.component.regular.bean.OsDialogBean
import com.gnweather.fuqi.R

 class UpdateProtocolDialog(context: Context, dialogBean: OsDialogBean?) : RegularDialog3(context, dialogBean) {


    override fun getLayoutRes(): Int {
        return R.layout.os_regular_dialog_update_protocol
    }

    init {
        // The description text is filled in here before bindClickListeners hands that same view to
        // PolicyTextLinker.
        bindDialogBean(dialogBean)
        bindClickListeners()
    }

    fun bindDialogBean(dialogBean: OsDialogBean?) {
        val appName = AppContextHolder.getInstance().getAppName()
        val appVersion = AppContextHolder.getInstance().getAppVersion()
        dialogBean?.let {
            // A value of 0 means "not given": the layout's own colour or background is kept, and
            // only nonzero values are applied.
            if (dialogBean.okColor != 0) {
                setTextColor(R.id.tv_regular_positive, dialogBean.okColor)
            }
            if (dialogBean.cancelColor != 0) {
                setTextColor(R.id.tv_regular_negative, dialogBean.cancelColor)
            }
            if (dialogBean.titleColor != 0) {
                setTextColor(R.id.tv_regular_title, dialogBean.titleColor)
            }
            if (dialogBean.contentColor != 0) {
                setTextColor(R.id.tv_regular_describe, dialogBean.contentColor)
            }
            if (dialogBean.smallBackground != 0) {
                setViewBackground(R.id.llyt_regular_container, dialogBean.smallBackground)
            }
            if (dialogBean.bigBackground != 0) {
                setViewBackground(R.id.llyt_regular_rootview, dialogBean.bigBackground)
            }
            var content = dialogBean.content
            // Null or empty content falls back to the app's default protocol-update text resource.
            if (TextUtils.isEmpty(content)) {
                content = AppContextHolder.getInstance().getString(R.string.regular_protocal_update_content)
            }
            // The content is used as a format string with the app name first and the version
            // second. For example, "%s v%s" with "App" and "2.0" gives "App v2.0".
            val t = String.format(content!!, appName, appVersion)
            setText2(R.id.tv_regular_describe, t)
            // Highlighted fragments are styled in the content colour. The spread operator passes
            // the array as varargs.
            dialogBean.highLightText?.let {
                setTextStyle(
                    R.id.tv_regular_describe,
                    dialogBean.contentColor, *dialogBean.highLightText
                )
            }

            setText2(R.id.tv_regular_positive, dialogBean.ok)
            setText2(R.id.tv_regular_negative, dialogBean.cancel)
            setText2(R.id.tv_regular_title, dialogBean.title)
        }

       // Runs even when the bean is null, so the positive button is always styled.
       ButtonStyler.style(findViewById(R.id.tv_regular_positive))

    }

    fun bindClickListeners() {
        setViewClickListener(R.id.tv_regular_positive, object :
            ViewClickCallback() {
            override fun onClick(view: View?) {
                // The listener is looked up at click time, so a callback set after construction is
                // still reached.
                getListener(this@UpdateProtocolDialog)?.onOkClick(view)
                Log.w("", "click ok")
            }
        })
        setViewClickListener(R.id.tv_regular_negative, object :
            ViewClickCallback() {
            override fun onClick(view: View?) {
                getListener(this@UpdateProtocolDialog)?.onCancelClick(view)
                Log.w("", "click cancel")
            }
        })

        PolicyTextLinker.linkAgreementText(
            findViewById(R.id.tv_regular_describe),
            object : TextLinkCallback {
                override fun onUserAgreementClick() {
                    getListener(this@UpdateProtocolDialog)?.onUserAgreementClick()
                }

                override fun onPrivacyPolicyClick() {
                    getListener(this@UpdateProtocolDialog)?.onPrivacyPolicyClick()
                }
            }
        )
    }

    companion object {
        /**
         * Lets the anonymous click objects reach the dialog's callback field.
         */
        fun getListener(dialog: UpdateProtocolDialog): DialogListener2? {
            return dialog.callback
        }
    }
}
