/*
 * Holds one message of a feedback conversation: creation time, text, image reference and the
 * author type. The author type is either TYPE_USER or TYPE_ADMIN. The class has getters but no
 * setters.
 */
package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

/**
 * 描 述 ：反馈详情
 */
public class QjFeedbackDetailBean extends CommItemBean {

    /**
     * 用户类型
     */
    public static final int TYPE_USER = 0;

    /**
     * 管理员类型
     */
    public static final int TYPE_ADMIN = 1;


    private String createTime;// 创建时间

    /**
     * Compare this with TYPE_USER (0) and TYPE_ADMIN (1).
     */
    private int type;// 回复人 0用户 1管理员

    private String content;// 内容

    private String imgUrl;// 图片


    /**
     * Returns 0 for every instance, whether a user or an admin wrote the message.
     */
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

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }

}
