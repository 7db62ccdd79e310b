/*
 * Supplies the index detail request by building LifeIndexApi from the repository manager given to
 * BaseModel. It returns the Observable unchanged for the caller to subscribe to.
 */
package com.module.livinindex.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.livinindex.bean.LifeIndexDetailBean
import io.reactivex.Observable
import unnamed.LifeIndexApi
import unnamed.LifeIndexDetailModel
import unnamed.ServiceFactory3

/**
 * description ：指数详情
 */
class QjLifeindexDetailModel(repositoryManager: ServiceFactory3) :
    BaseModel(repositoryManager),
    LifeIndexDetailModel {
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Unlike the tab model's list call, this sends only the area code and living code, with no
     * keys or coordinates.
     */
    fun getLifeIndexDetailApi(
        areaCode: String,
        livingCode: String
    ): Observable<BaseResponse<LifeIndexDetailBean>> {
        // The !! throws if mRepositoryManager is null.
        return mRepositoryManager!!.createService(LifeIndexApi::class.java)
            .fetchLifeIndexDetail(areaCode, livingCode)
    }

}
