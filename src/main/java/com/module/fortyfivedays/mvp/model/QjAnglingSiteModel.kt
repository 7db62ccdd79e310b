/*
 * Fetches angling-site data by building an AnglingSiteService through the repository manager and
 * returning that service's Observable unchanged, so the subscriber handles threading and the
 * response.
 */
package com.module.fortyfivedays.mvp.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.fishing.bean.QjAnglingSiteBean
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.AnglingSiteItem
import unnamed.AnglingSiteService
import unnamed.RepositoryManager

class QjAnglingSiteModel (repositoryManager: RepositoryManager) :
    BaseModel(repositoryManager),AnglingSiteItem{

    /**
     * The keys and the map go straight to the service. The `!!` throws if mRepositoryManager is
     * null.
     */
    override fun getAnglingSiteData(keys: String,map: Map<String, String>): Observable<BaseResponse<QjAnglingSiteBean>> {
        return mRepositoryManager!!.createService(AnglingSiteService::class.java).getAnglingSiteData(keys,map)
    }

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
