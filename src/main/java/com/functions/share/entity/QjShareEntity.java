/*
 * Weather snapshot handed to the share screen, made Parcelable so it fits in an Intent. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them, so a new field goes
 * at the same position in both.
 */
package com.functions.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享天气时带的内容: 城市、是否定位城市、日期、天气、温度、风、空气质量
 */
public class QjShareEntity implements Parcelable {
    public String cityName;
    public boolean isLocation;
    public String date;
    public String skycon;
    public String skyconDesc;
    public String temperature;
    public String wind;
    public String aqi;

    public QjShareEntity() {
    }

    protected QjShareEntity(Parcel in) {
        cityName = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false.
        isLocation = in.readByte() != 0;
        date = in.readString();
        skycon = in.readString();
        skyconDesc = in.readString();
        temperature = in.readString();
        wind = in.readString();
        aqi = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityName);
        dest.writeByte((byte) (isLocation ? 1 : 0));
        dest.writeString(date);
        dest.writeString(skycon);
        dest.writeString(skyconDesc);
        dest.writeString(temperature);
        dest.writeString(wind);
        dest.writeString(aqi);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Parcel looks up this static field by name to rebuild instances.
     */
    public static final Creator<QjShareEntity> CREATOR = new Creator<QjShareEntity>() {
        @Override
        public QjShareEntity createFromParcel(Parcel in) {
            return new QjShareEntity(in);
        }

        @Override
        public QjShareEntity[] newArray(int size) {
            return new QjShareEntity[size];
        }
    };
}
