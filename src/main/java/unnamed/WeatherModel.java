/*
 * Model interface with one call: an Observable of the city's 45-day weather response, taking no
 * city argument.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather;

import io.reactivex.Observable;

/** Model of the 45-day page (and the weather page): the city's days from the weather server. */
public interface WeatherModel {
    Observable<BaseResponse<QjD45AllWeather>> getWeatherData();
}
