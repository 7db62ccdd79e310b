/*
 * Holds one channel name as a Parcelable so it can pass between Android components; that single
 * string is the only entry written to and read from the Parcel.
 */
package com.pridenor.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QjYiDianInfoTabBean implements Parcelable {
    public String channel_name;

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.channel_name);
    }

    public QjYiDianInfoTabBean() {}

    /**
     * Reads the one string written by writeToParcel; a null name stays null.
     */
    public QjYiDianInfoTabBean(Parcel source) {
        this.channel_name = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QjYiDianInfoTabBean> CREATOR = new Creator<QjYiDianInfoTabBean>() {
        public QjYiDianInfoTabBean createFromParcel(Parcel parcel) {
            return new QjYiDianInfoTabBean(parcel);
        }

        public QjYiDianInfoTabBean[] newArray(int size) {
            return new QjYiDianInfoTabBean[size];
        }
    };
}
