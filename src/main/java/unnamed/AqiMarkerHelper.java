/*
 * Places one air-quality marker on an AMap map for a station record. addAqiMarker inflates a
 * marker layout and fills in its background and rounded value from WeatherResUtils. It then
 * renders the view to a bitmap through viewToBitmap and adds it at the record's coordinates, with
 * the station as title and the position as snippet.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.gnweather.fuqi.R;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;

public class AqiMarkerHelper {
    public static void addAqiMarker(Context context, AMap aMap, QjAqiPositionBean bean) {
        // If any input is null, no marker is added.
        if (context == null || aMap == null || bean == null) {
            return;
        }
        try {
            View marker = View.inflate(context, R.layout.qj_aqi_view_marker,null);
            ImageView iconImageView = marker.findViewById(R.id.iv_aqi_bg);
            TextView aqiTextView = marker.findViewById(R.id.tv_aqi_value);
            // A missing lat or lon ends the method before anything is drawn. A non-numeric value
            // makes parseDouble throw, and the catch below skips the marker with only a stack
            // trace.
            if (TextUtils.isEmpty(bean.getLat()) || TextUtils.isEmpty(bean.getLon())) {
                return;
            }
            double lat = Double.parseDouble(bean.getLat());
            double lon = Double.parseDouble(bean.getLon());
            LatLng latLngTemp = new LatLng(lat, lon);
            iconImageView.setBackgroundResource(WeatherResUtils.getAqiBgIcon(bean.getAqi()));
            // The AQI is shown as the rounded value as text; an unparsable AQI is handled by the
            // catch blocks below.
            aqiTextView.setText(WeatherResUtils.roundAqi(Double.valueOf(bean.getAqi())) + "");

            Bitmap bitmap = viewToBitmap(marker);
            MarkerOptions markerOptions = new MarkerOptions().
                    position(latLngTemp).
                    title(bean.getStation()).
                    snippet(bean.getPosition()).
                    draggable(true).
                    icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            aMap.addMarker(markerOptions);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Measuring with UNSPECIFIED in both directions lets the view take its natural size. It is
     * then laid out at that size from the origin, because the drawing cache holds no pixels until
     * the view has been measured and laid out. The returned bitmap is the view's own cache.
     */
    public static Bitmap viewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

}
