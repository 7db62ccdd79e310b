/*
 * Carries one common-question entry in public fields: title, link, icon, sort order, status,
 * device and app ids, and creation and modification data. Only the title, link and icon have
 * getters.
 */
package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

/**
 * 描 述 ：常见问题
 */
public class QjHelperQuestionBean extends CommItemBean {

    public int id;
    public int sort;
    public String questionTitle;
    public String questionUrl;
    public String iconUrl;
    public int status;
    /**
     * Times are numeric here, unlike the string times in the feedback beans.
     */
    public long createTime;
    public String createUser;
    public long modifyTime;
    public String modifyUser;
    public int deviceType;
    public int appId;


    /**
     * Every question uses view type 0.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

}
