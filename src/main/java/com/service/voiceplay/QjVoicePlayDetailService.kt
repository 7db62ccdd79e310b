/*
 * Declares the broadcast page service, fetched through the router. speak forwards its three
 * arguments unchanged to openVoicePlayDetail, and setPlayInBackground is the one control apart
 * from opening the page.
 */
package com.service.voiceplay

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The voice broadcast page as a service: opened with the area and its speech text. */
interface QjVoicePlayDetailService : IProvider {
    fun openVoicePlayDetail(context: Context, areaCode: String, speechContent: String)

    /** Plays the area's speech: opens the broadcast page, which plays it. */
    fun speak(context: Context, areaCode: String, speechContent: String) =
        openVoicePlayDetail(context, areaCode, speechContent)

    fun setPlayInBackground(isBackground: Boolean)
}
