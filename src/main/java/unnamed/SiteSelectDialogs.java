/*
 * Builds a bottom dialog listing a site map, with one clickable row per key, and handles the row
 * and cancel clicks. Each row's TextView holds the map key as its tag and the map value as its
 * text. handleSiteClick reads the tag back as a package name, logs the choice, asks MapNavigator
 * to open that app at the given coordinates and geo URI, and dismisses the dialog. The cancel row
 * logs a click and dismisses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;

import java.util.List;
import java.util.Map;

public class SiteSelectDialogs {

    public static BottomDialog createSiteDialog(final Context context, Map<String, String> siteMap, final Double lat, final Double lng, final String geoUri) {
        // A null map gives no dialog and returns null; an empty map still shows a dialog with only
        // the cancel view.
        if (siteMap == null) return null;

        final BottomDialog dialog = new BottomDialog(context, R.layout.qj_angling_site_select_diglog, false);
        // setWindow is called only when the context is an Activity.
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }

        LinearLayout container = (LinearLayout) dialog.getView(R.id.dialog_item);
        container.setOrientation(LinearLayout.VERTICAL);
        final TextView cancelView = (TextView) dialog.getView(R.id.canle);
        // Rows appear in the map's key iteration order.
        for (String key : siteMap.keySet()) {
            View item = LayoutInflater.from(context).inflate(R.layout.qj_angling_dialog_item_layout, null, false);
            // Inflating with a null parent drops the layout parameters from the row's XML, so
            // wrap-content parameters are set here explicitly.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            item.setLayoutParams(params);
            TextView tv = item.findViewById(R.id.tv_place);
            String siteName = siteMap.get(key);
            // The key is stored as the tag because handleSiteClick reads it back as the package
            // name to open.
            tv.setTag(key);
            tv.setText(siteName);
            container.addView(item);
            tv.setOnClickListener(new SiteClickListener(context, siteName, lat, lng, geoUri, dialog));
        }
        cancelView.setOnClickListener(v -> onCancelClick(dialog, v));
        dialog.setCancel(true);
        dialog.setTouchOutside(true);
        dialog.show();
        return dialog;
    }

    public static void handleSiteClick(Context context, String siteName, Double lat, Double lng, String geoUri, BottomDialog dialog, View v) {
        Tracker.onClick(v);
        String packageName = (String) v.getTag();
        QjStatisticHelper.fishClick(MapNavigator.getPackageLabel(packageName), StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<?> apps = MapNavigator.getInstalledApps(context, packageName);
        // When no installed app is found, a toast naming the site is shown, but openMapApp is
        // still called and the dialog is still dismissed.
        if (apps.size() <= 0) {
            ToastUtils.showCenter(StringDecoder.decode(new byte[]{}, new byte[]{})+siteName);
        }
        MapNavigator.openMapApp(context, lat, lng, geoUri, packageName);
        dialog.dismiss();
    }

    public static void onCancelClick(BottomDialog dialog, View v) {
        Tracker.onClick(v);
        QjStatisticHelper.fishClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null dialog still has its click logged; only the dismiss is skipped.
        if (dialog != null) dialog.dismiss();
    }

    public static void onSiteClick(Context context, String siteName, Double lat, Double lng, String geoUri, BottomDialog dialog, View v) {
        // Delegates unchanged to handleSiteClick.
        handleSiteClick(context, siteName, lat, lng, geoUri, dialog, v);
    }

}
