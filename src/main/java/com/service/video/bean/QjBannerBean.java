/*
 * Public fields plus one getter; timestamp is 0 when it is not set.
 */
package com.service.video.bean;

/** The home page's video guide banner. */
public class QjBannerBean {
    public String title;
    public String image;
    public long timestamp;

    public long getTimestamp() { return timestamp; }
}
