/*
 * Retrofit declarations for the weather server's typhoon calls: the active typhoons for an area,
 * and one page of typhoon news. Callers get RxJava streams, and each answer comes wrapped in
 * BaseResponse; no request is sent until a caller subscribes.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.business.typhoon.mvp.entity.QjAskNewsBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** The weather server's typhoon answers: the active typhoons (their tracks, encrypted) and the typhoon news. */
public interface TyphoonService {
    /**
     * The params map adds further query pairs next to areaCode, and both go into the same query
     * string; the Domain-Name header names the server entry weather.
     */
    @Headers("Domain-Name: weather")
    @GET("typhoon/list")
    Observable<BaseResponse<QjTyphoonEntityNew>> requestTyphoonInfo(@Query("areaCode") String areaCode,
                                                                     @QueryMap Map<String, String> params);

    /**
     * pageNo and pageSize choose the page, and positionId is sent exactly as given.
     */
    @Headers("Domain-Name: weather")
    @GET("typhoon/news")
    Flowable<BaseResponse<List<QjAskNewsBean>>> requestNewsList(@Query("areaCode") String areaCode,
                                                               @Query("pageNo") int pageNo,
                                                               @Query("positionId") int positionId,
                                                               @Query("pageSize") int pageSize);
}
