/*
 * All methods are abstract, so an implementer must answer every one. Most are one-way notices from
 * the page. getFragmentPosition and isCurrentFragment are queries whose answers the page reads
 * back about itself.
 */
package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

/** What a city page (QjWeatherFragment) tells the home page: scrolling, refresh state, location, weather. */
public interface ChildScrollListener {
    void onTopAlphaChanged(float alpha);

    void onBottomAlphaChanged(float alpha);

    void onItemAction();

    void updateLocationSuccess(AttentionCityEntity entity);

    void onNewsTitleVisible(boolean visible);

    /**
     * This interface gives the int values no meaning, so sender and receiver must agree on them.
     */
    void updateRefreshState(int state);

    void updateBackgroundAnim(boolean isIconChange, int code);

    void scrollStateChanged(int state);

    int getFragmentPosition(QjWeatherFragment fragment);

    boolean isCurrentFragment(QjWeatherFragment fragment);

    void onRealTimeUpdate(QjRealTimeWeatherBean bean);

    void onRefreshResult(boolean success);

    void onNetDataLoaded(boolean netData);
}
