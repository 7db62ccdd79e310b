/*
 * Shows a dialog with a top image built on RegularDialog3, filling its texts, colours, background
 * and image from an OsDialogBean and wiring its two buttons to the dialog's callback. Construction
 * binds the bean first and the buttons second; a null bean leaves every view as inflated, but the
 * buttons are still wired.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.jalriria.component.regular.bean.OsDialogBean
import com.gnweather.fuqi.R

open class BigImageDialog(context: Context, dialogBean: OsDialogBean?) :
    RegularDialog3(context, dialogBean) {

    override fun getLayoutRes(): Int {
        return R.layout.qj_dialog_protocal_big_image
    }

    init {
        bindDialogBean(dialogBean)
        bindButtons()
    }


    /**
     * Each listener passes the clicked view to the callback only when one is set, then logs a
     * warning either way.
     */
    open fun bindButtons() {
        setViewClickListener(R.id.tv_dialog_positive) {
            callback?.onPositiveClick(it)
            Log.w(m62.a(byteArrayOf(), byteArrayOf()), m62.a(byteArrayOf(), byteArrayOf()))
        }
        setViewClickListener(R.id.tv_dialog_negative) {
            callback?.onNegativeClick(it)
            Log.w(m62.a(byteArrayOf(), byteArrayOf()), m62.a(byteArrayOf(), byteArrayOf()))
        }
    }


    open fun bindDialogBean(dialogBean: OsDialogBean?) {
        dialogBean?.let { dialogBean ->
            if (dialogBean.okColor != 0) {
                setTextColor(R.id.tv_dialog_positive, dialogBean.okColor)
            }
            if (dialogBean.cancelColor != 0) {
                setTextColor(R.id.tv_dialog_negative, dialogBean.cancelColor)
            }
            if (dialogBean.titleColor != 0) {
                setTextColor(R.id.tv_dialog_title, dialogBean.titleColor)
            }
            if (dialogBean.contentColor != 0) {
                setTextColor(R.id.tv_dialog_describe, dialogBean.contentColor)
            }
            if (dialogBean.tipsColor != 0) {
                setTextColor(R.id.tv_dialog_tips, dialogBean.tipsColor)
            }

            if (dialogBean.bigBackground != 0) {
                setViewBackground(R.id.iv_dialog_top, dialogBean.bigBackground)
            }
            setText2(R.id.tv_dialog_title, dialogBean.title)
            // The icon loads into the same top view whose background may have just been set, so as
            // an ImageView source it draws over that background.
            ImageLoader.loadImage(
                context,
                findViewById<ImageView>(R.id.iv_dialog_top),
                dialogBean.icon
            )
            setText2(R.id.tv_dialog_describe, dialogBean.content)
            // Tips text is set only when the layout contains that view, while the other texts are
            // set without that check.
            if (findViewById<View?>(R.id.tv_dialog_tips) != null) {
                setText2(R.id.tv_dialog_tips, dialogBean.permissionTips)
            }
            setText2(R.id.tv_dialog_positive, dialogBean.ok)
            setText2(R.id.tv_dialog_negative, dialogBean.cancel)
        }
    }
}
