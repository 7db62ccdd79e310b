/*
 * Holds sunrise and sunset as raw millisecond-timestamp strings and formats them on demand,
 * substituting the current time when a value is empty. An instance can be rebuilt from a Parcel
 * either by the Parcel constructor or by readFromParcel. Both read sunrise and then sunset, the
 * order writeToParcel writes them.
 */
package com.pridenor.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

import unnamed.DateUtils2;
import unnamed.NumberUtils;

/**
 * 日出日落时间
 */
public class QjSunRiseSet implements Parcelable, Serializable {

    //日出时间
    public String sunriseDate;
    //日落时间
    public String sunsetDate;

    public String getSunrise() {
        if (TextUtils.isEmpty(sunriseDate)) {
            return DateUtils2.formatDate(new Date());
        }
        // The string is handed to Date as epoch milliseconds. What a non-numeric value yields
        // depends on NumberUtils.parseLongSafe.
        return DateUtils2.formatDate(new Date(NumberUtils.parseLongSafe(sunriseDate)));
    }

    public String getSunset() {
        if (TextUtils.isEmpty(sunsetDate)) {
            return DateUtils2.formatDate(new Date());
        }
        return DateUtils2.formatDate(new Date(NumberUtils.parseLongSafe(sunsetDate)));
    }

    public QjSunRiseSet(String sunriseDate, String sunsetDate) {
        this.sunriseDate = sunriseDate;
        this.sunsetDate = sunsetDate;
    }

    /**
     * Leaves both strings null, so both getters show the current time until the fields are set.
     */
    public QjSunRiseSet() {

    }

    public static final Creator<QjSunRiseSet> CREATOR = new Creator<QjSunRiseSet>() {
        @Override
        public QjSunRiseSet createFromParcel(Parcel in) {
            return new QjSunRiseSet(in);
        }

        @Override
        public QjSunRiseSet[] newArray(int size) {
            return new QjSunRiseSet[size];
        }
    };

    /**
     * Refills an existing instance in place, in the same order writeToParcel writes the fields.
     */
    public void readFromParcel(Parcel parcel) {
        sunriseDate = parcel.readString();
        sunsetDate = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(sunriseDate);
        dest.writeString(sunsetDate);
    }

    public QjSunRiseSet(Parcel in) {
        sunriseDate = in.readString();
        sunsetDate = in.readString();
    }
}
