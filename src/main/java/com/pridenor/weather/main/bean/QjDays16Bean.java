/*
 * Holds a multi-day forecast list together with a rain figure and maximum and minimum temperature
 * text, and moves it between components as a Parcel. Gson fills it from JSON, and writeToParcel,
 * the Parcel constructor and readFromParcel share one field order that must stay in step.
 */
package com.pridenor.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.comm.common_res.entity.D45WeatherX;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QjDays16Bean implements Serializable, Parcelable {
    /**
     * Gson reads the JSON key dayInfos into this list.
     */
    @SerializedName("dayInfos")
    public List<D45WeatherX> days;
    private int rainInfo;
    private String tempMax;
    private String tempMin;

    public int getRainInfo() {
        return rainInfo;
    }

    public String getTempMax() {
        return tempMax;
    }

    public String getTempMin() {
        return tempMin;
    }

    /**
     * Refills an existing instance in the same order the constructor uses: list, rainInfo,
     * tempMax, tempMin; the list is always replaced with a new one.
     */
    public void readFromParcel(Parcel parcel) {
        days = new ArrayList<>();
        parcel.readList(days, D45WeatherX.class.getClassLoader());
        this.rainInfo = parcel.readInt();
        this.tempMax = parcel.readString();
        this.tempMin = parcel.readString();
    }

    public void setRainInfo(int i) {
        this.rainInfo = i;
    }

    public void setTempMax(String str) {
        this.tempMax = str;
    }

    public void setTempMin(String str) {
        this.tempMin = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format, so a new field must be added at the same place here and
        // in both readers.
        parcel.writeList(this.days);
        parcel.writeInt(this.rainInfo);
        parcel.writeString(this.tempMax);
        parcel.writeString(this.tempMin);
    }

    public QjDays16Bean() {
    }

    public QjDays16Bean(Parcel parcel) {
        days = new ArrayList<>();
        parcel.readList(days, D45WeatherX.class.getClassLoader());
        this.rainInfo = parcel.readInt();
        this.tempMax = parcel.readString();
        this.tempMin = parcel.readString();
    }

    public static final Creator<QjDays16Bean> CREATOR = new Creator<QjDays16Bean>() {

        @Override
        public QjDays16Bean createFromParcel(Parcel parcel) {
            return new QjDays16Bean(parcel);
        }

        @Override
        public QjDays16Bean[] newArray(int i) {
            return new QjDays16Bean[i];
        }
    };

}
