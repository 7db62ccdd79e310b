/*
 * A text dialog built on RegularDialog3 that fills a title, a description, positive and negative
 * buttons and an optional tips line from an OsDialogBean. The init block wires both button clicks
 * to the callback, styles the positive button, then applies the bean's colors, backgrounds and
 * texts; a null bean skips all of that. The highlight variants set the plain text first and then
 * pass the highlight words to a styling call on the same view, so that order must be kept.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.jalriria.component.regular.bean.OsDialogBean
import com.gnweather.fuqi.R

class RegularTextDialog(context: Context, dialogBean: OsDialogBean?) : RegularDialog3(context, dialogBean) {
    fun setContent(content: String?) {
        setText2(R.id.tv_regular_describe, content)
    }

    /**
     * The text must be in place before setTextStyle runs over it with contentColor and the
     * highlight words.
     */
    fun setContentWithHighlight(content: String?, contentColor: Int, vararg highlightText: String) {
        setText2(R.id.tv_regular_describe, content)
        setTextStyle(R.id.tv_regular_describe, contentColor, *highlightText)
    }

    fun setOkText(ok: String?) {
        setText2(R.id.tv_regular_positive, ok)
    }

    fun setTitleWithHighlightColor(title: String?, highlightColor: Int, vararg highlightText: String) {
        setText2(R.id.tv_regular_title, title)
        setTextAndColor(R.id.tv_regular_title, highlightColor, *highlightText)
    }

    fun setTitle(title: String?, showTitleIcon: Boolean) {
        // The icon is only ever shown here and never hidden, so passing false keeps whatever
        // visibility the layout gives it.
        if (showTitleIcon) findViewById<View>(R.id.iv_regular_title_icon).visibility = View.VISIBLE
        setText2(R.id.tv_regular_title, title)
    }

    fun setTitleWithHighlight(title: String?, vararg highlightText: String) {
        setText2(R.id.tv_regular_title, title)
        setTexts(R.id.tv_regular_title, *highlightText)
    }

    override fun getLayoutRes(): Int {
        return if (blurEnabled) {
            R.layout.os_regular_dialog_text_blur
        } else {
            R.layout.os_regular_dialog_text
        }
    }

    fun initButtonListeners() {
        setViewClickListener(R.id.tv_regular_positive, object : ViewClickCallback() {
            override fun onClick(view: View) {
                // With no callback set, a click only writes the log line.
                if (callback != null) {
                    callback!!.onOkClicked(view)
                }
                Log.w("", "click ok")
            }
        }) //添加确定事件

        setViewClickListener(R.id.tv_regular_negative, object : ViewClickCallback() {
            override fun onClick(view: View) {
                if (callback != null) {
                    callback!!.onCancelClicked(view)
                }
                Log.w("", "click cancel")
            }
        }) //添加取消事件
    }

    fun setCancelText(cancel: String?) {
        setText2(R.id.tv_regular_negative, cancel)
    }

    /**
     * Stays null unless the bean's isSetting flag makes init look up and show the tips view.
     */
    @JvmField
    var tipsView: TextView? = null

    init {
        initButtonListeners()

        //设置确定按钮样式
        ButtonStyler.applyStyle(findViewById<View>(R.id.tv_regular_positive))
        // A zero color or background in the bean means the layout's own value is kept.
        if (dialogBean != null) {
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
            setTitle(dialogBean.title, dialogBean.isShowTitleIcon)
            setContent(dialogBean.content)
            setCancelText(dialogBean.cancel)
            setOkText(dialogBean.ok)
            // When highlight words exist, the title and content are set a second time with
            // highlighting, replacing the plain text set just above.
            val highlightText = dialogBean.highLightText
            if (highlightText != null) { // 判断是否使用主题颜色高亮
                // Theme highlighting takes its color from AppContextHolder; otherwise setTexts
                // styles the words without a color passed in.
                if (dialogBean.isThemeHighLight) { // 这里用AppContextHolder获取高亮颜色，
                    setTitleWithHighlightColor(
                        dialogBean.title, AppContextHolder.getInstance().highlightColor,
                        *highlightText
                    )
                } else { // 不使用主题颜色高亮
                    setTitleWithHighlight(dialogBean.title, *highlightText)
                }
            }
            if (highlightText != null) {
                setContentWithHighlight(dialogBean.content, dialogBean.contentColor, *highlightText)
            }
            // Both the normal and the pressed cancel colors must be non-zero for the button colors
            // to change; one alone is ignored.
            if (dialogBean.cancelNormalColor != 0 && dialogBean.cancelPressColor != 0) {
                ButtonStyler.applyColors(
                    findViewById(R.id.tv_regular_negative),
                    dialogBean.cancelNormalColor,
                    dialogBean.cancelPressColor
                )
            }
            // The tips line is shown only for settings dialogs, colored with AppContextHolder's
            // text color.
            if (dialogBean.isSetting) {
                tipsView = findViewById(R.id.tv_regular_tips)
                tipsView?.visibility = View.VISIBLE
                tipsView?.setTextColor(AppContextHolder.getInstance().textColor)
                setText2(R.id.tv_regular_tips, dialogBean.permissionTips)
            }
        }
    }
}
