// Stand-in for the AMap 3D map SDK (com.amap.api.maps, not served; its map engine is native code): an image overlay kept on a map.
package com.amap.api.maps.model;

import java.util.List;

public final class GroundOverlay {
    private final List<GroundOverlay> owner;
    private final GroundOverlayOptions options;

    public GroundOverlay(List<GroundOverlay> owner, GroundOverlayOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public GroundOverlayOptions getOptions() { return options; }

    public void remove() { owner.remove(this); }

    public void destroy() { remove(); }
}
