package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The followed cities still in the map (those the server gave no new weather for keep their stored data). */
public final class LocalCityLoader {
    private LocalCityLoader() {
    }

    /**
     * The map's values are copied into a new list, so changes to the list never touch the map, and
     * a null map yields an empty list. The order follows the map's own iteration order.
     */
    public static List<AttentionCityEntity> loadCities(Map<String, AttentionCityEntity> cities) {
        return cities == null ? new ArrayList<>() : new ArrayList<>(cities.values());
    }
}
