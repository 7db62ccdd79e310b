/*
 * A home list card bean that carries the nearby cities as QjSurroundingEntity items, set through
 * setSurroundingList.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.List;

/**
 * Home list item: the cities around the current one (filled from the surrounding service).
 */
public class QjHomeSurroundingBean extends CommItemBean {

    public static final int VIEW_TYPE = 22;

    /**
     * QjWeatherModel.commonAddItemNotify adds this card to the page only when this list has at
     * least one entry; a null or empty list drops the card.
     */
    private List<QjSurroundingEntity> surroundingList;

    public List<QjSurroundingEntity> getSurroundingList() {
        return surroundingList;
    }

    public void setSurroundingList(List<QjSurroundingEntity> surroundingList) {
        this.surroundingList = surroundingList;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
