/*
 * addedTime parses the trimmed dateadd string as a long, and compareTo orders by it from largest
 * to smallest.
 */
package com.pridenor.main.modules.feedback.bean;

import java.io.Serializable;

/** 相册中的一张图片：媒体库 id、文件路径与加入时间；按加入时间从新到旧排序 */
public class QjImageInfoBean implements Serializable, Comparable<QjImageInfoBean> {

    public String id;
    public String path;
    private String dateadd;

    public String getDateadd() {
        return dateadd;
    }

    public void setDateadd(String dateadd) {
        this.dateadd = dateadd;
    }

    private long addedTime() {
        try {
            // Null or non-numeric values count as 0 and sort after positive ones, so 200 comes
            // before 100, which comes before "abc".
            return dateadd == null ? 0 : Long.parseLong(dateadd.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int compareTo(QjImageInfoBean o) {
        return Long.compare(o.addedTime(), addedTime());
    }
}
