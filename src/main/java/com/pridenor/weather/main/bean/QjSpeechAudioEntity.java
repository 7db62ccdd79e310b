/*
 * Holds voice broadcast data for one area: its area code, a merged audio URL and a list of
 * OsUrlEntity items, each set and read through plain accessors.
 */
package com.pridenor.weather.main.bean;

import com.jalriria.ossservice.data.OsUrlEntity;

import java.util.List;

/** 语音播报实体类 */
public class QjSpeechAudioEntity {
    private String areaCode;
    private String mergeUrl;
    private List<OsUrlEntity> speechMergeList;
    private List<String> speechContentUrls;

    public String getAreaCode() {
        return areaCode;
    }

    public String getMergeUrl() {
        return mergeUrl;
    }

    public List<OsUrlEntity> getSpeechMergeList() {
        return speechMergeList;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setMergeUrl(String mergeUrl) {
        this.mergeUrl = mergeUrl;
    }

    public void setSpeechMergeList(List<OsUrlEntity> speechMergeList) {
        this.speechMergeList = speechMergeList;
    }
}
