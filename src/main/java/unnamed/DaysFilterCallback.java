/*
 * It has a single method, so a lambda can take the list of kept days.
 */
package unnamed;

import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

/** Answer of WeatherParser.filterDaysForecast: the days kept (null when unreadable). */
public interface DaysFilterCallback {
    void onFiltered(ArrayList<D45WeatherX> days);
}
