/*
 * Describes one tab with its name, news type, channel id and a statistics type, and moves it
 * through a Parcel.
 */
package com.pridenor.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QjTabBean implements Parcelable {
    public String name;
    public String newsType;
    public int channelId;// 新闻频道的id
    public String statisticType;

    /**
     * Write order is name, channelId, newsType, statisticType, which differs from field
     * declaration order; the Parcel constructor reads in this same order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeInt(this.channelId);
        parcel.writeString(this.newsType);
        parcel.writeString(this.statisticType);
    }

    public QjTabBean() {}

    public QjTabBean(Parcel source) {
        this.name = source.readString();
        this.channelId = source.readInt();
        this.newsType = source.readString();
        this.statisticType = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds tabs through this creator using the Parcel constructor.
     */
    public static final Creator<QjTabBean> CREATOR = new Creator<QjTabBean>() {
        public QjTabBean createFromParcel(Parcel parcel) {
            return new QjTabBean(parcel);
        }

        public QjTabBean[] newArray(int size) {
            return new QjTabBean[size];
        }
    };
}
