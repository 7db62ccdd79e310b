/*
 * Marks the news item; it carries no data of its own and reports view type 7.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;

/**
 * <p>
 * 描述：1. 资讯item数据
 */
public class QjNewsItemBean extends CommItemBean {
   @Override
    public int getViewType() {
        return 7;
    }
}
