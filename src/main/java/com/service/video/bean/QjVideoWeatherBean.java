/*
 * Has the same shape as the agriculture bean: a public title and content list, each returned
 * unchanged by its getter.
 */
package com.service.video.bean;

import java.util.List;

/** Weather forecast videos: a title and the videos of each publishing batch. */
public class QjVideoWeatherBean {
    public String title;
    public List<QjContentEntity> content;

    public String getTitle() { return title; }
    public List<QjContentEntity> getContent() { return content; }
}
