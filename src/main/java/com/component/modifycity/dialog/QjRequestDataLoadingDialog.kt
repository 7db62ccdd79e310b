/*
 * Shows a centered, wrap-content loading dialog that plays a Lottie animation. onCreate builds the
 * view and the LottieHelper, show starts the animation and dismiss stops it. Because of this, the
 * helper exists only once the first show has run onCreate.
 */
package com.component.modifycity.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.gnweather.fuqi.R
import unnamed.LottieHelper
import unnamed.StringDecoder

/**
 * 描述：加载中弹框
 */
class QjRequestDataLoadingDialog(context: Context?) : AlertDialog(context, R.style.DialogTheme) {
    private val TAG = QjRequestDataLoadingDialog::class.java.simpleName
    private var mLottieHelper : LottieHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window!!
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = attributes
        setContentView(R.layout.qj_request_data_loading_dialog)
        // The asset folder and animation name both come from StringDecoder, and the view repeats
        // forever until dismiss stops it.
        mLottieHelper = LottieHelper(findViewById<LottieAnimationView>(R.id.view_lottie).apply {
            imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            repeatCount = LottieDrawable.INFINITE
        } )
        // The back key can cancel the dialog, but outside taps cannot.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        initView()
    }


    private fun initView() {

    }

    override fun dismiss() {
        super.dismiss()
        mLottieHelper?.stopAnimation()
    }

    override fun show() {
        // On first display, super.show() runs onCreate, which creates mLottieHelper; starting
        // before this line would find it null and play nothing.
        super.show()
        mLottieHelper?.startAnimation(context,null,StringDecoder.decode(byteArrayOf(), byteArrayOf()) )
    }



}
