/*
 * Singleton that runs an asynchronous AMap keyword POI search and reports the first page of up to
 * 10 items through a QjGaoDeSearchCallback. Each search replaces the shared query and poiSearch
 * fields. A result is passed on only if its query equals the current field, so after a newer
 * search has started, a reply for an older one is passed over without calling its callback.
 */
package com.component.searchengines.manager;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.component.searchengines.callback.QjGaoDeSearchCallback;

import java.util.List;

import unnamed.AppContextProvider;

public class QjGaoDeSearchManager {
    private final static QjGaoDeSearchManager instance = new QjGaoDeSearchManager();
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private PoiResult poiResult; // poi返回的结果
    /**
     * Fixed at 0, so every search asks for the first page.
     */
    private final int currentPage = 0;// 当前页面，从0开始计数

    private QjGaoDeSearchManager() {
    }

    public static QjGaoDeSearchManager getInstance() {
        return instance;
    }

    public List<PoiItem> search(String key, QjGaoDeSearchCallback qjGaoDeSearchCallback) {
        // key表示搜索字符串
        query = new PoiSearch.Query(key, "",
            "");
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页
        poiSearch = new PoiSearch(AppContextProvider.getContext(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int errorCode) {
            }

            // 搜索poi的结果
            @Override
            public void onPoiSearched(PoiResult result, int errorCode) {
                // Only code 1000 leads to reading the result; any other code reports null.
                if (errorCode == 1000) {
                    if (result != null && result.getQuery() != null) {// 搜索poi的结果
                        // Compares against the field rather than a local copy, so a reply whose
                        // query has since been replaced does not match and produces no callback.
                        if (result.getQuery().equals(query)) {// 是否是同一条
                            poiResult = result;
                            List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                            if (poiItems != null && poiItems.size() > 0) {
                                qjGaoDeSearchCallback.onResult(poiItems);
                            } else {
                                qjGaoDeSearchCallback.onResult(null);
                            }
                        }
                    } else {
                        qjGaoDeSearchCallback.onResult(null);
                    }
                } else {
                    qjGaoDeSearchCallback.onResult(null);
                }
            }
        });
        poiSearch.searchPOIAsyn();
        // Always returns null; results arrive only through the callback.
        return null;
    }


}
