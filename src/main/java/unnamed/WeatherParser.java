/*
 * Turns hourly, daily, real-time, air quality, health advice, living, attention, area code and
 * typhoon payloads into bean objects, and trims the hourly and daily ones to the slices the pages
 * show. Hourly lists pass through findCurrentHourIndex and then get24HoursForecast or
 * getAllHoursForecast. These stamp a display time and sun data onto each hour and overwrite the
 * current hour with the live weather held by ConfigHolder. Daily payloads arrive either as a JSON
 * string or as a QjDays16Bean that is already built, and are split by date into lists handed to
 * callbacks. The hourly methods write into the entities they are given, so callers see those edits
 * in the source QjHours72Bean. Most entry points return null, or return without calling back, on a
 * null context or empty input, and report parse failures as null results after printing the stack
 * trace.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;
import com.pridenor.weather.entitys.QjHealthAdviceBean;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.entitys.QjSunRiseSet;
import com.pridenor.weather.main.banner.QjLivingEntity;
import com.pridenor.weather.main.bean.QjAttentionEntity;
import com.pridenor.weather.main.bean.QjDays16Bean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 天气数据解析与处理工具类
 * 统一处理项目中各种天气数据的JSON反序列化和数据筛选
 */
public class WeatherParser {

    /**
     * Log tag passed to every LogUtils2 call except the error logs in the air quality and health
     * advice parsers, which decode their own tag.
     */
    public static final String tag = StringCipher.decode(new byte[]{}, new byte[]{});
    /**
     * Built by Arrays.asList over an empty array, so it is a fixed-size list with no elements, and
     * add or remove throws UnsupportedOperationException.
     */
    public static final List<String> emptyStrings = Arrays.asList(new String[]{});

    /**
     * Returns up to 24 hourly entries starting one slot before the current hour, each cloned after
     * being stamped. Example: with 72 hours and the current hour at position 5,
     * findCurrentHourIndex gives 4 and the loop copies positions 4 through 27. With the current
     * hour at position 60, only positions 59 through 71 remain, which is 13 entries. Returns null
     * when the input or its hours list is null, or when no entry matches the current hour.
     */
    public static ArrayList<QjHours72Bean.HoursEntity> get24HoursForecast(
            QjHours72Bean hoursForecast, QjRealTimeWeatherBean currentWeather) {
        if (hoursForecast == null || hoursForecast.hours == null) {
            return null;
        }

        // The same QjSunRiseSet object is attached to every entry; with no real-time bean it is
        // null, so the entries carry no sunrise or sunset data.
        QjSunRiseSet sunRiseSet = (currentWeather != null)
                ? currentWeather.getAstro() : null;

        ArrayList<QjHours72Bean.HoursEntity> forecastList = new ArrayList<>();

        // A result of -1 means no entry matched the current hour, and the method then yields null
        // rather than an empty list.
        int currentHourIndex = findCurrentHourIndex(hoursForecast.hours);
        if (currentHourIndex < 0) {
            return null;
        }

        //2.获取24小时预报数据
        int totalSize = hoursForecast.hours.size();
        // The window ends after 24 slots or at the end of the list, whichever comes first; null
        // entries still use up a slot, so they shorten the result below 24.
        for (int index = currentHourIndex; index < currentHourIndex + 24 && index < totalSize; index++) {
            QjHours72Bean.HoursEntity entity = hoursForecast.hours.get(index);
            if (entity != null) {
                Date entityDate = new Date();
                // entity.date must hold epoch milliseconds as a decimal string; anything else
                // throws NumberFormatException out of this method, which loadHoursForecast
                // catches.
                entityDate.setTime(Long.parseLong(entity.date));

                String displayTime = DateUtils2.formatHourTime(entityDate);
                // These writes go to the source entity, not a copy, so the source QjHours72Bean
                // keeps the new label, the sun data and any live-weather overwrite.
                entity.mSunRiseSet = sunRiseSet;
                entity.time = displayTime;

                // 检查是否为当前时刻,使用实况数据替换
                if (DateUtils2.isSameHour(new Date(), entityDate)) {
                    // For the hour that DateUtils2.isSameHour matches to the clock, the formatted
                    // label is replaced by a fixed decoded string, and the forecast values below
                    // are replaced by the live observation.
                    entity.time = StringCipher.decode(new byte[]{},
                            new byte[]{});
                    // Live values come from the application config, not from the currentWeather
                    // argument, so the overwrite happens even when currentWeather is null; if the
                    // config has no current weather, the forecast values stay.
                    CurrentWeather currentWeatherData = ConfigHolder.appConfig.getInstance().getCurrentWeather();
                    if (currentWeatherData != null) {
                        entity.temp = (float) currentWeatherData.getTemperature();
                        entity.skycon = currentWeatherData.getSkycon();
                        entity.windDirection = currentWeatherData.getWindDirection();
                        entity.windSpeed = String.valueOf(currentWeatherData.getWindSpeed());
                    }
                }

                // Unlike getAllHoursForecast, which adds the source entities themselves, this list
                // holds the values returned by clone().
                forecastList.add(entity.clone());
            }
        }

        return forecastList;
    }

