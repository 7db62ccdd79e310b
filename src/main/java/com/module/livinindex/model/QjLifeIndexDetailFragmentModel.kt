/*
 * Model for the index detail fragment. It adds nothing beyond BaseModel, and its lateinit fields
 * throw if read before assignment.
 */
package com.module.livinindex.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import unnamed.ChartListener
import unnamed.ServiceFactory3

/**
 * description ：指数详情
 */
class QjLifeIndexDetailFragmentModel(repositoryManager: ServiceFactory3) :
    BaseModel(repositoryManager),
    ChartListener {
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
