/*
 * Holds data for a speech audio item: a merged audio URL, an area code, a background URL, a list
 * of content URLs and a list of OsUrlEntity pieces to merge.
 */
package com.pridenor.main.main.bean;

import com.jalriria.ossservice.data.OsUrlEntity;

import java.util.List;

public class QjSpeechAudioEntity {

    private String mergeUrl;

    private String areaCode;

    private String speechBgUrl;

    private List<String> speechContentUrls;

    private List<OsUrlEntity> speechMergeList;

    public String getMergeUrl() {
        return mergeUrl;
    }

    public List<OsUrlEntity> getSpeechMergeList() {
        return speechMergeList;
    }

    /**
     * The class has no setter for areaCode, so it stays null unless it is assigned some other way.
     */
    public String getAreaCode() {
        return areaCode;
    }

    public void setMergeUrl(String mergeUrl) {
        this.mergeUrl = mergeUrl;
    }

    public void setSpeechBgUrl(String speechBgUrl) {
        this.speechBgUrl = speechBgUrl;
    }

    public void setSpeechContentUrls(List<String> speechContentUrls) {
        this.speechContentUrls = speechContentUrls;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to it show through
     * getSpeechMergeList.
     */
    public void setSpeechMergeList(List<OsUrlEntity> speechMergeList) {
        this.speechMergeList = speechMergeList;
    }
}