    /**
     * Stamps and returns every hourly entry in list order under the same display-time, sun-data
     * and live-weather rules as get24HoursForecast, but with no window and no clone, so the result
     * holds the very objects of hoursForecast.hours. Only hoursForecast is checked for null; a
     * null hours list throws NullPointerException, which loadHoursForecast guards against before
     * calling.
     */
    public static ArrayList<QjHours72Bean.HoursEntity> getAllHoursForecast(
            QjHours72Bean hoursForecast, QjRealTimeWeatherBean currentWeather) {
        if (hoursForecast == null) {
            return null;
        }

        QjSunRiseSet sunRiseSet = (currentWeather != null) ? currentWeather.getAstro() : null;
        ArrayList<QjHours72Bean.HoursEntity> hoursList = new ArrayList<>();

        //2.处理所有小时数据
        int totalSize = hoursForecast.hours.size();
        for (int i = 0; i < totalSize; i++) {
            QjHours72Bean.HoursEntity hourEntity = hoursForecast.hours.get(i);
            if (hourEntity != null) {
                Date sourceDate = new Date();
                // Same epoch-millisecond requirement as in get24HoursForecast; one bad date aborts
                // the whole list.
                sourceDate.setTime(Long.parseLong(hourEntity.date));
                String timeDisplay = DateUtils2.formatHourTime(sourceDate);
                hourEntity.time = timeDisplay;
                hourEntity.mSunRiseSet = sunRiseSet;
                if (DateUtils2.isSameHour(new Date(), sourceDate)) {
                    hourEntity.time = StringCipher.decode(new byte[]{},
                            new byte[]{});
                    CurrentWeather currentWeatherData = ConfigHolder.appConfig.getInstance().getCurrentWeather();
                    if (currentWeatherData != null) {
                        hourEntity.temp = (float) currentWeatherData.getTemperature();
                        hourEntity.skycon = currentWeatherData.getSkycon();
                        hourEntity.windDirection = currentWeatherData.getWindDirection();
                        hourEntity.windSpeed = String.valueOf(currentWeatherData.getWindSpeed());
                    }
                }
                hoursList.add(hourEntity);
            }
        }
        return hoursList;
    }

    // 返回当前小时的前一个位置,未找到时返回-1
    public static int findCurrentHourIndex(List<QjHours72Bean.HoursEntity> hoursList) {
        // A null hoursList throws here; entries that are null or have an empty date are skipped.
        String currentHourStr = DateUtils2.getCurrentHourText();
        int index = -1;

        Iterator<QjHours72Bean.HoursEntity> entityIterator = hoursList.iterator();
        while (entityIterator.hasNext()) {
            QjHours72Bean.HoursEntity entity = entityIterator.next();
            if (entity != null && !TextUtils.isEmpty(entity.date)) {
                String entityHour = DateUtils2.formatHourText(entity.date);
                // Matching is by text: an entry counts as the current hour when its formatted hour
                // text contains the current hour text anywhere, and the first such entry in list
                // order wins.
                if (entityHour.indexOf(currentHourStr) != -1) {
                    // The position is looked up again with indexOf, which returns the first
                    // element equal to the match under the entity's equals.
                    index = hoursList.indexOf(entity);
                    break;
                }
            }
        }
        // Stepping back one slot makes the 24-hour window open with the hour before now. A match
        // at position 3 returns 2, a match at 0 stays 0, and -1 for no match stays -1.
        if (index > 0) {
            index = index - 1;
        }
        return index;
    }

