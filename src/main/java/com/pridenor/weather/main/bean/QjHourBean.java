/*
 * Wraps one hourly HoursEntity as a list item with a selection flag that starts false; its view
 * type is always 0.
 */
package com.pridenor.weather.main.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjHourBean extends CommItemBean{

    private QjHours72Bean.HoursEntity hoursEntity;

    public QjHours72Bean.HoursEntity getHoursEntity() {
        return hoursEntity;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setHoursEntity(QjHours72Bean.HoursEntity hoursEntity) {
        this.hoursEntity = hoursEntity;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect = false;
    @Override
    public int getViewType() {
        return 0;
    }
}
