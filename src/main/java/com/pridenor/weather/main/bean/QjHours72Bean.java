/*
 * Carries a list of hourly weather entries and turns each entry's raw text and numbers into
 * display values: rounded temperature, AQI text, wind text and number, a weather icon and a day or
 * night check. HoursEntity keeps the raw fields; its getters parse date as epoch milliseconds and
 * combine it with mSunRiseSet to decide night, which then feeds the icon lookup. Both classes move
 * through a Parcel, with write and read sides listing fields in one fixed order.
 */
package com.pridenor.weather.main.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.entitys.QjSunRiseSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.DateUtils2;
import unnamed.StringDecoder;
import unnamed.WeatherAnimUtils;
import unnamed.WeatherResUtils;

public class QjHours72Bean implements Serializable, Parcelable {

    /**
     * Null until set or read from a Parcel; reading always creates a new list.
     */
    public List<HoursEntity> hours;

    public void readFromParcel(Parcel parcel) {
        hours = new ArrayList<>();
        parcel.readList(hours, HoursEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.hours);
    }

    public QjHours72Bean() {
    }

    public QjHours72Bean(Parcel parcel) {
        hours = new ArrayList<>();
        parcel.readList(hours, HoursEntity.class.getClassLoader());
    }

    /**
     * Lets Android rebuild the list from a Parcel through the Parcel constructor.
     */
    public static final Creator<QjHours72Bean> CREATOR = new Creator<QjHours72Bean>() {

        @Override
        public QjHours72Bean createFromParcel(Parcel parcel) {
            return new QjHours72Bean(parcel);
        }

        @Override
        public QjHours72Bean[] newArray(int i) {
            return new QjHours72Bean[i];
        }
    };

    public static class HoursEntity implements Serializable, Cloneable, Parcelable {

        public double aqi;
        @Nullable public String date; // 现在时间
        public float humidity; // 湿度
        public float pressure; //压强
        @Nullable public String skycon;// 图标
        public float temp; // 温度
        @Nullable public String windDirection; //风向
        @Nullable public String windSpeed; // 风速
        public String time;// 时间
        /**
         * Optional sunrise and sunset times; when null, isNight always reports day.
         */
        @Nullable
        public QjSunRiseSet mSunRiseSet;
        // 标记日月交替背景
        private int sunRiseState = 0;

        /**
         * Marks this hour as the sunrise slot (state 1), after which getSkyconDrawable uses a
         * fixed code instead of skycon; setSunSet does the same with state 2.
         */
        public void setSunRise() {
            sunRiseState = 1;
        }

        public void setSunSet() {
            sunRiseState = 2;
        }

        /**
         * 获取当前时间
         * @return Date
         */
        public Date getCurDate() {
            // date holds milliseconds since the epoch as text; empty or non-numeric text, for
            // example "abc", leaves the result null instead of throwing.
            Date curDate = null;
            try {
                if (!TextUtils.isEmpty(date)) {
                    curDate = new Date(Long.parseLong(date));
                }
            } catch (Exception ignore) {
            }
            return curDate;
        }
        /**
         * 判断一天中是日间还是夜间
         * @return true 夜间
         */
        public boolean isNight() {
            // Any exception in formatting or the window check is swallowed, so the answer falls
            // back to false, meaning day.
            boolean isNight = false;
            try {
                if (mSunRiseSet != null) {
                    isNight = WeatherAnimUtils.isOutsideSunWindowAt(mSunRiseSet, DateUtils2.formatTime(getCurDate()));
                }
            } catch (Exception e) {
            }
            return isNight;
        }

        /**
         * 获取日期时间
         */
        public String getTemperDateTime(){
           // Passes the raw date text straight to the formatter, without the parsing that
           // getCurDate does.
           return  DateUtils2.formatDateTime(date);
        }

        /**
         * 获取当前温度值
         */
        public int getTemperValue(){
            // Math.round on a float rounds half up: 21.5 gives 22, -2.5 gives -2, 21.4 gives 21.
            return Math.round(temp);
        }

        /**
         * aqi是否有值
         */
        public boolean isAqiValidate(){
            // Zero and negative AQI count as missing, so 0 gives false and 35 gives true.
            return !(aqi <= 0);
        }

        /**
         * 获取aqi文字值
         */
        public String getAqiValue(){
            // At or below zero a decoded fallback text is returned; otherwise the double is
            // printed as is, so 35 becomes "35.0".
            if (aqi <= 0)
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            return  String.valueOf(aqi);
        }

