/*
 * Fetches the weather group for the alerts page through the repository's WeatherService.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.entitys.QjWeatherCombinationBean;

import io.reactivex.Observable;

/** The alerts page's data: the weather group of the city, whose alerts the page shows. */
public class AlertWarnModel extends BaseModel {
    public AlertWarnModel(ServiceFactory3 repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String areaCode, String city) {
        // Latitude and longitude go as empty strings and the numeric argument as 0, so only the
        // area code and city name carry values.
        return mRepositoryManager.createService(WeatherService.class).fetchWeatherGroup(areaCode, "", "", 0, city);
    }
}
