/*
 * Shows a full-screen AMap MapView and forwards the activity's lifecycle to it, which the map view
 * needs to create, resume, pause and release its rendering. Camera changes go to
 * CameraChangeListener. On start, the camera zooms to lastZoom when a positive value is stored.
 */
package com.module.meteorogram.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView

/** The weather graphic's map page (opened to share the graphic): the map keeps the zoom it was left at. */
class QjWeatherGraphicActivity : AppCompatActivity() {
    private var mapView: MapView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val map = MapView(this)
        mapView = map
        setContentView(map)
        map.onCreate(savedInstanceState)
        map.map.setOnCameraChangeListener(CameraChangeListener())
        if (lastZoom > 0) map.map.moveCamera(CameraUpdateFactory.zoomTo(lastZoom))
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        // Pauses the map before the activity's own onPause, the reverse of the order used in
        // onResume.
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    companion object {
        /** The zoom the map was last left at (0 before any). */
        @JvmStatic
        var lastZoom = 0f
    }
}
