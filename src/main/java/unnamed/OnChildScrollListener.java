/*
 * Adapter interface in which each ChildScrollListener default forwards its arguments unchanged to
 * one abstract method here, so a home page implements only the home-side names. The pairing is
 * fixed by these defaults.
 */
package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;

/** The home page's names for the city pages' calls (ChildScrollListener): each page call goes to its home call. */
public interface OnChildScrollListener extends ChildScrollListener {
    void onLocationPermissionNeeded();

    void onRefreshStateChanged(int state);

    void onBackgroundUpdate(boolean isIconChange, int code);

    int getFragmentIndex(QjWeatherFragment fragment);

    void onTargetBeanChanged(QjRealTimeWeatherBean targetBean);

    void onConfigChecked(boolean isFirstRequest);

    void onVisibilityChanged(boolean visibility);

    @Override
    default void onItemAction() {
        // onItemAction takes no arguments and is routed to the location-permission request.
        onLocationPermissionNeeded();
    }

    @Override
    default void updateRefreshState(int state) {
        onRefreshStateChanged(state);
    }

    @Override
    default void updateBackgroundAnim(boolean isIconChange, int code) {
        onBackgroundUpdate(isIconChange, code);
    }

    @Override
    default int getFragmentPosition(QjWeatherFragment fragment) {
        // The home page's index for the fragment is returned unchanged as its position.
        return getFragmentIndex(fragment);
    }

    @Override
    default void onRealTimeUpdate(QjRealTimeWeatherBean bean) {
        onTargetBeanChanged(bean);
    }

    @Override
    default void onRefreshResult(boolean success) {
        // The refresh result's success flag is passed straight through as isFirstRequest.
        onConfigChecked(success);
    }

    @Override
    default void onNetDataLoaded(boolean netData) {
        // Likewise, netData is handed on unchanged as the visibility flag.
        onVisibilityChanged(netData);
    }
}
