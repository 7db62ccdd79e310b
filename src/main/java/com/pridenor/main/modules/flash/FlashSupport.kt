/*
 * Kotlin extensions for the start pages: a setter for the base page's flag, two key names for the
 * start store, and three chainable setters on OsAdRequestParams.
 */
package com.pridenor.main.modules.flash

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import unnamed.MmkvStore3
import unnamed.StringDecoder

/** Whether the page switch of a start page is animated (the base page's flag, as the start pages set it). */
fun BaseBusinessActivity<*>.setEnalbeTranslation(enable: Boolean) {
    enalbeTranslation = enable
}

/** The version code seen at the last start, and the time of the first start (keys of the start store). */
val MmkvStore3.Companion.keyLastVersion: String
    get() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "last_version"

/**
 * Both keys are rebuilt on every read and share the decoded prefix, so only their differing
 * suffixes keep them apart.
 */
val MmkvStore3.Companion.keyFirstLaunch: String
    get() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "first_launch"

/* Splash request settings of the start pages; the ad layer stand-in loads no ads, so they change nothing there. */
fun com.comm.ads.lib.bean.OsAdRequestParams.setDoubleSplash(double: Boolean): com.comm.ads.lib.bean.OsAdRequestParams = this

/**
 * Each of these setters returns the receiver untouched and ignores its argument, so calls still
 * chain.
 */
fun com.comm.ads.lib.bean.OsAdRequestParams.setAdContainer(container: android.view.ViewGroup?): com.comm.ads.lib.bean.OsAdRequestParams = this

fun com.comm.ads.lib.bean.OsAdRequestParams.setAdPosition2(position: String?): com.comm.ads.lib.bean.OsAdRequestParams = this
