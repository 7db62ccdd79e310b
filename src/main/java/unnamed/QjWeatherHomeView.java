/*
 * Callbacks through which the presenter reports location results, removed cities, the attention
 * city list and its weather, and real-time weather. getParentActivity gives the hosting activity,
 * and removeCities takes a String-keyed map of the cities to remove.
 */
package unnamed;

import android.app.Activity;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;
import java.util.Map;

/** What the home page's presenter tells its page. */
public interface QjWeatherHomeView {
    void updateLocationSuccess(AttentionCityEntity city);

    void updateLocationFailure();

    void removeCity(AttentionCityEntity city);

    void removeCities(Map<String, AttentionCityEntity> cities);

    void showNoAttentionCity();

    void showAttentionCities(List<AttentionCityEntity> cities);

    void showAttentionWeather(List<AttentionCityEntity> cities);

    void showRealTimeWeather(QjRealTimeWeatherBean realTime);

    Activity getParentActivity();
}
