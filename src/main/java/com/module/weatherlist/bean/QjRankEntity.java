/*
 * Carries one ranking result: the full city list plus separate entries for the current, maximum
 * and minimum city. It exposes getters only, and any field that was never set reads as null.
 */
package com.module.weatherlist.bean;

import java.util.ArrayList;

public class QjRankEntity {


    private ArrayList<QjCityEntity> cityList;

    private QjCityEntity currentCity;

    private QjCityEntity maxCity;

    private QjCityEntity minCity;


    public ArrayList<QjCityEntity> getCityList() {
        return cityList;
    }

    public QjCityEntity getCurrentCity() {
        return currentCity;
    }


    public QjCityEntity getMaxCity() {
        return maxCity;
    }

    public QjCityEntity getMinCity() {
        return minCity;
    }
}