    /**
     * Builds two lists from a daily forecast. The recent list holds today, tomorrow and the day
     * after. The full list holds those days plus every later day, capped at 15 entries. Days on or
     * before yesterday go into neither list. Input may be a JSON string, parsed with the shared
     * Gson from AppContextHolder2, or a QjDays16Bean passed through as is.
     */
    public static void parseDaysForecast(Context context, Object sourceInputData,
                                         DaysCallback daysCallback) {
        // A null context or input, an empty string, a null bean or an empty days list all return
        // without calling the callback, so callers get no signal in these cases.
        if (context == null || sourceInputData == null) {
            return;
        }

        //2.参数验证
        if (sourceInputData instanceof String && TextUtils.isEmpty((String) sourceInputData)) {
            return;
        }

        try {
            //2.数据反序列化
            QjDays16Bean bean = null;
            if (sourceInputData instanceof String) {
                bean = AppContextHolder2.getInstance(context).getGson().fromJson(
                        (String) sourceInputData, QjDays16Bean.class);
            } else {
                // Any other object type fails this cast with ClassCastException, which the catch
                // below turns into null callbacks.
                bean = (QjDays16Bean) sourceInputData;
            }

            //3.数据验证
            if (bean == null) {
                return;
            }

            if (bean.days == null || bean.days.isEmpty()) {
                return;
            }

            // 4. 初始化数据列表
            ArrayList<D45WeatherX> forecastList = new ArrayList<>();
            ArrayList<D45WeatherX> todayForecastList = new ArrayList<>();

            // 5. 筛选数据
            for (D45WeatherX daysForecastBean : bean.days) {
                // Null entries and entries without a date are skipped. Dates that match no branch,
                // such as any day three or more days ahead, fall through to the full list only.
                if (daysForecastBean == null) {
                    continue;
                }
                Date targetDate = daysForecastBean.getCurDate();
                if (targetDate == null) {
                    continue;
                } else if (DateUtils2.isSameDay(targetDate, DateUtils2.getToday())) {
                    //6.1.获取今天的数据
                    todayForecastList.add(daysForecastBean);
                } else if (DateUtils2.isSameDay(targetDate, DateUtils2.getTomorrow())) {
                    //6.2.获取明天的数据
                    todayForecastList.add(daysForecastBean);
                } else if (DateUtils2.isSameDay(targetDate, DateUtils2.getDayAfterTomorrow())) {
                    //6.3.获取后天的数据
                    todayForecastList.add(daysForecastBean);
                } else if (DateUtils2.isSameDay(targetDate, DateUtils2.getYesterday())
                        || DateUtils2.isBefore(targetDate, DateUtils2.getYesterday())) {
                    //6.4.跳过昨日及以前数据
                    continue;
                }
                //加入完整列表
                forecastList.add(daysForecastBean);
                // The cap counts only accepted entries, and break ends the scan, so later days are
                // never looked at. Example: with days running from yesterday to 20 days ahead,
                // yesterday is skipped, today through 14 days ahead fill the 15 slots, and the
                // rest are dropped.
                if (forecastList.size() >= 15) {
                    break;
                }
            }

            //7.返回数据
            if (daysCallback != null) {
                // onRecentDays is called before onAllDays, and both receive the same bean, whose
                // days list is left as it was.
                daysCallback.onRecentDays(todayForecastList, bean);
                daysCallback.onAllDays(forecastList, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure both callbacks get null for both arguments, unlike the early returns
            // above, which make no call at all.
            if (daysCallback != null) {
                daysCallback.onRecentDays(null, null);
                daysCallback.onAllDays(null, null);
            }
        }
    }

    /**
     * Keeps only the entries dated on DateUtils2.getPreviousDay(), today or tomorrow, in source
     * order, and hands them to onFiltered, with no second list and no cap. Input and early-return
     * rules match parseDaysForecast. A days list with none of these dates yields an empty list
     * rather than null.
     */
    public static void filterDaysForecast(Context context, Object sourceInputData,
                                          DaysFilterCallback daysFilterCallback) {
        if (context == null || sourceInputData == null) {
            return;
        }

        //2.参数验证
        if (sourceInputData instanceof String && TextUtils.isEmpty((String) sourceInputData)) {
            return;
        }

        try {
            //2.数据反序列化
            QjDays16Bean bean = null;
            if (sourceInputData instanceof String) {
                bean = AppContextHolder2.getInstance(context).getGson().fromJson(
                        (String) sourceInputData, QjDays16Bean.class);
            } else {
                bean = (QjDays16Bean) sourceInputData;
            }

            //3.数据验证
            if (bean == null) {
                return;
            }

            if (bean.days == null || bean.days.isEmpty()) {
                return;
            }

            // 4. 初始化数据列表
            ArrayList<D45WeatherX> forecastList = new ArrayList<>();
            // 5. 筛选数据
            for (D45WeatherX daysForecastBean : bean.days) {
                if (daysForecastBean == null) {
                    continue;
                }
                Date targetDate = daysForecastBean.getCurDate();
                if (targetDate == null) {
                    continue;
                } else if (DateUtils2.isSameDay(targetDate, DateUtils2.getPreviousDay())) {
                    //6.1.获取前一天的数据
                    forecastList.add(daysForecastBean);
                } else if (DateUtils2.isSameDay(targetDate, DateUtils2.getToday())) {
                    //6.2.获取今天的数据
                    forecastList.add(daysForecastBean);
                } else if (DateUtils2.isSameDay(targetDate, DateUtils2.getTomorrow())) {
                    //6.3.获取明天的数据
                    forecastList.add(daysForecastBean);
                }
            }

            //7.返回数据
            if (daysFilterCallback != null) {
                daysFilterCallback.onFiltered(forecastList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (daysFilterCallback != null) {
                // A parse error or a failed cast reaches the callback as null, while the early
                // returns above reach it not at all.
                daysFilterCallback.onFiltered(null);
            }
        }
    }

    /**
     * Runs both hourly slices in turn, the 24-hour window first and then the full list, and hands
     * each to the listener. Unlike the other loaders, it needs a non-null listener and a non-null
     * hours list before doing anything. Both slices stamp the same source entities, so the second
     * pass rewrites the labels the first one set.
     */
    public static void loadHoursForecast(Context context, QjRealTimeWeatherBean currentWeather,
                                         QjHours72Bean hoursForecast, HourlyDataListener listener) {
        // 1. 参数验证
        if (context == null || hoursForecast == null || hoursForecast.hours == null || listener == null) {
            return;
        }

        try {
            // 2. 获取24小时数据
            ArrayList<QjHours72Bean.HoursEntity> tmpList = get24HoursForecast(hoursForecast, currentWeather);
            listener.on24Hours(tmpList);

            // 3. 获取全部小时数据
            tmpList = getAllHoursForecast(hoursForecast, currentWeather);
            listener.onAllHours(tmpList);
        } catch (Exception e) {
            // An exception from getAllHoursForecast arrives here after on24Hours has already
            // received a list, so on24Hours is then called a second time, now with null.
            e.printStackTrace();
            LogUtils2.e(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
            listener.on24Hours(null);
            listener.onAllHours(null);
        }
    }

    /** The air quality page's name for {@link #loadHoursForecastWithoutRealtime}. */
    public static void getAllHoursForecast(Context context, QjHours72Bean hoursForecast, HourlyDataListener listener) {
        loadHoursForecastWithoutRealtime(context, hoursForecast, listener);
    }

    /**
     * Passing null for the real-time bean leaves every hour without sun data, though the
     * live-weather overwrite of the current hour still happens.
     */
    public static void loadHoursForecastWithoutRealtime(Context context,
                                                        QjHours72Bean hoursForecast, HourlyDataListener listener) {
        loadHoursForecast(context, null, hoursForecast, listener);
    }

    /**
     * Parses a JSON array in two passes, first into generic JsonObject elements and then each
     * element into a QjAqiPositionBean, keeping array order. Each pass uses a new Gson rather than
     * the shared one. The input is logged before the checks, so it is logged even when the method
     * then returns null. Any failure discards the whole list and returns null after an error log.
     */
    public static List<QjAqiPositionBean> parseAirQualityList(Context context, String dataString) {
        LogUtils2.i(tag, StringCipher.decode(new byte[]{},
                new byte[]{}) + dataString);
        if (context == null || TextUtils.isEmpty(dataString)) {
            return null;
        }
        //1.数据转换
        try {
            ArrayList<JsonObject> list = new Gson().fromJson(dataString,
                    new TypeToken<ArrayList<JsonObject>>() {
                    }.getType());
            List<QjAqiPositionBean> dailyModels = new ArrayList<>();
            for (JsonObject object : list) {
                QjAqiPositionBean weatherOneDayModel = new Gson().fromJson(object,
                        QjAqiPositionBean.class);
                dailyModels.add(weatherOneDayModel);
            }
            return dailyModels;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.e(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{},
                            new byte[]{}));
        }
        return null;
    }

    /**
     * Deserialises an area-code response with the shared Gson; a null context, empty text or any
     * parse exception gives null, and only input that passes the checks is logged.
     */
    public static AreaCodeResponse parseAreaCode(Context context, String jsonData) {
        if (context == null || TextUtils.isEmpty(jsonData)) {
            return null;
        }

        LogUtils2.i(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + jsonData);

        //1.数据转换
        try {
            AreaCodeResponse response = AppContextHolder2.getInstance(context).getGson()
                    .fromJson(jsonData, AreaCodeResponse.class);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Deserialises the text straight into a list of QjAttentionEntity through a TypeToken. Only
     * JsonSyntaxException is caught, so other runtime exceptions from Gson reach the caller.
     */
    public static List<QjAttentionEntity> parseAttentionList(Context context, String jsonData) {
        if (context == null || TextUtils.isEmpty(jsonData)) {
            return null;
        }

        LogUtils2.i(tag, StringCipher.decode(new byte[]{},
                new byte[]{}) + jsonData);

        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }

        // 1.列表数据转列表
        try {
            ArrayList<QjAttentionEntity> attentionList = new Gson().fromJson(jsonData,
                    new TypeToken<ArrayList<QjAttentionEntity>>() {
                    }.getType());

            return attentionList;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Calls loadDaysForecastWithFlag with the flag set to true, so past days are kept in both
     * lists.
     */
    public static void loadDaysForecast(Context context, Object sourceInputData,
                                        DaysLoadCallback daysLoadCallback) {
        loadDaysForecastWithFlag(context, sourceInputData, daysLoadCallback, true);
    }

    /** The voice page's names: the cached 45 days, the 72 hours (with today's live weather), the 45 days. */
    public static void handleDays45Cache(Context context, Object days, DaysLoadCallback callback) {
        loadDaysForecast(context, days, callback);
    }

    public static void handleHours72(Context context, QjRealTimeWeatherBean realTime, QjHours72Bean hours,
                                     HourlyDataListener listener) {
        loadHoursForecast(context, realTime, hours, listener);
    }

    /**
     * handleDays45Cache goes through loadDaysForecast and so always keeps past days, while here
     * the caller chooses.
     */
    public static void handleDays45(Context context, Object days, DaysLoadCallback callback, boolean includeCurrentDate) {
        loadDaysForecastWithFlag(context, days, callback, includeCurrentDate);
    }

    /**
     * Splits a daily forecast like parseDaysForecast but with no 15-entry cap. Today, tomorrow and
     * the day after go into the recent list as well as the full list, and later days go only into
     * the full list. When includeCurrentDate is true, yesterday and every earlier day also go into
     * both lists; when false, they go into neither.
     */
    public static void loadDaysForecastWithFlag(Context context, Object sourceInputData,
                                                DaysLoadCallback daysLoadCallback, boolean includeCurrentDate) {
        // 1. 参数验证
        if (context == null || sourceInputData == null) {
            return;
        }

        if (sourceInputData instanceof String && TextUtils.isEmpty((String) sourceInputData)) {
            return;
        }
        try {
            //2.数据反序列化
            QjDays16Bean bean = null;
            if (sourceInputData instanceof String) {
                bean = AppContextHolder2.getInstance(context).getGson().fromJson(
                        (String) sourceInputData, QjDays16Bean.class);
            } else {
                bean = (QjDays16Bean) sourceInputData;
            }

            //3.数据验证
            if (bean == null) {
                return;
            }

            if (bean.days == null || bean.days.isEmpty()) {
                return;
            }

            // 4. 初始化数据列表
            ArrayList<D45WeatherX> forecastList = new ArrayList<>();
            ArrayList<D45WeatherX> todayForecastList = new ArrayList<>();

            // 5. 筛选数据
            Date todayDate = DateUtils2.getToday();
            // The four reference dates are taken once before the loop, so every entry is compared
            // against the same days even if the clock passes midnight during the scan.
            Date todayAfterDate = DateUtils2.getTomorrow();
            Date nextDay1Date = DateUtils2.getDayAfterTomorrow();
            Date yesterdayDate = DateUtils2.getYesterday();
            for (D45WeatherX daysForecastBean : bean.days) {
                if (daysForecastBean == null) {
                    continue;
                }

                Date targetDate = daysForecastBean.getCurDate();
                if (targetDate == null) {
                    continue;
                } else if (DateUtils2.isSameDay(targetDate, todayDate)) {
                    //6.1.获取今天的数据
                    todayForecastList.add(daysForecastBean);
                } else if (DateUtils2.isSameDay(targetDate, todayAfterDate)) {
                    //6.2.获取明天的数据
                    todayForecastList.add(daysForecastBean);
                } else if (DateUtils2.isSameDay(targetDate, nextDay1Date)) {
                    //6.3.获取后天的数据
                    todayForecastList.add(daysForecastBean);
                } else if (DateUtils2.isSameDay(targetDate, yesterdayDate)) {
                    //6.4.获取昨天的数据
                    if (includeCurrentDate) {
                        // Example: entries run from two days ago to ten days ahead. With the flag
                        // true, the recent list gets the 5 days from two days ago to the day after
                        // tomorrow and the full list gets all 13. With it false, the recent list
                        // gets 3 and the full list gets the 11 from today on.
                        todayForecastList.add(daysForecastBean);
                    } else {
                        continue;
                    }
                } else if (DateUtils2.isBefore(targetDate, yesterdayDate)) {
                    //6.5.获取昨天以前的数据
                    if (includeCurrentDate) {
                        todayForecastList.add(daysForecastBean);
                    } else {
                        continue;
                    }
                }
                //加入完整列表
                forecastList.add(daysForecastBean);
            }

            //7.返回数据
            if (daysLoadCallback != null) {
                // Same callback order and failure signalling as parseDaysForecast: recent first,
                // then all, or both with nulls after an exception.
                daysLoadCallback.onRecentDays(todayForecastList, bean);
                daysLoadCallback.onAllDays(forecastList, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (daysLoadCallback != null) {
                daysLoadCallback.onRecentDays(null, null);
                daysLoadCallback.onAllDays(null, null);
            }
        }
    }

    /**
     * Same two-pass array parse and failure handling as parseAirQualityList, producing
     * QjHealthAdviceBean elements; the input is logged before the checks.
     */
    public static List<QjHealthAdviceBean> parseHealthAdviceList(Context context, String dataString) {
        LogUtils2.i(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + dataString);
        if (context == null || TextUtils.isEmpty(dataString)) {
            return null;
        }
        //1.数据转换
        try {
            ArrayList<JsonObject> list = new Gson().fromJson(dataString,
                    new TypeToken<ArrayList<JsonObject>>() {
                    }.getType());
            List<QjHealthAdviceBean> dailyModels = new ArrayList<>();
            for (JsonObject object : list) {
                QjHealthAdviceBean weatherOneDayModel = new Gson().fromJson(object,
                        QjHealthAdviceBean.class);
                dailyModels.add(weatherOneDayModel);
            }
            return dailyModels;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.e(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{},
                            new byte[]{}));
        }
        return null;
    }

    /**
     * Accepts a JSON string, parsed with the shared Gson, or an existing list, which is returned
     * as it is. A null source is not rejected: it fails the String test, the cast of null succeeds
     * and null is returned.
     */
    public static List<QjLivingEntity> parseLivingList(Context context, Object sourceInputData) {
        if (context == null) {
            return null;
        }

        // 2. 参数校验
        if (sourceInputData instanceof String && TextUtils.isEmpty((String) sourceInputData)) {
            return null;
        }
        //2.数据转换
        try {
            List<QjLivingEntity> tmpList = null;
            if (sourceInputData instanceof String) {
                Type listStyle = new TypeToken<List<QjLivingEntity>>() {
                }.getType();
                tmpList = AppContextHolder2.getInstance(context).getGson().fromJson((String) sourceInputData,
                        listStyle);
            } else {
                // The cast checks only that the object is a List and not its element types, so a
                // list of other types fails only when an element is later read as a
                // QjLivingEntity.
                tmpList = (List<QjLivingEntity>) sourceInputData;
            }
            return tmpList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Recomputes isNight from the bean's sunrise and sunset, writing into the given bean and
     * returning that same object. When either time is null, or the check throws, isNight keeps its
     * earlier value. A null context or bean returns null.
     */
    public static QjRealTimeWeatherBean updateNightFlag(Context context,
                                                        QjRealTimeWeatherBean currentWeather) {
        if (context == null || currentWeather == null) {
            return null;
        }

        try {
            if (currentWeather.getSunrise() != null && currentWeather.getSunset() != null) {

                currentWeather.isNight = WeatherAnimUtils.isNightBySunTime(currentWeather.getSunrise(), currentWeather.getSunset());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentWeather;
    }

    /**
     * Returns null for a null context, empty text, input that Gson maps to null, or a parse
     * exception; otherwise isNight is set from the bean's astro data before the bean is returned.
     */
    @Nullable
    public static QjRealTimeWeatherBean parseRealTimeWeather(Context context, String weatherJson) {
        if (context == null || TextUtils.isEmpty(weatherJson)) {
            return null;
        }
        try {
            QjRealTimeWeatherBean currentWeather = AppContextHolder2.getInstance(
                    context).getGson().fromJson(weatherJson, QjRealTimeWeatherBean.class);
            if (currentWeather == null) {
                return null;
            } else {
                currentWeather.isNight = WeatherAnimUtils.isNightByAstro(currentWeather.getAstro());
                return currentWeather;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Parses a JSON array of typhoon records directly through a TypeToken with a new Gson, and,
     * unlike the other parsers, takes no Context. Empty input returns null after being logged. A
     * JsonSyntaxException also returns null, while other runtime exceptions reach the caller.
     */
    public static ArrayList<QjTyphoonSingleNew> parseTyphoonList(String dataString) {
        LogUtils2.i(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + dataString);
        if (TextUtils.isEmpty(dataString)) {
            return null;
        }

        //1.数据转换
        try {
            ArrayList<QjTyphoonSingleNew> dailyModels
                    = new Gson().fromJson(dataString,
                    new TypeToken<ArrayList<QjTyphoonSingleNew>>() {
                    }.getType());
            return dailyModels;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }


}
