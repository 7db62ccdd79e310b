/*
 * The typhoon data source: it takes an area code and extra parameters and emits the wrapped
 * typhoon entity as an RxJava Observable.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;

import java.util.Map;

import io.reactivex.Observable;

/** The typhoon page's data: the active typhoons. */
public interface ITyphoonDetailModel {
    Observable<BaseResponse<QjTyphoonEntityNew>> requestTyphoonInfo(String areaCode, Map<String, String> params);
}
