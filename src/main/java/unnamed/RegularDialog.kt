/*
 * Dialog whose colors, backgrounds, texts and top image size come from an OsDialogBean and
 * OsRegularConfig. Its buttons and agreement links forward to the listener held by
 * BaseRegularDialog. The constructor binds the bean first and only then attaches listeners, so the
 * describe text is already set when PolicyTextLinker links it.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalriria.component.regular.bean.OsDialogBean
import com.gnweather.fuqi.R

open class RegularDialog(context: Context, dialogBean: OsDialogBean?) : BaseRegularDialog(context, dialogBean) {

    init {
        bindDialogBean(context, dialogBean)
        bindListeners()
    }

    fun bindDialogBean(context: Context, data: OsDialogBean?) {
        data?.let {
            // A color or background of 0 leaves the layout's own value in place.
            if (it.okColor != 0) setTextColor(R.id.tv_regular_positive, it.okColor)
            if (it.cancelColor != 0) setTextColor(R.id.tv_regular_negative, it.cancelColor)
            if (it.titleColor != 0) setTextColor(R.id.tv_regular_title, it.titleColor)
            if (it.contentColor != 0) setTextColor(R.id.tv_regular_describe, it.contentColor)

            if (it.smallBackground != 0) setViewBackground(R.id.llyt_regular_container, it.smallBackground)
            if (it.bigBackground != 0) setViewBackground(R.id.llyt_regular_rootview, it.bigBackground)

            val appName = OsRegularConfig.getInstance().getAppName()
            val appVersion = OsRegularConfig.getInstance().getAppVersion()
            val channel = OsRegularConfig.getInstance().getChannel()

            // The title format takes the app name. The content format takes the app name, version,
            // channel and app name again, in that order. A bean with a null title or content
            // throws here.
            setViewText(R.id.tv_regular_title, String.format(it.title!!, appName))
            setViewText(R.id.tv_regular_describe, String.format(it.content!!, appName, appVersion, channel, appName))
            setViewText(R.id.tv_regular_positive, it.ok)
            setViewText(R.id.tv_regular_negative, it.cancel)
        }

        // Runs even when the bean is null, as does the image sizing below.
        ButtonStyler.applyStyle(findViewById<View>(R.id.tv_regular_positive))

        val imgTop = findViewById<ImageView>(R.id.img_top)!!
        val layoutParams = imgTop.layoutParams as ViewGroup.MarginLayoutParams
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val horizontalSpacing = ScreenUtils.dp2px(context, 76f)
        // Sizes the image at a 295:222 width-to-height ratio over the screen width minus 76dp. For
        // example, a 1080px screen with 76dp = 228px gives 852 * 222 / 295 = 641px. Multiplying
        // first keeps integer division from dropping precision early.
        layoutParams.height = 222 * (screenWidth - horizontalSpacing) / 295
        imgTop.layoutParams = layoutParams
    }

    fun bindListeners() {
        setViewClickListener(R.id.tv_regular_positive, object : BaseRegularDialog.ViewClickCallback {
            override fun onClick(view: View) {
                // With no listener set, a click only logs.
                listener?.onOkClick(view)
                Log.w("","click ok")
            }
        })
        setViewClickListener(R.id.tv_regular_negative, object : BaseRegularDialog.ViewClickCallback {
            override fun onClick(view: View) {
                listener?.onCancelClick(view)
                Log.w("","click cancel")
            }
        })

        PolicyTextLinker.linkAgreementText(this.findViewById<TextView>(R.id.tv_regular_describe), object : TextLinkCallback {
            override fun onProtocolClick() {
                listener?.onProtocolClick()
            }

            override fun onPolicyClick() {
                listener?.onPolicyClick()
            }
        })
    }
}
