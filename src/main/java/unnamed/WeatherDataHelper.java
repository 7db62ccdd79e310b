/*
 * Holds one shared HashMap from a time value to date text, reached through Factory.getInstance;
 * callers read and write the returned map directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** What the day-detail page's date row keeps between binds: each day's date text by its time in milliseconds. */
public class WeatherDataHelper {
    /**
     * The map itself is returned, not a copy, so every caller sees every other caller's entries.
     */
    private final Map<Long, String> dateCache = new HashMap<>();

    public Map<Long, String> getDateCache() {
        return dateCache;
    }

    public static final class Factory {
        /**
         * Created when Factory is first loaded, so every caller gets the same helper and the same
         * map.
         */
        private static final WeatherDataHelper INSTANCE = new WeatherDataHelper();

        private Factory() {
        }

        public static WeatherDataHelper getInstance() {
            return INSTANCE;
        }
    }
}
