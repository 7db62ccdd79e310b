/*
 * Declares two Retrofit GET calls to the weather server. Each returns an RxJava Observable of the
 * server's BaseResponse envelope, so nothing is sent until a caller subscribes. One call takes an
 * area code and a time and yields a list of hour entries. The other takes an area code, the
 * located city and district, a located flag and a source, and yields one weather bean.
 */
package unnamed;

import com.comm.common_res.entity.weather.WeatherBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The weather server's hours of one day (a past day's by its time) for the day-detail page's 24-hour card, and the
 * weather of one city (the desktop widgets' refresh).
 */
public interface WeatherApiService {
    @Headers("Domain-Name: weather")
    @GET("weather/hours/day")
    Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> requestOneDay24HourData(@Query("areaCode") String adCode,
                                                                                      @Query("time") String historyTime);

    /**
     * The located flag is sent as an int query value, so it travels as a number, not as true or
     * false.
     */
    @Headers("Domain-Name: weather")
    @GET("weather/city")
    Observable<BaseResponse<WeatherBean>> getWeather(@Query("areaCode") String areaCode,
                                                     @Query("locationCity") String locationCity,
                                                     @Query("locationDistrict") String locationDistrict,
                                                     @Query("isLocation") int isLocated,
                                                     @Query("from") String fromWeb);
}
