/*
 * Holds weather data for display (AQI, sky condition, temperature, sun times and a per-day list)
 * and turns it into text and bitmaps through helper utilities. Index-based getters all go through
 * getDayDetailBean, which hands back a fresh empty DayDetailBean for an index past the list or a
 * null list, so they return defaults instead of throwing. Location text and location presence are
 * read from preference and area stores, not from fields.
 */
package com.pridenor.main.modules.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.comm.common_res.entity.weather.SunRiseSet;
import com.pridenor.main.app.QjMainApp;

import java.util.List;

import unnamed.AqiUtils;
import unnamed.AreaInfoStore;
import unnamed.DateUtils3;
import unnamed.PrefsUtils;
import unnamed.StringDecoder;
import unnamed.WeatherResUtils;

public class QjAppWidgetShowBean {

    public double aqi;
    public String description; //天气实况文本描述
    public String skycon; //天气现象
    public double temperature; //实时气温
    public List<DayDetailBean> dayDetailBeanList; //每天的天气
    /**
     * Only its validity is used, passed on when picking today's sky-condition bitmap.
     */
    public SunRiseSet astro;

    /**
     * 每天的天气详情
     */
    public static class DayDetailBean {
        public String date; //日期
        public long dateLong; //日期long
        public String skyConValue; //天气情况
        public String skyConValueOfDay; //天气情况
        public String skyConValueOfNight; //天气情况
        public String skyConDescOfDay; //天气情况描述
        public String skyConDescOfNight; //天气情况描述
        public String skyConDesc; //详细信息
        public int temperatureMax; //最高温度
        public int temperatureMin; //最低温度
        public double temperatureAvg; //平均温度
    }

    /**
     * Reads preferences on every call; nothing is cached here.
     */
    public String getCurrentShowLocation() {
        return PrefsUtils.getDefaultString();
    }

    public int getAirQualityResId() {
        return AqiUtils.getAirIconRes(aqi);
    }

    public String getDescByAqi() {
        return AqiUtils.getAirLevelLabel(aqi);
    }

    public String getTodayAqi() {
        return AqiUtils.getAqiString(aqi);
    }

    public String getTodayWeather() {
        return AqiUtils.mapWeatherName(skycon);
    }

    public Bitmap getTodaySkyconBitmap() {
        boolean sunDataValid = AqiUtils.isSunDataValid(astro);
        // The cast assumes the helper returns a BitmapDrawable; any other Drawable type throws
        // ClassCastException, while null gives a null bitmap.
        BitmapDrawable weatherBg = (BitmapDrawable) WeatherResUtils.getWeatherBgDrawable(QjMainApp.getContext(), skycon, sunDataValid);
        if (weatherBg == null) {
            return null;
        }
        return weatherBg.getBitmap();
    }

    public boolean isHasFutureWeatherDate() {
        // True only with at least four entries, e.g. three entries or a null list give false.
        return dayDetailBeanList == null || dayDetailBeanList.size() < 4 ? false : true;
    }

    public String getSecondDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(1);
        // date must be empty or numeric text, because Long.parseLong throws NumberFormatException
        // otherwise; a missing second entry has a null date and yields an empty string.
        return TextUtils.isEmpty(dayDetailBean.date) ? "" : DateUtils3.format(Long.parseLong(dayDetailBean.date));
    }

    public String getThirdDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(2);
        return TextUtils.isEmpty(dayDetailBean.date) ? "" : DateUtils3.format(Long.parseLong(dayDetailBean.date));
    }

    public String getFourDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(3);
        return TextUtils.isEmpty(dayDetailBean.date) ? "" : DateUtils3.format(Long.parseLong(dayDetailBean.date));
    }

    public String getFiveDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(4);
        return TextUtils.isEmpty(dayDetailBean.date) ? "" : DateUtils3.format(Long.parseLong(dayDetailBean.date));
    }

    /**
     * 获取温度
     */
    public String getFutureTemperatureDu(int index) {
        // Prints the minimum then the maximum of the entry at index, each followed by a decoded
        // string; a missing entry prints 0 for both.
        DayDetailBean dayDetailBean = getDayDetailBean(index);
        return dayDetailBean.temperatureMin
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + dayDetailBean.temperatureMax
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private DayDetailBean getDayDetailBean(int index) {
        DayDetailBean dayDetailBean;

        // Only the upper bound is checked, so a negative index reaches get and throws; the
        // fallback bean is new on each call and never added to the list.
        if (dayDetailBeanList != null && index < dayDetailBeanList.size()) {
            dayDetailBean = dayDetailBeanList.get(index);
        } else {
            dayDetailBean = new DayDetailBean();
        }
        return dayDetailBean;
    }

    /**
     * 获取当前日期
     */
    public String getCurrentDate(int index) {
        DayDetailBean dayDetailBean = getDayDetailBean(index);
        // Returns null for an index past the list, since the fallback bean's date is unset.
        return dayDetailBean.date;
    }

    /**
     * 获取未来天气
     */
    public Bitmap getFutureSkySmallBitmap(int index) {
        DayDetailBean dayDetailBean = getDayDetailBean(index);
        // Uses the daytime sky condition and always passes false for the sun-data flag.
        BitmapDrawable weatherBgDrawable = (BitmapDrawable) WeatherResUtils.getWeatherBgDrawable(QjMainApp.getContext(), dayDetailBean.skyConValueOfDay, false);
        if (weatherBgDrawable == null) {
            return null;
        }
        return weatherBgDrawable.getBitmap();
    }

    /**
     * 是否有位置信息
     */
    public boolean isHasLocation() {
        // True only when both AreaInfoStore keys are non-empty.
        return TextUtils.isEmpty(AreaInfoStore.readKeyF()) || TextUtils.isEmpty(AreaInfoStore.readKeyG()) ? false : true;
    }
}
