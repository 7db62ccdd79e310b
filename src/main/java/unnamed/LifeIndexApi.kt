/*
 * Declares Retrofit GET endpoints for life-index detail, the life-index list and fishing data.
 * Each endpoint returns an RxJava Observable of the wrapped response. All three send the same
 * Domain-Name header, and each takes its parameters as URL query values.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.FishInfoBean
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.LifeIndexRootBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LifeIndexApi {
    @Headers("Domain-Name: weather-mock")
    @GET("weather/lifeindex/detail")
    fun fetchLifeIndexDetail(@Query("areaCode") areaCode: String, @Query("livingCode") livingCode: String): Observable<BaseResponse<LifeIndexDetailBean>>


    // 生活指数列表接口
    @Headers("Domain-Name: weather-mock")
    @GET("weather/lifeindex/list")
    fun getLifeIndexListApi(@Query("keys") keys: String, @Query("areaCode") areaCode: String, @Query("lat") lat: String, @Query("lon") lon: String): Observable<BaseResponse<LifeIndexRootBean>>


    /**
     * Besides keys, every entry of map is added as its own query parameter.
     */
    @Headers("Domain-Name: weather-mock")
    @GET("weather/lifeindex/fish")
    fun fetchFishInfo(@Query("keys") keys: String, @QueryMap map: Map<String, String>): Observable<BaseResponse<FishInfoBean>>
}
