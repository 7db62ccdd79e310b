/*
 * Plain data holder for an area's speech audio: one merged URL, a list of content URLs and a list
 * of merge entries.
 */
package com.pridenor.main.modules.desktoptools.voice.bean;

import com.jalriria.ossservice.data.OsUrlEntity;

import java.util.List;

public class QjSpeechAudioEntity {

    public String areaCode;

    public String mergeUrl;

    public List<String> speechContentUrls;

    public List<OsUrlEntity> speechMergeList;
}
