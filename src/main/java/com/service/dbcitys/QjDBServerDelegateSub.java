/*
 * An ARouter provider interface that lists the city table operations other modules call; it holds
 * no logic, and the class that implements it decides what each call does.
 */
package com.service.dbcitys;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import unnamed.TransactionWork;

/** The city database as other modules reach it (provider "/dbComponent/component"). */
public interface QjDBServerDelegateSub extends IProvider {
    boolean deleteCity(AttentionCityEntity entity);

    void insertCity(AttentionCityEntity entity);

    boolean insertOrUpdateAllCitys(List<AttentionCityEntity> entities);

    boolean isManualSettingDefaultCity();

    void optionWorkInTransaction(TransactionWork work);

    List<AttentionCityEntity> queryAllAttentionCitys();

    /**
     * The count is a long, unlike the size of the list from queryAllAttentionCitys.
     */
    long queryAttentionCityCounts();

    AttentionCityEntity queryCityByAreaCode(String areaCode);

    AttentionCityEntity queryDefaultedCity();

    AttentionCityEntity queryLocationedCity();

    void saveManualSetDefaultCityFlag(boolean defaultCityFlag);

    void updateCity(AttentionCityEntity entity);

    /**
     * Receives both the old and the new default city in one call.
     */
    void updateDefaultCity(AttentionCityEntity beforeData, AttentionCityEntity afterData);
}
