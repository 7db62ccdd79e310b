/*
 * Holds the two doubles usa and chn, with plain getters and setters, and parcels them as usa then
 * chn. The Parcel constructor reads them back in that same order, so the reads and writes must
 * change together.
 */
package com.pridenor.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 美国和中国aqi
 */
public class QjUsaChnBean implements Parcelable {

    private double usa;
    private double chn;

    /**
     * Both values stay 0.0 until their setters are called.
     */
    public QjUsaChnBean() {
    }

    public double getChn() {
        return chn;
    }

    public double getUsa() {
        return usa;
    }


    public void setChn(double chn) {
        this.chn = chn;
    }

    public void setUsa(double usa) {
        this.usa = usa;
    }

    public QjUsaChnBean(Parcel in) {
        usa = in.readDouble();
        chn = in.readDouble();
    }

    public static final Creator<QjUsaChnBean> CREATOR = new Creator<QjUsaChnBean>() {
        @Override
        public QjUsaChnBean createFromParcel(Parcel in) {
            return new QjUsaChnBean(in);
        }

        @Override
        public QjUsaChnBean[] newArray(int size) {
            return new QjUsaChnBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Write order must match the Parcel constructor: usa first, then chn.
        dest.writeDouble(usa);
        dest.writeDouble(chn);
    }
}
