/*
 * Holds sunrise and sunset as strings of epoch milliseconds and turns them into display times
 * through DateUtils2.formatTime. When a string is null or empty, the getter formats the current
 * time instead. As a Parcelable it writes and reads the two strings in the same order, sunrise
 * first, and readFromParcel and the Parcel constructor share that order.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

import unnamed.DateUtils2;
import unnamed.NumberFormatUtils;

public class SunRiseSet implements Parcelable , Serializable {

    /**
     * 日出时间
     */
    private String sunriseDate;

    /**
     * 日落时间
     */
    private String sunsetDate;

    public String getSunrise() {
        // Null or empty sunriseDate falls back to the current time rather than returning blank
        // text.
        if (TextUtils.isEmpty(sunriseDate)){
            return DateUtils2.formatTime(new Date());
        }else {
            // The string is parsed as milliseconds since the epoch, so "3600000" becomes a Date
            // one hour after it.
            long timeSunrise = NumberFormatUtils.toLongSafe(sunriseDate);
            Date dateTime = new Date(timeSunrise);
            return DateUtils2.formatTime(dateTime);
        }
    }

    public String getSunriseDate() {
        return sunriseDate;
    }

    public String getSunset() {
        if (TextUtils.isEmpty(sunsetDate)){
            return DateUtils2.formatTime(new Date());
        }else {
            // Same parsing as getSunrise; the value is read as epoch milliseconds before
            // formatting.
            long timeSunset = NumberFormatUtils.toLongSafe(sunsetDate);
            Date dateTime = new Date(timeSunset);
            return DateUtils2.formatTime(dateTime);
        }

    }

    public String getSunsetDate() {
        return sunsetDate;
    }

    /**
     * Overwrites both fields from the Parcel in writeToParcel order, so it must be called where
     * the two strings were written.
     */
    public void readFromParcel(Parcel in) {
        sunriseDate = in.readString();
        sunsetDate = in.readString();
    }

    public void setSunriseDate(String sunriseDate) {
        this.sunriseDate = sunriseDate;
    }

    public void setSunsetDate(String sunsetDate) {
        this.sunsetDate = sunsetDate;
    }




    public SunRiseSet(String sunriseDate, String sunsetDate) {
        this.sunriseDate = sunriseDate;
        this.sunsetDate = sunsetDate;
    }

    public SunRiseSet() {
        super();
    }

    public SunRiseSet(Parcel in) {
        sunriseDate = in.readString();
        sunsetDate = in.readString();
    }

    public static final Creator<SunRiseSet> CREATOR = new Creator<SunRiseSet>() {
        @Override
        public SunRiseSet createFromParcel(Parcel in) {
            return new SunRiseSet(in);
        }

        @Override
        public SunRiseSet[] newArray(int size) {
            return new SunRiseSet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sunriseDate);
        dest.writeString(sunsetDate);
    }

}
