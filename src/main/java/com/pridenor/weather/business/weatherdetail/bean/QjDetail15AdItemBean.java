/*
 * List item marking an ad slot in the detail list, view type 8, shown by default.
 */
package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjDetail15AdItemBean extends CommItemBean {
    public boolean isShowAd = true;
    public String adPosition;

    @Override
    public int getViewType() {
        return 8;
    }
}
