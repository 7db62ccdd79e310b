/*
 * Three abstract calls carry the city events, and the four default methods only forward to them.
 * An implementer therefore writes three methods, and every list page's names reach them.
 */
package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

/**
 * What the city list (settings tab, search page) tells the home page: a city was chosen, deleted, or the default
 * city changed. The home page implements the three base calls; the list pages' names lead to them.
 */
public interface LeftDrawerListener {
    void onCityDeleted(AttentionCityEntity bean);

    void onCityClick(String areaCode);

    void onNotifyCity();

    default void onCitySelected(String areaCode) {
        onCityClick(areaCode);
    }

    /**
     * onAttentionCityDeleted and onCityRemoved both end in onCityDeleted, so the implementer
     * handles a deletion in one place.
     */
    default void onAttentionCityDeleted(AttentionCityEntity bean) {
        onCityDeleted(bean);
    }

    default void onCityRemoved(AttentionCityEntity bean) {
        onCityDeleted(bean);
    }

    default void onDefaultCityChanged() {
        onNotifyCity();
    }
}
