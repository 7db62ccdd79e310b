/*
 * Emits one BaseResponse per subscription. The fixed Domain-Name header travels with this request
 * alone.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.business.weatherdetail.bean.QjGanZiBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/** The weather server's almanac answer (the day's stems-and-branches and do/avoid lists) for the day-detail page. */
public interface GanZiApi {
    @Headers("Domain-Name: weather")
    @GET("calendar/ganzhi")
    Observable<BaseResponse<QjGanZiBean>> getGanZiData(@Query("areaCode") String areaCode);
}
