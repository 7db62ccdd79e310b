/*
 * Stores the map's zoom level in a static field on QjWeatherGraphicActivity once a camera move
 * finishes; changes made during the move are ignored.
 */
package com.module.meteorogram.activity

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition

class CameraChangeListener: AMap.OnCameraChangeListener {
    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        QjWeatherGraphicActivity.lastZoom = cameraPosition.zoom
    }
}
