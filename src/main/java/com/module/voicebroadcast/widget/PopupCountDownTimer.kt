/*
 * Drives a QjVideoGuidePopup countdown in one-second steps: each tick updates the popup's seconds
 * text, and finishing hands control to its voiceFinish.
 */
package com.module.voicebroadcast.widget

import android.os.CountDownTimer

import unnamed.StringDecoder

class PopupCountDownTimer(private val popup: QjVideoGuidePopup, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {


    override fun onFinish() {
        println(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        popup.voiceFinish()
    }


    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down, so adding one shows whole seconds left: 2400 ms gives 2 +
        // 1 = 3.
        val seconds = (millisUntilFinished / 1000).toInt() + 1
        popup.countDownText(seconds)
        println(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + seconds)
    }
}
