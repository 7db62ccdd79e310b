/*
 * A full-screen dialog that cannot be cancelled and puts the given ad view into its fl_ads_layout
 * container; if no view was given, it dismisses itself right after showing.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.comm.ads.lib.bean.OsAdCommModel
import com.gnweather.fuqi.R

class AdInteractionDialog(
    activity: Activity,
    private val adContentView: View?,
    private val adModel: OsAdCommModel<*>
) : Dialog(activity, R.style.MyDialogTheme) {

    private lateinit var adContainer: FrameLayout

    init {
        // The title feature must be requested before content is set, so it runs in init, ahead of
        // setContentView in onCreate.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
    }

    private fun attachAdView() {
        adContainer = findViewById(R.id.fl_ads_layout)
        adContainer.removeAllViews()
        adContentView?.let { adContainer.addView(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qj_fortyfive_dialog_home_interaction)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        attachAdView()
    }

    override fun onStart() {
        // Set in onStart, after the content is in place, so the dialog fills the screen each time
        // it is shown.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun show() {
        super.show()
        if (adContentView == null) {
            dismiss()
        }
    }

    companion object {
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
