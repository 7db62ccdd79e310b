/*
 * Serializable container for a list of hourly forecast entries. Each HoursEntity keeps raw values
 * and offers display helpers: AQI validity and text, the date string parsed as epoch milliseconds,
 * night detection against sunrise and sunset data, weather and wind text with fallbacks for empty
 * fields, and a rounded temperature. HoursEntity is Cloneable, and clone gives a shallow copy.
 */
package com.comm.common_res.entity.weather;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import unnamed.AirWeatherUtils;
import unnamed.DateUtils2;
import unnamed.StringDecoder;

public class Hours72Bean implements Serializable {
    public List<HoursEntity> hours;

    public static class HoursEntity implements Serializable, Cloneable {
        public String date;
        public String skycon;
        public String windSpeed;
        public String windDirection;
        public float temp;
        public double aqi = 0;
        public String time;
        public SunRiseSet mSunRiseSet;


        public boolean isAqiValidate() {
            // Only a strictly positive AQI counts as valid; zero, the default, means no reading.
            return !(aqi <= 0);
        }

        public String getAqiValue() {
            if (aqi <= 0) {
                // Uses the same zero-or-negative rule as isAqiValidate, returning a decoded fixed
                // text instead of the number.
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return String.valueOf(aqi);
        }

        public Date getCurDate() {
            try {
                if (!TextUtils.isEmpty(date)) {
                    // date must hold the milliseconds as digits; text that is not a long, such as
                    // "12:00", throws here and ends up as null, like an empty value.
                    return new Date(Long.parseLong(date));
                }
            } catch (Exception e) {
            }
            return null;
        }

        /**
         * 是否黑夜
         */
        public boolean isNight() {
            try {
                if (mSunRiseSet != null) {
                    // Needs sunrise and sunset data; without it, or if any step throws, the hour
                    // counts as day.
                    return AirWeatherUtils.isOutsideSunTime(mSunRiseSet,
                            DateUtils2.formatDate(getCurDate()));
                }
            } catch (Exception e) {
            }
            return false;
        }

        /**
         * 获取天气
         */
        public String getSkyConDesc() {
            if (TextUtils.isEmpty(skycon)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return AirWeatherUtils.mapWeatherName(skycon);
            }
        }

        /**
         * 获取温度
         */
        public int getTemperValue() {
            // Rounds half up, e.g. 23.5 gives 24 and -2.5 gives -2.
            return Math.round(temp);
        }

        public String getTemperDateTime() {
            return DateUtils2.formatDateTime(date);
        }

        /**
         * 获取风速
         */
        public String getWindSpeed() {
            if (TextUtils.isEmpty(windSpeed)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // A non-empty speed gets a decoded suffix appended.
                return windSpeed + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        /**
         * 获取风向
         */
        public String getWindSpeedDirect() {
            if (TextUtils.isEmpty(windDirection)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return windDirection;
        }

        @Override
        public HoursEntity clone() {
            HoursEntity bean = null;
            try {
                // super.clone copies field references, so the copy shares mSunRiseSet with the
                // original; the class implements Cloneable, so the catch branch that returns null
                // is not reached.
                bean = (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return bean;
        }
    }
}
