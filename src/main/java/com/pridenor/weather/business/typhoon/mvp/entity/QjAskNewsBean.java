/*
 * Holds one news item: author name and icon, channel, content, icons, id, tags, title, show time,
 * url, remote access value, and three counters. Every field is private and has a plain getter and
 * setter with no checks, so any value, null included, is stored as given. The counters are boxed
 * Long, so a getter returns null when its value was never set. Serializable is implemented without
 * a declared serialVersionUID, so Java derives one from the class shape. Adding or changing fields
 * changes that id and stops older serialized copies from loading.
 */
package com.pridenor.weather.business.typhoon.mvp.entity;

import java.io.Serializable;

public class QjAskNewsBean implements Serializable {

    private String authorIcon;
    private String authorName;
    private String channel;
    private String content;
    private String icons;
    private String id;
    /**
     * Unboxing a null counter into a long throws NullPointerException, so callers should check for
     * null first.
     */
    private Long readNum;
    private String remoteAccess;
    private Long shareNum;
    private String showTime;
    private String tags;
    private String title;
    private Long zanNum;

    /**
     * url is the one field declared apart from the rest; it behaves like every other field.
     */
    private String url;

    public String getAuthorIcon() {
        return authorIcon;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getChannel() {
        return channel;
    }

    public String getContent() {
        return content;
    }

    public String getIcons() {
        return icons;
    }

    public String getId() {
        return id;
    }

    public Long getReadNum() {
        return readNum;
    }

    public String getRemoteAccess() {
        return remoteAccess;
    }

    public Long getShareNum() {
        return shareNum;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Long getZanNum() {
        return zanNum;
    }

    public void setAuthorIcon(String authorIcon) {
        this.authorIcon = authorIcon;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReadNum(Long readNum) {
        this.readNum = readNum;
    }

    public void setRemoteAccess(String remoteAccess) {
        this.remoteAccess = remoteAccess;
    }

    public void setShareNum(Long shareNum) {
        this.shareNum = shareNum;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZanNum(Long zanNum) {
        this.zanNum = zanNum;
    }
}
