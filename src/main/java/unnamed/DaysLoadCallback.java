/*
 * Each answer runs down a chain of defaults, onRecentDays to onDays2Loaded to onDay2Loaded and
 * onAllDays to onDays16Loaded to onDay16Loaded, and both chains end in empty bodies.
 */
package unnamed;

import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.main.bean.QjDays16Bean;

import java.util.ArrayList;

/**
 * Answer of WeatherParser.loadDaysForecast*: the recent days (today and tomorrow) and all forecast days. The callers
 * name the two answers differently; each name passes on to the others, so a caller hears them under the name it
 * overrides.
 */
public interface DaysLoadCallback {
    /**
     * Overriding a name earlier in a chain stops the later names from being called, so an
     * implementer should override only one name per chain.
     */
    default void onRecentDays(ArrayList<D45WeatherX> days, QjDays16Bean bean) {
        onDays2Loaded(days, bean);
    }

    default void onAllDays(ArrayList<D45WeatherX> days, QjDays16Bean bean) {
        onDays16Loaded(days, bean);
    }

    default void onDays2Loaded(ArrayList<D45WeatherX> days, QjDays16Bean bean) {
        onDay2Loaded(days, bean);
    }

    default void onDays16Loaded(ArrayList<D45WeatherX> days, QjDays16Bean bean) {
        onDay16Loaded(days, bean);
    }

    default void onDay2Loaded(ArrayList<D45WeatherX> days, QjDays16Bean bean) {}

    default void onDay16Loaded(ArrayList<D45WeatherX> days, QjDays16Bean bean) {}
}
