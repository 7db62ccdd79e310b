/*
 * Wraps one image URL, fixed at construction, as a list item with view type 0.
 */
package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

public class QjImageBean extends CommItemBean {

    private final String url;

    public QjImageBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
