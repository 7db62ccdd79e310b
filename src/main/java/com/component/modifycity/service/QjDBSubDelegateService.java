/*
 * Gives the city pages a front to the city database that tolerates a missing provider. It is a
 * lazily made singleton that finds the QjDBServerDelegateSub provider through ServiceLocator on
 * first use and forwards each call to it. When no provider is registered, writes do nothing,
 * deleteCity returns false, the count is 0 and queries return null, so callers must handle those
 * results.
 */
package com.component.modifycity.service;

import com.service.dbcitys.QjDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import unnamed.ServiceLocator;

/** The city pages' way to the city database: the provider behind QjDBServerDelegateSub. */
public class QjDBSubDelegateService {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile QjDBSubDelegateService instance;
    /**
     * Cached after the first lookup that finds a provider; while the locator returns null, every
     * call looks it up again.
     */
    private QjDBServerDelegateSub delegate;

    public static QjDBSubDelegateService getInstance() {
        if (instance == null) {
            synchronized (QjDBSubDelegateService.class) {
                if (instance == null) {
                    instance = new QjDBSubDelegateService();
                }
            }
        }
        return instance;
    }

    /**
     * Each public method calls this twice, once to test and once to use the provider; once a
     * provider has been found, both calls return the same cached one.
     */
    private QjDBServerDelegateSub delegate() {
        if (delegate == null) {
            delegate = ServiceLocator.getInstance().getService(QjDBServerDelegateSub.class);
        }
        return delegate;
    }

    public boolean deleteCity(AttentionCityEntity entity) {
        return delegate() != null && delegate().deleteCity(entity);
    }

    public void insertCity(AttentionCityEntity entity) {
        if (delegate() != null) delegate().insertCity(entity);
    }

    public void updateCity(AttentionCityEntity entity) {
        if (delegate() != null) delegate().updateCity(entity);
    }

    public void updateDefaultCity(AttentionCityEntity beforeData, AttentionCityEntity afterData) {
        if (delegate() != null) delegate().updateDefaultCity(beforeData, afterData);
    }

    public List<AttentionCityEntity> queryAllAttentionCitys() {
        return delegate() == null ? null : delegate().queryAllAttentionCitys();
    }

    public int queryAttentionCityCounts() {
        // The provider's count is cast to int; if it returns a long above Integer.MAX_VALUE, the
        // value wraps.
        return delegate() == null ? 0 : (int) delegate().queryAttentionCityCounts();
    }

    public AttentionCityEntity getDefaultedCity() {
        return delegate() == null ? null : delegate().queryDefaultedCity();
    }

    public AttentionCityEntity getLocationedCity() {
        return delegate() == null ? null : delegate().queryLocationedCity();
    }

    public void saveManualSetDefaultCityFlag(boolean flag) {
        if (delegate() != null) delegate().saveManualSetDefaultCityFlag(flag);
    }
}
