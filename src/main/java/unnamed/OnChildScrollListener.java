package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

/** The home page's side of ChildScrollListener (QjWeatherAdapter joins the two). */
public interface OnChildScrollListener {
    void onTopAlphaChanged(float alpha);

    void onBottomAlphaChanged(float alpha);

    void onLocationPermissionNeeded();

    void updateLocationSuccess(AttentionCityEntity entity);

    void onNewsTitleVisible(boolean visibility);

    void onRefreshStateChanged(int state);

    void onBackgroundUpdate(boolean isIconChange, int code);

    void scrollStateChanged(int scrollState);

    int getFragmentIndex(QjWeatherFragment fragment);

    boolean isCurrentFragment(QjWeatherFragment fragment);

    void onTargetBeanChanged(QjRealTimeWeatherBean targetBean);

    void onConfigChecked(boolean isFirstRequest);

    void onVisibilityChanged(boolean visibility);
}
