/*
 * Declares the air quality page's one data call: an RxJava stream of the server's wrapped weather
 * group for a city.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.entitys.QjWeatherCombinationBean;

import io.reactivex.Observable;

/** The air quality page's data: the city's weather group (air quality, stations, hours, days, health). */
public interface AirQualityModelContract {
    Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String cityCode, String lat, String lon, String city);
}
