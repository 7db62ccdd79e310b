/*
 * Holds an Application and a Gson reference on top of BaseModel, and clears both after BaseModel's
 * own teardown when the model is destroyed.
 */
package com.module.weathernews.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel

import unnamed.ModelLifecycle
import unnamed.ServiceFactory3

class QjHotNewsModel constructor(repositoryManager: ServiceFactory3) :
    BaseModel(repositoryManager), ModelLifecycle {
    @JvmField
    var mApplication: Application? = null

    @JvmField
    var mGson: Gson? = null


    override fun onDestroy() {
        super.onDestroy()
        mGson = null
        mApplication = null
    }
}
