/*
 * Binds QjAqiMapFragment's views. The constructor looks up the map view, the two buttons and the
 * legend image in the inflated layout and assigns them to the fragment's fields. It routes clicks
 * on both buttons through SafeClickListener to the fragment's onClick. unbind undoes this by
 * nulling those fields and detaching the listeners; because the first call clears target, a second
 * call throws.
 */
package com.pridenor.weather.business.aqimap;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.amap.api.maps.TextureMapView;
import com.gnweather.fuqi.R;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAqiMapFragment_ViewBinding implements Unbinder {
    public QjAqiMapFragment target;

    /**
     * These are kept so that unbind can remove the click listeners it installed.
     */
    public View aqiLocationView;
    public View aqiRefreshView;

    @UiThread
    public QjAqiMapFragment_ViewBinding(final QjAqiMapFragment target, View source) {
        this.target = target;

        target.mapView = ViewFinder.findRequiredViewAsType(source, R.id.aqi_map_map_view, StringDecoder.decode(new byte[]{}, new byte[]{}), TextureMapView.class);
        View view = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_location, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.ivAqiMapLocation = ViewFinder.castView(view, R.id.iv_aqi_map_location, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        aqiLocationView = view;
        // Both buttons share the fragment's onClick, which tells them apart by view id.
        aqiLocationView.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_refresh, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.ivAqiMapRefresh = ViewFinder.castView(view, R.id.iv_aqi_map_refresh, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        aqiRefreshView = view;
        aqiRefreshView.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });

        target.mImageMapSigns = ViewFinder.findRequiredViewAsType(source, R.id.image_map_signs, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjAqiMapFragment target = this.target;
        // A null target means unbind already ran; target is cleared first, so a repeated call
        // fails here before touching any fields.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;

        // Because mapView is nulled here, QjAqiMapFragment.onDestroyView reads it into a local and
        // destroys the map before calling unbind.
        target.mapView = null;
        target.ivAqiMapLocation = null;
        target.ivAqiMapRefresh = null;
        target.mImageMapSigns = null;

        aqiLocationView.setOnClickListener(null);
        aqiLocationView = null;
        aqiRefreshView.setOnClickListener(null);
        aqiRefreshView = null;
    }
}
