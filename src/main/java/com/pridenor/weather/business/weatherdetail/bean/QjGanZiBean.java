/*
 * Carries three strings, yi, ji and yjDate, in a bean that can travel through an Android Parcel or
 * through Java serialization. toString joins decoded labels with each value in single quotes.
 */
package com.pridenor.weather.business.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjGanZiBean implements Parcelable, Serializable {
    public String yi;
    public String ji;
    public String yjDate;

    /**
     * Lets callers build an empty bean and fill the public fields directly.
     */
    public QjGanZiBean() {

    }

    @Override
    public String toString() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + yi + '\'' +
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) + ji + '\'' +
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) + yjDate + '\'' +
                '}';
    }

    /**
     * Writes the fields in the order yi, ji, yjDate, which the Parcel constructor reads back. Both
     * must change together, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(yi);
        parcel.writeString(ji);
        parcel.writeString(yjDate);
    }

    /**
     * Parcelable uses this to rebuild beans and arrays from a Parcel.
     */
    public static final Creator<QjGanZiBean> CREATOR = new Creator<QjGanZiBean>() {
        @Override
        public QjGanZiBean createFromParcel(Parcel parcel) {
            return new QjGanZiBean(parcel);
        }

        @Override
        public QjGanZiBean[] newArray(int i) {
            return new QjGanZiBean[i];
        }
    };

    public QjGanZiBean(Parcel parcel) {
        yi = parcel.readString();
        ji = parcel.readString();
        yjDate = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
