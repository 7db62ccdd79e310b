/*
 * Presenter for the life-index detail fragment that makes no network calls and only exposes a
 * timestamp read from shared preferences, with the device clock as fallback. Its lateinit
 * collaborators must be assigned before they are read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.module.livinindex.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import unnamed.ActivityTracker
import unnamed.AppManager
import unnamed.LifeIndexDetailFragmentModel
import unnamed.LifeIndexFragmentView
import unnamed.PreferenceManager
import unnamed.StringDecoder

class QjLifeIndexDetailFragmentPresenter(
    model: LifeIndexDetailFragmentModel,
    rootView: LifeIndexFragmentView
) : BasePresenter<LifeIndexDetailFragmentModel, LifeIndexFragmentView>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler

    lateinit var mApplication: Application

    lateinit var mImageLoader: AppManager

    lateinit var mAppManager: ActivityTracker

    // Stored server time, or the local clock when none has been saved yet
    val systemServiceTimeLong: Long
        get() {
            var timer = PreferenceManager.prefs.get()
                .getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1L)
            // -1 is the default passed to getLong for a missing key, so a stored value of -1 is
            // also replaced by the current time.
            if (timer == -1L) {
                timer = System.currentTimeMillis()
            }
            return timer
        }

}
