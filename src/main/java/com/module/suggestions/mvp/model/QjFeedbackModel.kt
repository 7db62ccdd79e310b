/*
 * Data layer for the help centre. It builds a HelperApi service from the repository manager and
 * returns that service's request as an Observable. Threading and subscription are left to the
 * caller.
 */
package com.module.suggestions.mvp.model

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BaseModel
import com.module.suggestions.mvp.entity.QjHelperQuestionBean

import io.reactivex.Observable

import unnamed.FeedbackModelContract
import unnamed.HelperApi
import unnamed.ServiceFactory3

class QjFeedbackModel(repositoryManager: ServiceFactory3) : BaseModel(repositoryManager),
    FeedbackModelContract {


    override fun requestHelperCenterData(): Observable<BaseResponse<List<QjHelperQuestionBean>>> {
        val service = mRepositoryManager.createService(HelperApi::class.java)
        return service.requestHelperCenterData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
