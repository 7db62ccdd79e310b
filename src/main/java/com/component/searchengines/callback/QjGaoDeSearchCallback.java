/*
 * Receives the POI list from QjGaoDeSearchManager, or null on failure or when nothing is found.
 */
package com.component.searchengines.callback;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public interface QjGaoDeSearchCallback {
    void onResult(List<PoiItem> poiItems);
}
