/*
 * AMap info-window adapter that builds a custom window for each marker. getInfoWindow copies the
 * marker's title and snippet into fields, then createView inflates a fresh layout and fills the
 * station name and location views from them. getInfoContents returns null, so the whole window
 * comes from getInfoWindow.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;

public class StationInfoWindowAdapter implements AMap.InfoWindowAdapter, View.OnClickListener {
    public final Context context = QjMainApp.getContext();

    public String title;
    public String snippet;
    public TextView nameView;
    public TextView locationView;

    /**
     * Must run before createView. The fields are shared between calls and hold whichever marker
     * was bound last.
     */
    public final void bindMarker(Marker marker) {
        this.snippet = marker.getSnippet();
        this.title = marker.getTitle();
    }

    @NonNull
    public final View createView() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.qj_aqi_infowindow_view, null);
        this.nameView = (TextView) view.findViewById(R.id.tv_aqi_station_name);
        this.locationView = (TextView) view.findViewById(R.id.tv_aqi_station_location);

        // An empty title or snippet leaves the layout's own text in place instead of clearing it.
        if (this.nameView != null && !TextUtils.isEmpty(this.title)) {
            this.nameView.setText(this.title);
        }
        if (!TextUtils.isEmpty(this.snippet) && this.locationView != null) {
            this.locationView.setText(this.snippet);
        }
        return view;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        bindMarker(marker);
        return createView();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        view.getId();
    }

}
