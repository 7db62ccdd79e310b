/*
 * Holds the middle news item: a list of UpgradeResponse.UpgradeItem entries and an interval time,
 * reported as view type 12.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;

import java.util.List;

import unnamed.UpgradeResponse;

/**
 * <p>
 * 描述：1. 中部资讯item数据
 */
public class QjMiddleNewsItemBean extends CommItemBean {

    public List<UpgradeResponse.UpgradeItem> newsList;
    public int intervalTime;

    @Override
    public int getViewType() {
        return 12;
    }
}
