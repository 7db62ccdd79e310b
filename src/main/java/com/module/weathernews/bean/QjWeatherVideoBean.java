/*
 * Serializable data holder for one weather video, with public fields read and written directly and
 * no getters. Except for isNewData, which starts true, every field has its Java default until it
 * is assigned.
 */
package com.module.weathernews.bean;

import java.io.Serializable;

/** One weather video of the video news list; its play address may come later by its id. */
public class QjWeatherVideoBean implements Serializable {
    /**
     * Key by which the play address may be fetched when videoUrl is not yet filled.
     */
    public String videoId;
    public String subTitle;
    public String videoUrl;
    public String videoCover;
    public String mediaName;
    public String publishDate;
    public String publishTime;
    /**
     * Counts are plain ints and start at 0 until set.
     */
    public int pageView;
    public int likeNum;
    /** Not bound to a view yet (a stored like is added once). */
    public boolean isNewData = true;
}
