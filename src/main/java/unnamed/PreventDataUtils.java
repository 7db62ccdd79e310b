/*
 * Builds the two lists shown in an alert page's prevention part, always as new mutable ArrayLists.
 */
package unnamed;

import android.text.TextUtils;

import com.pridenor.weather.business.alertDetail.bean.QjPreventGradeBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The "prevention" parts of an alert page: the guide lines for an alert type and level, and the defence grade of
 * the alert. The app keeps no guide table of its own (the first commit holds none), so an alert has no guide lines
 * and the page hides that part; the grade is the alert's own level with its icon and text.
 */
public final class PreventDataUtils {
    private PreventDataUtils() {}

    public static List<String> getGuideList(String alertType, String alertLevel) {
        // The type and level are not used; the result is always an empty list the caller may add
        // to.
        return new ArrayList<>(Collections.<String>emptyList());
    }

    public static List<QjPreventGradeBean> getGradeList(QjWarnWeatherPushEntity entity) {
        List<QjPreventGradeBean> list = new ArrayList<>();
        // A null alert, or one with an empty level, yields an empty list. Otherwise the list holds
        // exactly one grade built from the level, description and icon URL: a level of "Orange"
        // gives one grade named "Orange".
        if (entity == null || TextUtils.isEmpty(entity.getLevel())) return list;
        QjPreventGradeBean grade = new QjPreventGradeBean();
        grade.setGradeName(entity.getLevel());
        grade.setContent(entity.getDescription());
        grade.setImageUrl(entity.getAlertIconUrl());
        list.add(grade);
        return list;
    }
}
