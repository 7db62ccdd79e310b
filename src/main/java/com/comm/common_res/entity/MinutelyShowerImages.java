/*
 * Holds the frames of a weather map as a list of entries, each with an image URL and two
 * latitude/longitude pairs that bound its area. The class can travel as Serializable or as
 * Parcelable. The Parcelable form writes the whole list as one serialized object, so writeToParcel
 * and the Parcel constructor must stay symmetric.
 */
package com.comm.common_res.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 气象图 (降水、温度、风、湿度) 的逐帧图片: 每帧一张图片和它覆盖的经纬度范围
 */
public class MinutelyShowerImages implements Serializable, Parcelable {
    public List<ImagesBean> images = new ArrayList<>();

    public MinutelyShowerImages() {
    }

    /** Frames travel between pages (fragment arguments) as one serialized list. */
    @SuppressWarnings("unchecked")
    protected MinutelyShowerImages(Parcel in) {
        // Reads back the single object that writeToParcel wrote. If that object is null, images
        // keeps the empty list from its field initializer, so a bean parceled with images == null
        // comes back with an empty list, not null.
        Object list = in.readSerializable();
        if (list != null) {
            images = (List<ImagesBean>) list;
        }
    }

    public static final Creator<MinutelyShowerImages> CREATOR = new Creator<MinutelyShowerImages>() {
        @Override
        public MinutelyShowerImages createFromParcel(Parcel in) {
            return new MinutelyShowerImages(in);
        }

        @Override
        public MinutelyShowerImages[] newArray(int size) {
            return new MinutelyShowerImages[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is always copied into an ArrayList, so the parceled object is a serializable
        // list whatever list type was set. Every ImagesBean must therefore stay Serializable.
        dest.writeSerializable(images == null ? null : new ArrayList<>(images));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public static class ImagesBean implements Serializable {
        public String url;
        public double lat1;
        public double lng1;
        public double lat2;
        public double lng2;
        public long time;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public double getLat1() {
            return lat1;
        }

        public void setLat1(double lat1) {
            this.lat1 = lat1;
        }

        public double getLng1() {
            return lng1;
        }

        public void setLng1(double lng1) {
            this.lng1 = lng1;
        }

        public double getLat2() {
            return lat2;
        }

        public void setLat2(double lat2) {
            this.lat2 = lat2;
        }

        public double getLng2() {
            return lng2;
        }

        public void setLng2(double lng2) {
            this.lng2 = lng2;
        }
    }
}