        /**
         * 获取天气描述
         */
        public String getSkyConDesc() {
            // Null or empty skycon gives the decoded fallback; otherwise the code is normalized by
            // WeatherAnimUtils.
            if (TextUtils.isEmpty(skycon))
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            return WeatherAnimUtils.normalizeWeatherCode(skycon);
        }

        /**
         * 获取天气图标
         */
        public Drawable getSkyconDrawable() {
            Drawable drawable;
            if (TextUtils.isEmpty(windSpeed))
                return QjMainApp.getContext().getDrawable(R.mipmap.static_unknow);
            // States 1 and 2 replace skycon with fixed decoded codes, while all three branches
            // pass the same night flag computed here.
            boolean isNight = isNight();
            if (sunRiseState == 1) {
                drawable = WeatherResUtils.getWeatherBgDrawable(QjMainApp.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), isNight);
            } else if (sunRiseState == 2) {
                drawable = WeatherResUtils.getWeatherBgDrawable(QjMainApp.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), isNight);
            } else {
                drawable = WeatherResUtils.getWeatherBgDrawable(QjMainApp.getContext(), skycon, isNight);
            }
            return drawable;
        }
        /**
         * 获取风速字符串
         */
        public String getWindSpeed() {
            // Null or empty gives the decoded fallback text; otherwise a decoded suffix is
            // appended to the raw speed text.
            if (TextUtils.isEmpty(windSpeed)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return windSpeed + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * 获取风向
         */
        public String getWindSpeedDirect() {
            // Returns the raw direction unchanged, or the decoded fallback when it is null or
            // empty.
            if (TextUtils.isEmpty(windDirection)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return windDirection;
        }

        /**
         * 获取风速数值
         */
        public int getWindSpeedInt() {
            // Only whole-number text parses: "12" gives 12, while "3.5", empty or null throws
            // NumberFormatException, which is logged and yields 0.
            int winSp = 0;
            try {
                winSp = Integer.parseInt(windSpeed);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return winSp;
        }



        /**
         * Same steps as the Parcel constructor; the order must match writeToParcel field by field,
         * or later fields read the wrong values.
         */
        public void readFromParcel(Parcel parcel) {
            aqi = parcel.readDouble();
            date = parcel.readString();
            humidity = parcel.readFloat();
            pressure = parcel.readFloat();
            skycon = parcel.readString();
            temp = parcel.readFloat();
            windDirection = parcel.readString();
            windSpeed = parcel.readString();
            mSunRiseSet = parcel.readParcelable(QjSunRiseSet.class.getClassLoader());
            sunRiseState = parcel.readInt();
            time = parcel.readString();
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // mSunRiseSet may be null, which writeParcelable and readParcelable carry through;
            // sunRiseState is written so a marked sunrise or sunset slot survives the trip.
            parcel.writeDouble(this.aqi);
            parcel.writeString(this.date);
            parcel.writeFloat(this.humidity);
            parcel.writeFloat(this.pressure);
            parcel.writeString(this.skycon);
            parcel.writeFloat(this.temp);
            parcel.writeString(this.windDirection);
            parcel.writeString(this.windSpeed);
            parcel.writeParcelable(this.mSunRiseSet, i);
            parcel.writeInt(this.sunRiseState);
            parcel.writeString(this.time);
        }

        public HoursEntity() {
        }

        @Override
        public HoursEntity clone() {
            // super.clone makes a shallow copy, so the mSunRiseSet object is shared between
            // original and copy; a clone failure is only logged and gives null.
            HoursEntity hoursEntity = null;
            try {
                hoursEntity = (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return hoursEntity;
        }

        @Nullable
        public HoursEntity cloneOrNull() {
            HoursEntity hoursEntity = null;
            try {
                hoursEntity = (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return hoursEntity;
        }


        public HoursEntity(Parcel parcel) {
            aqi = parcel.readDouble();
            date = parcel.readString();
            humidity = parcel.readFloat();
            pressure = parcel.readFloat();
            skycon = parcel.readString();
            temp = parcel.readFloat();
            windDirection = parcel.readString();
            windSpeed = parcel.readString();
            mSunRiseSet = parcel.readParcelable(QjSunRiseSet.class.getClassLoader());
            sunRiseState = parcel.readInt();
            time = parcel.readString();
        }

        /**
         * readList in QjHours72Bean finds this creator through the HoursEntity class loader to
         * rebuild each entry.
         */
        public static final Creator<HoursEntity> CREATOR = new Creator<HoursEntity>() {

            @Override
            public HoursEntity createFromParcel(Parcel parcel) {
                return new HoursEntity(parcel);
            }

            @Override
            public HoursEntity[] newArray(int i) {
                return new HoursEntity[i];
            }
        };

    }

}
