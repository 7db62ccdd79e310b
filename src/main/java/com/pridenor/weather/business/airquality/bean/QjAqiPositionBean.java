/*
 * Holds one monitoring station and can travel both as Serializable and as Parcelable; the
 * Parcelable form is how QjAqiMapActivity passes a station list through an Intent. Parcelling
 * writes the six fields in a fixed order, the Parcel constructor reads them back in that same
 * order, and CREATOR links the two.
 */
package com.pridenor.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** An air monitoring station near the city: its name, place, distance, coordinates and AQI. */
public class QjAqiPositionBean implements Serializable, Parcelable {
    private String station;
    private String position;
    private String distance;
    private String lat;
    private String lon;
    /**
     * A primitive double, so a station whose AQI was never set reads as 0.0.
     */
    private double aqi;

    public String getStation() { return station; }
    public void setStation(String station) { this.station = station; }
    public String getPosition() { return position; }
    public void setPosition(String position) { this.position = position; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
    public String getLat() { return lat; }
    public void setLat(String lat) { this.lat = lat; }
    public String getLon() { return lon; }
    public void setLon(String lon) { this.lon = lon; }
    public double getAqi() { return aqi; }
    public void setAqi(double aqi) { this.aqi = aqi; }

    public QjAqiPositionBean() {}

    /**
     * Reads station, position, distance, lat, lon and aqi in exactly the order writeToParcel
     * writes them; moving or adding a field on one side only shifts every later value read back.
     */
    protected QjAqiPositionBean(Parcel in) {
        station = in.readString();
        position = in.readString();
        distance = in.readString();
        lat = in.readString();
        lon = in.readString();
        aqi = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so text fields that were never set come back as null after the
        // round trip.
        dest.writeString(station);
        dest.writeString(position);
        dest.writeString(distance);
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeDouble(aqi);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<QjAqiPositionBean> CREATOR = new Creator<QjAqiPositionBean>() {
        @Override
        public QjAqiPositionBean createFromParcel(Parcel in) {
            return new QjAqiPositionBean(in);
        }

        @Override
        public QjAqiPositionBean[] newArray(int size) {
            return new QjAqiPositionBean[size];
        }
    };
}
