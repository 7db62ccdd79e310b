/*
 * Carries one weather warning as parsed by Gson, with public text fields for area, title,
 * description, level and publication data, plus private image URLs. Besides plain accessors, it
 * picks one of four slice image URLs from the warning level and builds a debug string from its
 * text fields. It is only Serializable, not Parcelable, so it cannot be put into a Parcel the way
 * the other weather beans are.
 */
package com.comm.common_res.entity.weather;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

public class WarnWeatherPushEntity implements Serializable {
    /**
     * Gson fills this field from the JSON key areCode, not areaCode.
     */
    @SerializedName("areCode")
    public String areaCode;
    public String countyName;
    public String title;
    public String subtitle;
    public String subDesc;
    public String description;
    public String type;
    public String status;
    public String level;
    /**
     * Gson fills this field from the JSON key pub_date.
     */
    @SerializedName("pub_date")
    public String publishDate;
    public String source;
    public String id;
    /**
     * Primitive flag, so it stays false unless the parsed data or setOverdue sets it.
     */
    public boolean overdue;
    private String iconUrl;       // 预警图标路径
    private String redSliceUrl;   // 小红灯
    private String orangeSliceUrl; // 小橙灯
    private String yellowSliceUrl; // 小黄灯
    private String blueSliceUrl;   // 小蓝灯

    public String getAreaCode() {
        return areaCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getLevel() {
        return level;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getSource() {
        return source;
    }

    public String getId() {
        return id;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRedSliceUrl() {
        return redSliceUrl;
    }

    public String getOrangeSliceUrl() {
        return orangeSliceUrl;
    }

    public String getYellowSliceUrl() {
        return yellowSliceUrl;
    }

    public String getBlueSliceUrl() {
        return blueSliceUrl;
    }

    /**
     * Selects the slice URL for this warning's own level field by delegating to getIconUrlByLevel.
     */
    public String getAlertIconUrl(){
        return getIconUrlByLevel(level);
    }

    /**
     * Compares level with three decoded strings in turn using the null-tolerant TextUtils.equals.
     * The first match returns blueSliceUrl, the second yellowSliceUrl and the third
     * orangeSliceUrl. Any other value falls through to redSliceUrl, and iconUrl is never
     * consulted.
     */
    public String getIconUrlByLevel(String level){
        if (TextUtils.equals(level, StringDecoder.decode(
                new byte[]{},
                new byte[]{}))){
            return blueSliceUrl;
        }else if (TextUtils.equals(level, StringDecoder.decode(
                new byte[]{},
                new byte[]{}))){
            return yellowSliceUrl;
        }else if (TextUtils.equals(level, StringDecoder.decode(
                new byte[]{},
                new byte[]{}))){
            return orangeSliceUrl;
        }else {
            return redSliceUrl;
        }

    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setRedSliceUrl(String redSliceUrl) {
        this.redSliceUrl = redSliceUrl;
    }

    public void setOrangeSliceUrl(String orangeSliceUrl) {
        this.orangeSliceUrl = orangeSliceUrl;
    }

    public void setYellowSliceUrl(String yellowSliceUrl) {
        this.yellowSliceUrl = yellowSliceUrl;
    }

    public void setBlueSliceUrl(String blueSliceUrl) {
        this.blueSliceUrl = blueSliceUrl;
    }

    /**
     * Joins a decoded label with each text field from areaCode to id, closing each value with an
     * apostrophe and the whole string with a brace. Because the expression starts with a String,
     * each char literal is appended as text rather than added as a number. overdue and the URL
     * fields are not printed.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + areaCode + '\'' + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + countyName + '\'' + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + title + '\'' + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + subtitle + '\'' + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + subDesc + '\'' + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + description + '\'' + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + type + '\'' + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + status + '\'' + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + level + '\'' + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + publishDate + '\'' + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + source + '\'' + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + id + '\'' + '}';
    }
}
