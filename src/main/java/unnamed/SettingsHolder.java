/*
 * Holds one Config, created when the class loads; every static and instance accessor returns that
 * same object. Config keeps the current city and weather in volatile fields. It tracks page ids so
 * that each change of page moves the old current page into the source page. It caches weather JSON
 * per area code in a map guarded by its own lock. It opens a day detail page, looked up by class
 * name through reflection, with the current city's code and name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The app-wide state the pages share: the current city, its current weather, the page ids (source page and current
 * page for the statistics), the last weather JSON per area code; and opening one day's detail of the current city.
 * Callers reach the one {@link Config} under several names (appConfig, getInstance(), get(), instance() ...).
 */
public final class SettingsHolder {
    public static final Config appConfig = new Config();
    public static final Config singletonAccessor = appConfig;
    public static final Companion Companion = new Companion();

    private SettingsHolder() {
    }

    public static Config getInstance() {
        return appConfig;
    }

    public static Config getAppConfig() {
        return appConfig;
    }

    public static final class Companion {
        public Config get() {
            return appConfig;
        }
    }

    public static final class SingletonAccessor {
        public static Config getInstance() {
            return appConfig;
        }
    }

    public static final class Config {
        /**
         * The day page is looked up by this name only when openDetail runs, not when this class
         * loads.
         */
        private static final String DAY_PAGE =
                "com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjEverydayDetailActivity";
        /**
         * Volatile, so a city set on one thread is seen by readers on another thread without
         * locking.
         */
        private volatile CityInfo cityInfo;
        private volatile WeatherData weatherData;
        private String sourcePage = "";
        private String currentPage = "";
        /**
         * A plain HashMap, so every read and write below goes through synchronized on this map.
         */
        private final Map<String, String> areaJson = new HashMap<>();

        public Config getInstance() { return this; }
        public Config get() { return this; }
        public Config instance() { return this; }
        public Config getConfig() { return this; }

        public CityInfo getCityInfo() { return cityInfo; }
        public CityInfo cityInfo() { return cityInfo; }
        public CityInfo getCurrentCity() { return cityInfo; }
        public void setCityInfo(CityInfo cityInfo) { this.cityInfo = cityInfo; }

        /** The area code of the current city ("" without one). */
        public String getCityId() {
            // Reads the volatile field once, so the null check and the returned code come from the
            // same city even if another thread replaces it in between.
            CityInfo city = cityInfo;
            return city == null || city.getCityCode() == null ? "" : city.getCityCode();
        }

        public WeatherData getWeatherData() { return weatherData; }
        public WeatherData getCurrentWeather() { return weatherData; }
        public WeatherData currentWeather() { return weatherData; }
        public void setWeatherData(WeatherData weatherData) { this.weatherData = weatherData; }

        public String getSourcePage() { return sourcePage; }
        public void setSourcePage(String page) { sourcePage = page == null ? "" : page; }

        public String getCurrentPage() { return currentPage; }
        /** The page now shown; the one shown before becomes the source page. */
        public void setCurrentPage(String page) {
            // Example: with current "home", setting "detail" makes source "home" and current
            // "detail"; setting "detail" again changes neither. A null page differs from "", so
            // the current page still moves into the source page and current becomes "".
            if (!TextUtils.equals(currentPage, page)) {
                sourcePage = currentPage;
            }
            currentPage = page == null ? "" : page;
        }
        public void setPageId(String page) { setCurrentPage(page); }
        public void setCurrentPageId(String page) { setCurrentPage(page); }

        /** The last weather JSON of an area, kept for the pages that show it without a new request. */
        public void putString(String areaCode, String json) {
            // A null area code is ignored. A null json is stored and later reads back as null, the
            // same as an area never saved.
            if (areaCode != null) {
                synchronized (areaJson) {
                    areaJson.put(areaCode, json);
                }
            }
        }
        public void saveAreaJson(String areaCode, String json) { putString(areaCode, json); }
        public String getString(String areaCode) {
            synchronized (areaJson) {
                return areaJson.get(areaCode);
            }
        }

        /** Opens the detail of one day (date as the pages give it) of the current city. */
        public void openDetail(Context context, String date, String sourcePage) {
            CityInfo city = cityInfo;
            // Without a context, or without a city that has a code, the call does nothing and the
            // source page keeps its old value.
            if (context == null || city == null || TextUtils.isEmpty(city.getCityCode())) {
                return;
            }
            // The source page is set before the launch call, so it is already in place when launch
            // runs.
            setSourcePage(sourcePage);
            try {
                // the day page's own launch (QjEverydayDetailActivity.launch(context, temperature, areaCode, cityName, date))
                Class.forName(DAY_PAGE).getMethod("launch", Context.class, String.class, String.class, String.class,
                        String.class).invoke(null, context, "", city.getCityCode(), city.getCityName(), date);
            } catch (ReflectiveOperationException e) {
                // Catches a missing class or method, and also any exception thrown inside launch,
                // which arrives wrapped in InvocationTargetException. The stack trace is printed
                // and the call returns normally.
                e.printStackTrace();
            }
        }
        public void openPage(Context context, String date, String sourcePage) { openDetail(context, date, sourcePage); }
        public void navigate(Context context, String date, String sourcePage) { openDetail(context, date, sourcePage); }
        public void navigateToDate(Context context, String date, String sourcePage) { openDetail(context, date, sourcePage); }
    }
}
