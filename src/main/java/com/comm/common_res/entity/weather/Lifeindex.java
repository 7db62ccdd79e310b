/*
 * Current life indices: two UltravioletEntity values, one for ultraviolet and one for comfort. The
 * class is both Serializable and Parcelable. Each value is nested in the parcel through its own
 * Parcelable form.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** 实况生活指数: 紫外线、舒适度 */
public class Lifeindex implements Parcelable, Serializable {
    public UltravioletEntity ultraviolet;
    public UltravioletEntity comfort;

    public Lifeindex() {
    }

    protected Lifeindex(Parcel in) {
        // Both values are read with UltravioletEntity's class loader, in the order writeToParcel
        // writes them. A null value is written as a null marker and reads back as null.
        ultraviolet = in.readParcelable(UltravioletEntity.class.getClassLoader());
        comfort = in.readParcelable(UltravioletEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ultraviolet, flags);
        dest.writeParcelable(comfort, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Lifeindex> CREATOR = new Creator<Lifeindex>() {
        @Override
        public Lifeindex createFromParcel(Parcel in) {
            return new Lifeindex(in);
        }

        @Override
        public Lifeindex[] newArray(int size) {
            return new Lifeindex[size];
        }
    };
}
