/*
 * Registers an ARouter-routed QjWeatherListService whose init does nothing and whose
 * createItemView builds a new QjWeatherListItemView for the caller's context.
 */
package com.module.weatherlist.service;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.weatherlist.widget.QjWeatherListItemView;
import com.service.weatherlist.QjWeatherListService;

@Route(path = "/weatherlist/server")
public class QjWeatherListServiceImpl implements QjWeatherListService {


    @Override
    public void init(Context context) {
    }

    @Override
    public ViewGroup createItemView(Context context) {
        // Each call returns a fresh view; nothing is cached or reused between calls.
        return new QjWeatherListItemView(context);
    }
}
