/*
 * Top-tab navigator that only passes the context to CommonNavigator and adds no behaviour of its
 * own.
 */
package com.comm.widget.customer;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 资讯等页面顶部 tab 的导航器 (与 CommonNavigator 相同)
 */
public class NewCommonNavigator extends CommonNavigator {

    public NewCommonNavigator(Context context) {
        super(context);
    }
}
