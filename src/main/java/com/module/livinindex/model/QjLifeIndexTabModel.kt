/*
 * Supplies the life-index tab's list request. It builds a LifeIndexApi service from the repository
 * manager handed to BaseModel and returns that service's Observable unchanged, so the caller
 * decides threading and subscription.
 */
package com.module.livinindex.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable
import unnamed.LifeIndexApi
import unnamed.LifeIndexTabModel
import unnamed.ServiceFactory3

/**
 * description ：生活指数
 */
class QjLifeIndexTabModel(repositoryManager: ServiceFactory3) :
    BaseModel(repositoryManager),
    LifeIndexTabModel {
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLifeIndexListApi(
        keys: String,
        areaCode: String,
        lat: String,
        lon: String
    ): Observable<BaseResponse<LifeIndexRootBean>> {
        // A new service is requested from the manager on every call, and !! throws
        // NullPointerException if mRepositoryManager is null.
        return mRepositoryManager!!.createService(LifeIndexApi::class.java)
            .getLifeIndexListApi(keys, areaCode, lat, lon)
    }

}
