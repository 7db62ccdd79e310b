/*
 * Represents one feedback thread in a list, with ids, text, image reference, times and a status of
 * STATUS_DOING or STATUS_DONE. hasClosed works out whether a done thread counts as closed by
 * comparing its modifyTime with the current clock. parentId is the only field with a setter.
 */
package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

import unnamed.DateRangeUtils;
import unnamed.StringDecoder;

/**
 * 描 述 ：意见反馈
 */
public class QjFeedbackListBean extends CommItemBean {

    /**
     * 进行中
     */
    public static final int STATUS_DOING = 0;

    /**
     * 已完成
     */
    public static final int STATUS_DONE = 1;

    /**
     * Fixes the serialized form's version, so any change to the fields must keep it compatible or
     * change this value.
     */
    private static final long serialVersionUID = -4818641550699353007L;
    private int id;

    private String createTime;// 创建时间

    private int parentId;// 上一节点Id

    private String content;// 内容

    private String imgUrl;// 图片

    private int status;// 状态 0：处理中 1：已处理

    private String modifyTime;// 修改时间


    @Override
    public int getViewType() {
        return 0;
    }


    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getParentId() {
        return parentId;
    }

    public int getStatus() {
        return status;
    }


    /**
     * 是否已经关闭（已处理且修改时间已过48小时）
     */
    public boolean hasClosed() {
        // 48 h × 60 min × 60 s × 1000 ms = 172,800,000 ms. The product fits in an int before it is
        // widened to long.
        long closeTimeLimit = 48 * 60 * 60 * 1000;
        // A thread still in progress is never closed, whatever its modify time.
        if (status == STATUS_DONE) {
            // Parses modifyTime into epoch milliseconds using a decoded pattern.
            long lastTime = DateRangeUtils.toMillis(modifyTime, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Example: modified 50 hours ago gives 180,000,000 ms elapsed, which meets the limit,
            // so the result is true. At 47 hours (169,200,000 ms) it is false. Exactly 48 hours
            // counts as closed.
            return (System.currentTimeMillis() - lastTime) >= closeTimeLimit;
        }
        return false;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
