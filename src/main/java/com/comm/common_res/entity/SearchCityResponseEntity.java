/*
 * Serializable data holder for one city search result, with plain getters and setters for area
 * codes, names, a city type, two extra strings and coordinates. Gson fills it from JSON, where the
 * parent code arrives under the key areaCodeParent. toString joins decoded label fragments with
 * the main fields.
 */
package com.comm.common_res.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

public class SearchCityResponseEntity implements Serializable {
    /**
     * A fixed serial version keeps Java serialization from rejecting stored instances after
     * compatible changes to the class.
     */
    private static final long serialVersionUID = -291729978918510112L;
    private String areaCode;
    private String showName;
    private String areaName;
    /**
     * The JSON key differs from the field name, so the field can be renamed but this key must
     * match the data.
     */
    @SerializedName("areaCodeParent")
    private String parentAreaCode;
    private int cityType;
    private String extra1;
    private String extra2;
    /**
     * Both coordinates are kept as strings, so callers must parse them before doing arithmetic.
     */
    private String latitude;
    private String longitude;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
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

    @Override
    public String toString() {
        // Only areaCode, showName, areaName, parentAreaCode and cityType appear in the text;
        // extra1, extra2, latitude and longitude are left out.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + areaCode + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + showName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + areaName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + parentAreaCode + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cityType +
                '}';
    }
}
