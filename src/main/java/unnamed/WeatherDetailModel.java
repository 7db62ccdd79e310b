/*
 * Model interface whose one call turns a city code into an Observable of the forecast-day
 * response; it also inherits Destroyable's members.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.main.bean.QjWeather45DayBean;

import io.reactivex.Observable;

/** The day-detail page's data as its presenter (QjWeatherDetailPresenter) sees it: the city's forecast days. */
public interface WeatherDetailModel extends Destroyable {
    Observable<BaseResponse<QjWeather45DayBean>> getWeather15DayList(String cityCode);
}
