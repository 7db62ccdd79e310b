package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

/** The located city among the followed ones (the voice broadcast asks it for its parent area). */
public final class LocationCityManager {
    private static final LocationCityManager INSTANCE = new LocationCityManager();

    private LocationCityManager() {
    }

    public static LocationCityManager getInstance() {
        return INSTANCE;
    }

    /** The followed city that is the located one, or null. */
    public AttentionCityEntity getLocationCity() {
        return AdManager9.getInstance().getPositionCity();
    }
}
