/*
 * 24-hour card item (view type 4) carrying hourly entries, plus flags for today and for a video
 * variant.
 */
package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

public class QjDetail15Hour24ItemBean extends CommItemBean {
    public boolean isToday = false;
    public ArrayList<QjHours72Bean.HoursEntity> hourEntity;
    public boolean isVideoItem = false;
    public String adSource;

    @Override
    public int getViewType() {
        return 4;
    }

}
