/*
 * Exposes attention-city storage to other modules through a routed service. Most calls pass
 * straight through to the singleton QjGreenDaoManager. The manual-default-city flag is read and
 * written through QjCityManagerCacheUtils, and single inserts go through QjAttentionCityHelper.
 * Switching the default city changes both entities in memory first, then writes them in one
 * transaction. init does nothing, so no setup call is needed before the other methods.
 */
package com.component.databasecity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.databasecity.db.QjAttentionCityHelper;
import com.component.databasecity.db.QjGreenDaoManager;
import com.component.databasecity.utils.QjCityManagerCacheUtils;
import com.service.dbcitys.QjDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import unnamed.TransactionWork;

/**
 * Registered under this route path, so callers can look the service up by path instead of by
 * class.
 */
@Route(path = "/dbComponent/component")
public class QjDBSubDelegateServiceImpl implements QjDBServerDelegateSub{
    @Override
    public void init(Context context) {}

    @Override
    public boolean deleteCity(AttentionCityEntity entity) {
        // A null entity returns false without touching the database; otherwise the manager's own
        // result is returned.
        return entity != null ? QjGreenDaoManager.getInstance().deleteAttentionCity(entity) : false;
    }

    @Override
    public void insertCity(AttentionCityEntity entity) {
        // Unlike the other writes, a single insert goes through the helper rather than straight to
        // the manager.
        QjAttentionCityHelper.protectInsertAttentionCity(entity);
    }

    @Override
    public boolean insertOrUpdateAllCitys(List<AttentionCityEntity> entities) {
        return QjGreenDaoManager.getInstance().directInsertOrReplaceAttentionCitys(entities);
    }

    @Override
    public boolean isManualSettingDefaultCity() {
        return QjCityManagerCacheUtils.getUserManualSetDefaultCityFlag();
    }

    @Override
    public void optionWorkInTransaction(TransactionWork work) {
        QjGreenDaoManager.getInstance().optionWorkInTransaction(work);
    }

    @Override
    public List<AttentionCityEntity> queryAllAttentionCitys() {
        return QjGreenDaoManager.getInstance().selectAllAttentionCity();
    }

    @Override
    public long queryAttentionCityCounts() {
        return QjGreenDaoManager.getInstance().queryHasAttentionedCitys();
    }

    @Override
    public AttentionCityEntity queryCityByAreaCode(String areaCode) {
        return QjGreenDaoManager.getInstance().queryAttentionCityByAreaCode(areaCode);
    }

    @Override
    public AttentionCityEntity queryDefaultedCity() {
        return QjGreenDaoManager.getInstance().selectDefaultAttentionCity();
    }

    @Override
    public AttentionCityEntity queryLocationedCity() {
        return QjGreenDaoManager.getInstance().selectLocationedAttentionCity();
    }

    @Override
    public void saveManualSetDefaultCityFlag(boolean defaultCityFlag) {
        QjCityManagerCacheUtils.saveUserManualSetDefaultCityFlag(defaultCityFlag);
    }

    @Override
    public void updateCity(AttentionCityEntity entity) {
        QjGreenDaoManager.getInstance().updateAttentionCity(entity);
    }

    @Override
    public void updateDefaultCity(AttentionCityEntity beforeData , AttentionCityEntity afterData) {
        // Both flags are set before the transaction starts, so the two updates inside it write the
        // new values. For example, if city A is default and B is chosen, A is stored with 0 and B
        // with 1. Both arguments must be non-null, or this throws before anything is written.
        beforeData.setIsDefault(0);
        afterData.setIsDefault(1);
        // Persist both default flags in one transaction, then refresh the push tags
        QjGreenDaoManager.getInstance().optionWorkInTransaction(() -> {
            QjGreenDaoManager.getInstance().updateAttentionCity(beforeData);
            QjGreenDaoManager.getInstance().updateAttentionCity(afterData);
            QjAttentionCityHelper.INSTANCE.refreshGetuiTag();
        });
    }
}
