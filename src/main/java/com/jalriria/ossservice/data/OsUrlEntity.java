/*
 * Holds one piece of a spoken broadcast as the speech server returns it, and reports its type as
 * the list view type, so each kind of piece can get its own row.
 */
package com.jalriria.ossservice.data;

import com.comm.common_res.entity.CommItemBean;

/**
 * 一段播报语音: 类型、文字、语音文件地址
 */
public class OsUrlEntity extends CommItemBean {
    public int type;
    public String desc;
    public String url;

    public OsUrlEntity() {
    }

    public OsUrlEntity(int type, String desc, String url) {
        this.type = type;
        this.desc = desc;
        this.url = url;
    }

    @Override
    public int getViewType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
