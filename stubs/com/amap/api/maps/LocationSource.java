// Stand-in for the AMap 3D map SDK (com.amap.api.maps, not served; its map engine is native code): where the map gets the user's position from.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
