/*
 * An eager, stateless singleton. findAttentionCity forwards to AdManager9, so the lookup, the
 * result and any null handling are all AdManager9's.
 */
package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

/** A followed city by area code, for pages that only read the city database (see {@link AdManager9}). */
public final class CityDbManager {
    private static final CityDbManager INSTANCE = new CityDbManager();

    public static CityDbManager getInstance() {
        return INSTANCE;
    }

    public AttentionCityEntity findAttentionCity(String areaCode) {
        return AdManager9.getInstance().getCityByAreaCode(areaCode);
    }
}
