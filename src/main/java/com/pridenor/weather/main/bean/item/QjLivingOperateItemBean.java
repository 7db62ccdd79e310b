/*
 * Holds the layout under the life index: configured attribute entries, a flag for a rounded top
 * background and ad views to insert; reported as view type 6.
 */
package com.pridenor.weather.main.bean.item;

import android.view.View;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.config.bean.ConfigEntity;

import java.util.List;

/**
 * 生活指数下面布局
 */
public class QjLivingOperateItemBean extends CommItemBean {
    public List<ConfigEntity.AttributeMapBean> livingOperateList;
    /**
     * 是否需要顶部圆角背景
     */
    public boolean isNeedTopRadius;

    /**
     * 用于添加插入
     */
    public List<View>adlivingViewList;

    @Override
    public int getViewType() {
        return 6;
    }
}
