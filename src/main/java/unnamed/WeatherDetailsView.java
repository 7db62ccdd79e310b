package unnamed;

import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

/** The day-detail cards (QjWeatherDetailsFragment) as their presenter sees them. */
public interface WeatherDetailsView extends LoadingView {
    /** The day's hours, or null when there are none. */
    void show24HourData(List<QjHours72Bean.HoursEntity> hourData);
}
