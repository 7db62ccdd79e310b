/*
 * Holds the life-index item: the index entries, an ad position name, extra views to insert, and a
 * flag for a rounded bottom background; reported as view type 5.
 */
package com.pridenor.weather.main.bean.item;

import android.view.View;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.main.banner.QjLivingEntity;

import java.util.List;

/**
 * <p>
 * 描述：1. 首页生活指数item数据
 */
public class QjLivingItemBean extends CommItemBean {
    private static final long serialVersionUID = -5511794811445596590L;

    /**
     * 生活指数列表
     */
    public List<QjLivingEntity> livingList;

    /**
     * 广告位名称
     */
    public String adPosition;

    /**
     * Holds View objects directly, and each View keeps a reference to the Context it was created
     * with.
     */
    public List<View>     operateList;

    public boolean isNeedBottomRadius;

    @Override
    public int getViewType() {
        return 5;
    }
}
