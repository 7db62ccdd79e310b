/*
 * Reports the fixed view type 666 so an adapter can choose this item's layout.
 */
package com.module.fishing.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjAnglingSiteAdBean extends CommItemBean {

    /**
     * 自定义 viewType
     */
    @Override
    public int getViewType() {
        return 666;
    }
}
