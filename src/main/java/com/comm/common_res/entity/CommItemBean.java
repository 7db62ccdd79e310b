/*
 * Base of list items. Any subclass that does not override these methods gets view type 0, an empty
 * ad position and null for both double ad positions. The refresh flag starts true.
 */
package com.comm.common_res.entity;

import java.io.Serializable;

/**
 * 列表条目的基类: 条目类型决定用哪种 ViewHolder; 广告条目另带广告位
 */
public class CommItemBean implements Serializable {
    /**
     * 条目需要重新加载 (如广告条目收到刷新后再绑定时重新请求)
     */
    public boolean refresh = true;

    /**
     * 条目类型 (子类各自给出)
     */
    public int getViewType() {
        return 0;
    }

    /**
     * 广告位 id, 非广告条目为空
     */
    public String getAdPosition() {
        return "";
    }

    public String getAdPosDouble1() {
        return null;
    }

    public String getAdPosDouble2() {
        return null;
    }
}
