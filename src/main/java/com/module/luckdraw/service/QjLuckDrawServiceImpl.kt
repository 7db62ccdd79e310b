/*
 * Routes luck-draw requests from other modules to reward-ad helpers and sends the results back to
 * the luck-draw page. showLuckDrawAd chooses an ad flow by page position. Each flow's completion
 * callback goes through sendDrawResult, which packs the completion flag, the result code and the
 * position into JSON and passes it to the activity's jsCallback. Only activities of type
 * QjBaseLuckdrawActivity receive callbacks; for any other activity the call is dropped.
 */
package com.module.luckdraw.service

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.module.luckdraw.activity.QjBaseLuckdrawActivity
import com.module.luckdraw.fragment.QjLuckDrawFragment
import com.service.luckdraw.QjLuckDrawService
import unnamed.RewardAdHelper
import unnamed.StringDecoder

/**
 * Registered under an ARouter path, so callers get it by route instead of referring to this class
 * directly.
 */
@Route(path = "/luckdraw/server")
class QjLuckDrawServiceImpl : QjLuckDrawService {



    override fun init(context: Context) {

    }

    override fun isFirstTimeFor(id: String?): Boolean {
        return RewardAdHelper.isFirstTimeFor(id)
    }

    override fun sendJsCallback(activity: ComponentActivity, callbackMethod: String?, callbackParams: String?) {
        // Other ComponentActivity types have no jsCallback, so the request is dropped without an
        // error.
        if (activity is QjBaseLuckdrawActivity<*>) {
            activity.jsCallback(callbackMethod, callbackParams)
        }
    }

    override fun isNewDay(): Boolean {
        return RewardAdHelper.isNewDay()
    }

    override fun showLuckDrawAd(activity: ComponentActivity?, pagePosition: String?) {
        if (activity == null) return
        // The position is compared with two decoded keys; a position that matches neither shows no
        // ad and never calls sendDrawResult.
        if (TextUtils.equals(pagePosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            RewardAdHelper.showLimitedRewardAd(activity) { complete, resultCode ->
                sendDrawResult(activity, complete, resultCode, pagePosition)
            }
        } else if (TextUtils.equals(pagePosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            RewardAdHelper.showRewardAd(activity) { complete, resultCode ->
                sendDrawResult(activity, complete, resultCode, pagePosition)
            }
        }
    }

    fun sendDrawResult(activity: ComponentActivity?, complete: Boolean, resultCode: Int, pagePosition: String?) {
        val resultJson = JsonObject().apply {
            // The completion flag is sent as the number 1 or 0, not as a JSON boolean.
            addProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (complete) 1 else 0
            )
            addProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                resultCode
            )
            addProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                pagePosition
            )
        }
        // The JSON is built before this check, so for a non-luck-draw activity it is built and
        // then thrown away.
        if (activity is QjBaseLuckdrawActivity<*>) {

            activity.jsCallback(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                resultJson.toString()
            )
        }
    }

    override fun getLuckDrawFragmentClass(context: Context): Class<Fragment> {
        // The cast widens the fragment's class to Class<Fragment>, so callers can create it
        // without knowing this module's fragment type.
        return QjLuckDrawFragment::class.java as Class<Fragment>
    }

}
