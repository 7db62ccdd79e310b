/*
 * Builds a large-image regular dialog from an OsDialogBean on top of RegularDialog3. init first
 * binds the positive and negative click handlers and styles the positive button. It then copies
 * the bean's colors, backgrounds, icon, texts and permission tips onto the views of
 * os_regular_dialog_img_big. Each setter writes one view through helpers inherited from
 * RegularDialog3. Clicks go to the inherited callback, which may be null.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.jalriria.component.regular.bean.OsDialogBean
import com.gnweather.fuqi.R

class RegularDialog2(
    context: Context, dialogBean: OsDialogBean?
) :
    RegularDialog3(context, dialogBean) {

    /**
     * The findViewById calls in init expect this layout to hold every tv_regular_*,
     * iv_regular_image and llyt_regular_* id used below.
     */
    override fun getLayoutRes(): Int = R.layout.os_regular_dialog_img_big

    init {
        bindClickListeners()
        ButtonStyler.applyStyle(findViewById(R.id.tv_regular_positive))
        // With a null bean only the listeners and button style are applied. Any color or
        // background field equal to zero counts as unset and is skipped, leaving the layout's own
        // value.
        dialogBean?.run {
            //弹框按钮颜色
            if (okColor != 0) {
                setTextColor(R.id.tv_regular_positive, okColor)
            }

            if (cancelColor != 0) {
                setTextColor(R.id.tv_regular_negative, cancelColor)
            }
            //标题颜色
            if (titleColor != 0) {
                setTextColor(R.id.tv_regular_title, titleColor)
            }
            //内容颜色
            if (contentColor != 0) {
                setTextColor(R.id.tv_regular_describe, contentColor)
            }

            //容器背景
            if (smallBackground != 0) {
                setViewBackground(R.id.llyt_regular_container, smallBackground)
            }

            //非模糊时设置根布局背景
            if (!isBlur && bigBackground != 0) {
                setViewBackground(R.id.llyt_regular_rootview, bigBackground)
            }

            //设置弹窗图标
            setIcon(icon)

            setTitle(title)
            // highLightText is spread into the vararg, so each entry reaches setTextStyle as its
            // own argument together with contentColor.
            setContent(content, contentColor, *highLightText)
            setCancelText(cancel)
            setOkText(ok)
            // With isSetting the tips line is shown in OsRegularConfig's tipsColor with
            // permissionTips. Otherwise it is GONE, so it takes no space in the layout.
            if (isSetting) {
                val tipsView = findViewById<TextView>(R.id.tv_regular_tips)
                tipsView.visibility = View.VISIBLE
                tipsView.setTextColor(OsRegularConfig.getInstance().tipsColor)
                setText2(R.id.tv_regular_tips, permissionTips)

            } else {
                val tipsView = findViewById<TextView>(R.id.tv_regular_tips)
                tipsView.visibility = View.GONE
            }
        }
    }

    fun setContent(str: String?, contentColor: Int, vararg highLight: String?) {
        setText2(R.id.tv_regular_describe, str)
        setTextStyle(R.id.tv_regular_describe, contentColor, *highLight)
    }

    fun setIcon(icon: Int) {
        setImage(R.id.iv_regular_image, icon)
    }

    fun setOkText(str: String?) {
        setText2(R.id.tv_regular_positive, str)
    }

    fun setTitle(str: String?) {
        setText2(R.id.tv_regular_title, str)
    }

    private fun bindClickListeners() {
        setViewClickListener(R.id.tv_regular_positive, object : ViewClickCallback() {
            override fun onClick(view: View?) {
                // callback comes from the base class and may be null; without one a click only
                // logs.
                if (null != callback) {
                    callback!!.onOkClick(view)
                }
                Log.w("", "click ok")
            }
        })
        setViewClickListener(R.id.tv_regular_negative, object : ViewClickCallback() {
            override fun onClick(view: View?) {
                callback?.onCancelClick(view)
                Log.w("", "click cancel")
            }
        })
    }

    fun setCancelText(str: String?) {
        setText2(R.id.tv_regular_negative, str)
    }

}
