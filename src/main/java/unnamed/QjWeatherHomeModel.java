/*
 * The network calls return RxJava Observables of BaseResponse.
 * querySortAttentionCityWeatherEntitys and saveOrUpdateAttentionCityWeather instead give or take
 * their data directly, without an Observable.
 */
package unnamed;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/** What the home page's presenter (QjWeatherHomePresenter) asks of its model. */
public interface QjWeatherHomeModel {
    Observable<BaseResponse<String>> getAreaCode(String latitude, String longitude);

    Observable<BaseResponse<AttentionResponse>> getAttentionCityInfo(String cityName);

    List<AttentionCityEntity> querySortAttentionCityWeatherEntitys();

    Observable<BaseResponse<String>> requestHistoryToday();

    /**
     * Takes the city and an adApi string and emits one QjWeatherBean response.
     */
    Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(AttentionCityEntity attentionCity, String adApi);

    void saveOrUpdateAttentionCityWeather(List<AttentionCityEntity> weatherEntities);

    /**
     * Sends a prepared OkHttp RequestBody as it is; the caller builds its content.
     */
    Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody);
}
