/*
 * Serializable holder for one located place, so it can travel in an Intent or Bundle. Fields are
 * public and also have bean accessors. All values, coordinates included, are kept as strings, and
 * any of them may be null because nothing fills them by default.
 */
package com.functions.locationservice.bean;

import java.io.Serializable;

/**
 * 定位到的位置: 行政区、街道、地址、兴趣点、经纬度 (字符串); reset 表示由用户重新选择
 */
public class OsLocationCityInfo implements Serializable {
    public String province;
    public String city;
    public String district;
    public String street;
    public String address;
    public String aoiName;
    public String poiName;
    /**
     * Holds text such as String.valueOf of a double, so 39.9 becomes "39.9"; parse it before doing
     * arithmetic.
     */
    public String latitude;
    public String longitude;
    /**
     * Neither constructor sets it; only setAreaCode or direct assignment does.
     */
    public String areaCode;
    /**
     * A plain boolean whose accessors are isReset and setReset; false unless set.
     */
    public boolean isReset;
    public String country;

    /**
     * Used by OsLocationServerDelegateImpl, which fills only latitude and longitude.
     */
    public OsLocationCityInfo() {
    }

    /** A fix as the map SDK gives it. */
    public OsLocationCityInfo(String longitude, String latitude, String country, String province, String city,
            String district, String street, String poiName, String aoiName, String address) {
        // Takes longitude before latitude, the reverse of the field order; swapping the arguments
        // silently swaps the coordinates.
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.poiName = poiName;
        this.aoiName = aoiName;
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        this.isReset = reset;
    }
}
