/*
 * Wraps one QjSurroundingEntity as a list row. View type 1 is the type QjSurroundingAdapter turns
 * into a QjSurroundItemHolder.
 */
package com.module.surrounding.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.surrounding.bean.QjSurroundingEntity;

/** 周边天气列表的一项 */
public class QjSurroundingItemBean extends CommItemBean {
    public QjSurroundingEntity entity;

    public QjSurroundingItemBean(QjSurroundingEntity entity) {
        this.entity = entity;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
