/*
 * These are the model contracts of the life index pages, plus aliases that let the detail fragment
 * reuse other types. Its model is ChartListener and its view is LifeIndexDetailView.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable

/** The life index list's model: the indexes of a city. */
interface LifeIndexTabModel : IModel {
    /**
     * All four arguments are strings, and the result arrives as one Observable carrying the
     * response wrapper.
     */
    fun getLifeIndexListApi(keys: String, areaCode: String, lat: String, lon: String): Observable<BaseResponse<LifeIndexRootBean>>
}

/** The life index detail's model. */
interface LifeIndexDetailModel : IModel

/** The life index detail fragment's model. */
typealias LifeIndexDetailFragmentModel = ChartListener

/** The life index detail fragment as its presenter sees it. */
typealias LifeIndexFragmentView = LifeIndexDetailView
