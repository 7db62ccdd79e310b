/*
 * One shared instance holds no state and asks AdManager9 again on every call.
 */
package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

/** The located city among the followed cities (the voice broadcast asks for its parent area). */
public final class LocationCityManager {
    private static final LocationCityManager INSTANCE = new LocationCityManager();

    public static LocationCityManager getInstance() {
        return INSTANCE;
    }

    public AttentionCityEntity getLocationCity() {
        return AdManager9.getInstance().getLocationCity();
    }
}
