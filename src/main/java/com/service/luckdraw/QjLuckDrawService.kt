/*
 * ARouter provider of the luck draw module: it supplies the draw fragment's class, first-time and
 * new-day checks, ads, and callbacks into its web pages.
 */
package com.service.luckdraw

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/** Luck draw module: its page fragment and the js bridge of its web pages. */
interface QjLuckDrawService : IProvider {
    fun isFirstTimeFor(id: String?): Boolean

    fun sendJsCallback(activity: ComponentActivity, callbackMethod: String?, callbackParams: String?)

    /**
     * A null activity drops the callback; otherwise sendJsCallback gets the same three arguments.
     */
    fun requestJava2Js(activity: ComponentActivity?, callbackMethod: String?, callbackParams: String?) {
        if (activity != null) sendJsCallback(activity, callbackMethod, callbackParams)
    }

    fun isNewDay(): Boolean

    fun showLuckDrawAd(activity: ComponentActivity?, pagePosition: String?)

    fun getLuckDrawFragmentClass(context: Context): Class<Fragment>
}
