/*
 * Plain holder of one batch: its date, flags and videos. The flags default to false and list to
 * null.
 */
package com.service.video.bean;

import java.util.List;

/** One publishing batch of videos. */
public class QjContentEntity {
    public String publishBatchDate;
    public String property;
    /** The batch is announced but not published yet. */
    public boolean isAwait;
    public boolean selected;
    public List<QjVideoBean> list;
}
