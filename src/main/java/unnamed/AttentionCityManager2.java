/*
 * Reads every followed city from the database on each call and picks one by priority. getInstance
 * and get return the same eager singleton.
 */
package unnamed;

import com.component.databasecity.db.QjAttentionCityHelper;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

/** The followed cities as the widgets need them: the current (default) city, else the located one, else the first. */
public final class AttentionCityManager2 {
    private static final AttentionCityManager2 INSTANCE = new AttentionCityManager2();

    public static AttentionCityManager2 getInstance() {
        return INSTANCE;
    }

    public AttentionCityEntity getCurrentCity() {
        // The list is queried on each call, so the result follows the latest stored cities.
        List<AttentionCityEntity> cities = QjAttentionCityHelper.INSTANCE.selectAllAttentionCity();
        if (cities == null || cities.isEmpty()) {
            return null;
        }
        for (AttentionCityEntity c : cities) {
            if (c.isDefaultCity()) {
                return c;
            }
        }
        // Reached only when no city is marked default. For example, cities [A, located B] give B.
        for (AttentionCityEntity c : cities) {
            if (c.isPositionCity()) {
                return c;
            }
        }
        // When neither mark is set on any city, the first one in stored order is returned.
        return cities.get(0);
    }

    public static AttentionCityManager2 get() {
        return INSTANCE;
    }

    /** The city the push tags follow: the current one. */
    public AttentionCityEntity getGreaseAreaEntity() {
        return getCurrentCity();
    }

    public AttentionCityEntity getSelectedCity() {
        return getCurrentCity();
    }
}
