/*
 * Current air quality as an AQI value and an advice text, both Serializable and Parcelable. The
 * Parcel constructor reads aqi and then proposal, the same order writeToParcel writes them. A null
 * proposal survives the round trip because writeString and readString carry null.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** 实况空气质量: AQI 与建议 */
public class AirQuality implements Parcelable, Serializable {
    public double aqi;
    /** 空气质量建议 */
    public String proposal;

    public AirQuality() {
    }

    protected AirQuality(Parcel in) {
        aqi = in.readDouble();
        proposal = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(aqi);
        dest.writeString(proposal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AirQuality> CREATOR = new Creator<AirQuality>() {
        @Override
        public AirQuality createFromParcel(Parcel in) {
            return new AirQuality(in);
        }

        @Override
        public AirQuality[] newArray(int size) {
            return new AirQuality[size];
        }
    };
}
