/*
 * Current AQI, PM2.5 and PM10 readings as doubles, both Serializable and Parcelable. Unset values
 * read 0. The Parcel constructor reads aqi, pm25 and pm10 in the order writeToParcel writes them.
 * Because all three are doubles, swapping two lines in one method without the other exchanges
 * values with no error.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** 实时空气质量数值 */
public class RealAqiBean implements Parcelable, Serializable {
    public double aqi;
    public double pm25;
    public double pm10;

    public RealAqiBean() {
    }

    protected RealAqiBean(Parcel in) {
        aqi = in.readDouble();
        pm25 = in.readDouble();
        pm10 = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(aqi);
        dest.writeDouble(pm25);
        dest.writeDouble(pm10);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RealAqiBean> CREATOR = new Creator<RealAqiBean>() {
        @Override
        public RealAqiBean createFromParcel(Parcel in) {
            return new RealAqiBean(in);
        }

        @Override
        public RealAqiBean[] newArray(int size) {
            return new RealAqiBean[size];
        }
    };
}
