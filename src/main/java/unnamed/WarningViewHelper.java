/*
 * Builds a vertical list of text lines, one per alert, and wires each line to open the alert
 * detail page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridenor.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The alerts strip of the voice detail page: one line per alert of the city (its title); a line opens the alerts page
 * at that alert. Alerts the server marks as no longer valid are shown faded.
 */
public class WarningViewHelper {
    private final LinearLayout view;

    public WarningViewHelper(Activity activity) {
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
    }

    public View getView() {
        return view;
    }

    public void bindWarnings(Context context, List<QjWarnWeatherPushEntity> warnings, String areaCode, boolean invalidate) {
        // Clears first, so binding again replaces the lines; a null list or context leaves the
        // list empty.
        view.removeAllViews();
        if (warnings == null || context == null) {
            return;
        }
        // The copy fixes the list that each click opens, so later changes to the caller's list
        // don't shift the index.
        ArrayList<QjWarnWeatherPushEntity> list = new ArrayList<>(warnings);
        for (int i = 0; i < list.size(); i++) {
            final int index = i;
            TextView line = new TextView(context);
            line.setText(list.get(i).getTitle());
            // One flag fades every line at once, to half opacity.
            line.setAlpha(invalidate ? 0.5f : 1f);
            // Each line captures its own index, e.g. the third line opens the page at index 2.
            line.setOnClickListener(v -> QjAlertWarnDetailActivity.launch(context, index, list, areaCode));
            view.addView(line);
        }
    }
}
