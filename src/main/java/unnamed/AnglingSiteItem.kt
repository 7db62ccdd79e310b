/*
 * Declares the angling model's single call, a stream of wrapped site data for the given keys and
 * city parameters, plus an alias by which other code names the type.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fishing.bean.QjAnglingSiteBean
import io.reactivex.Observable

/** The angling page's model: the sites near the city and their fishing conditions. */
interface AnglingSiteItem : IModel {
    fun getAnglingSiteData(keys: String, map: Map<String, String>): Observable<BaseResponse<QjAnglingSiteBean>>
}

/** The angling page's model, as its presenter module names it. */
typealias AnglingSiteModel = AnglingSiteItem
