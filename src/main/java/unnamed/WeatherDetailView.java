/*
 * The view side of the day-detail page. The presenter pushes forecast day lists and refresh
 * results into it, and reads back the activity, area code, publish time and real-time weather
 * bean, which it can also replace. Loading methods come from LoadingView.
 */
package unnamed;

import android.app.Activity;

import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

import java.util.List;

/** The day-detail page (QjWeather15DetailFragment) as its presenter sees it. */
public interface WeatherDetailView extends LoadingView {
    Activity getActivity();

    void initWeather16DayList(List<D45WeatherX> data, boolean isNowCity);

    void initWeather2DayList(List<D45WeatherX> days);

    void showStatusView(List<D45WeatherX> list);

    void refreshFinish(boolean success);

    QjRealTimeWeatherBean getRealTimeWeatherBean();

    void setRealTimeWeatherBean(QjRealTimeWeatherBean realTimeWeatherBean);

    String getAreaCode();

    String getPublishTime();

    void setBottomMargin(boolean isAdjust);
}
