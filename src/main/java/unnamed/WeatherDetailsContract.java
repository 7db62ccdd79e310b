/*
 * Model interface that turns an area code and a time into an Observable of one day's hour entries
 * in the server response; it also inherits Destroyable's members.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

import io.reactivex.Observable;

/** The day-detail cards' data (QjWeatherdetailsModel) as their presenter sees it: one day's 24 hours. */
public interface WeatherDetailsContract extends Destroyable {
    Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> requestOneDay24HourData(String adCode, String historyTime);
}
