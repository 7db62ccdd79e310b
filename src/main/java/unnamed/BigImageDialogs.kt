/*
 * Builds and shows a centered dialog from the xt_dialog_regular_big_image layout, filling the top
 * image, title and highlighted tip from a DialogBean. A FragmentActivity context gets a
 * BaseCenterDialogLife and any other context gets a BaseDialog. Fields left at 0 or empty keep
 * whatever the layout already holds. The dialog is shown before it is returned.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.comm.widget.dialog.BaseCenterDialogLife
import com.gnweather.fuqi.R

class BigImageDialogs {

    companion object{
        /**
         * 展示弹框
         * @param context Context
         * @param dialogBean DialogBean
         */
        @JvmStatic
        fun show(context: Context?, dialogBean: DialogBean): Dialog {
            val baseDialog = if (context is FragmentActivity) {
                BaseCenterDialogLife(context as ComponentActivity?, R.layout.xt_dialog_regular_big_image)
            } else {
                // A null context that is not a FragmentActivity fails here with a
                // NullPointerException.
                BaseDialog(context!!, R.layout.xt_dialog_regular_big_image)
            }
            // An imageRes of 0 means no image was given, so the layout's own drawable stays.
            if (dialogBean.imageRes != 0){
                (baseDialog.getChildView(R.id.iv_dialog_top) as ImageView).setImageResource(dialogBean.imageRes)
            }
            if (!TextUtils.isEmpty(dialogBean.title)) {
                (baseDialog.getChildView(R.id.tv_dialog_title) as TextView).text = dialogBean.title
            }
            if (!TextUtils.isEmpty(dialogBean.highTips)){
                val view = baseDialog.getChildView(R.id.tv_dialog_high_tips) as TextView
                val content = "${dialogBean.highTips}${dialogBean.tipSuffix ?: ""}"
                val spannable = SpannableString(content)
                // The content begins with highTips, so this finds index 0. For example, highTips
                // "50" and tipSuffix " coins" give "50 coins", and only the span 0..2 is colored.
                val position = spannable.indexOf(dialogBean.highTips)
                // Color.parseColor throws IllegalArgumentException if the string it gets is not a
                // valid color.
                spannable.setSpan(ForegroundColorSpan(Color.parseColor(m62.a(byteArrayOf(), byteArrayOf()))), position, position + dialogBean.highTips.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                view.text = spannable
            }
            baseDialog.setTouchOutside(false)
            baseDialog.show()
            // The returned dialog is already showing, so the caller can keep it and dismiss it
            // later.
            return baseDialog
        }
    }
}
