/*
 * Shows a fetched ad inside a HomeInteractionDialog. loadAd records the activity and asks
 * QjCityAdEngineService for an ad at the given position; on success, any showing dialog is
 * replaced by a new one that wraps the ad view. Click, close and error callbacks dismiss that
 * dialog. One shared instance holds both the activity and the dialog, so each loadAd call changes
 * the activity that earlier pending callbacks will read.
 */
package com.component.modifycity.ad

import android.app.Activity
import android.text.TextUtils
import android.view.View

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams

import unnamed.AdListener
import unnamed.HomeInteractionDialog

class QjTabInsertAdHelper {

    var mActivity: Activity? = null

    private var mDialog: HomeInteractionDialog? = null

    companion object {
        @JvmStatic
        fun getInstance(): QjTabInsertAdHelper {
            return InsterHolder.INSTANCE
        }
    }

    object InsterHolder {
        /**
         * This is a var, so getInstance returns whatever instance the holder has when it is
         * called.
         */
        var INSTANCE: QjTabInsertAdHelper = QjTabInsertAdHelper()
    }

    private fun closeAd() {
        // Any exception from dismiss is caught and printed here, not passed on to the ad callback.
        try {
            if (mDialog != null && mDialog!!.isShowing) {
                if (mDialog != null) {
                    mDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadAd(adPosition: String?, activity: Activity?) {
        // This is assigned before the checks, so a call with a null activity also clears the
        // activity that callbacks from an earlier load will see.
        mActivity = activity
        if (activity == null) {
            return
        }
        if (TextUtils.isEmpty(adPosition)) {
            return
        }
        val params = OsAdRequestParams()
        params.setActivity(mActivity).setAdPosition(adPosition)
        QjCityAdEngineService.getInstance().loadAd(params, object : AdListener {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>) {
                closeAd()
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>) {
                closeAd()
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>, code: Int, msg: String) {
                closeAd()
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>) {
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (mActivity != null) {
                    if (model != null) {
                        val adView = model.getAdView()
                        if (adView != null) {
                            // If the activity is gone or destroyed, no dialog is created and the
                            // ad view is not shown.
                            if (mActivity != null && !mActivity!!.isDestroyed) {
                                try {
                                    // The old dialog is dismissed before a new one is made, so
                                    // this helper keeps only one tracked dialog showing.
                                    if (mDialog != null && mDialog!!.isShowing) {
                                        if (mDialog != null) {
                                            mDialog!!.dismiss()
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                mDialog = HomeInteractionDialog(mActivity!!, adView)
                                if (mDialog != null) {
                                    mDialog!!.show()
                                }
                            }
                        }
                    }
                }
            }
        })
    }
}
