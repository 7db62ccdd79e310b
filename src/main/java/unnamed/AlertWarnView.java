/*
 * Declares what the alerts presenter drives on its page: the alert list, plus loading and message
 * feedback.
 */
package unnamed;

import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.List;

/** The alerts page as its presenter sees it: the city's alerts (null when there are none). */
public interface AlertWarnView {
    void setAlertWarnCollection(List<QjWarnWeatherPushEntity> warnWeatherPushEntities);

    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
