/*
 * Both answers carry a day list with its QjDays16Bean, and an implementer must write both, since
 * neither has a default.
 */
package unnamed;

import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.main.bean.QjDays16Bean;

import java.util.ArrayList;

/** Answer of WeatherParser.parseDaysForecast: today and tomorrow, and the forecast days (nulls when unreadable). */
public interface DaysCallback {
    void onRecentDays(ArrayList<D45WeatherX> days, QjDays16Bean bean);

    void onAllDays(ArrayList<D45WeatherX> days, QjDays16Bean bean);
}
