/*
 * Ultraviolet index with its level description, both Serializable and Parcelable. The Parcel
 * constructor reads index and then desc, matching writeToParcel. An unset index reads 0. A null
 * desc stays null across the round trip, because writeString and readString carry null.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** 紫外线: 指数与说明 */
public class UltravioletEntity implements Parcelable, Serializable {
    public double index;
    /** 紫外线等级说明 */
    public String desc;

    public UltravioletEntity() {
    }

    protected UltravioletEntity(Parcel in) {
        index = in.readDouble();
        desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(index);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UltravioletEntity> CREATOR = new Creator<UltravioletEntity>() {
        @Override
        public UltravioletEntity createFromParcel(Parcel in) {
            return new UltravioletEntity(in);
        }

        @Override
        public UltravioletEntity[] newArray(int size) {
            return new UltravioletEntity[size];
        }
    };
}
