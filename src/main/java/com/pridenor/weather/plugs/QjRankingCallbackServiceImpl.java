/*
 * Registers with ARouter under /ranking_callback/server an implementation of
 * QjRankingCallbackService whose init does nothing.
 */
package com.pridenor.weather.plugs;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.ranking.QjRankingCallbackService;

@Route(path = "/ranking_callback/server")
public class QjRankingCallbackServiceImpl implements QjRankingCallbackService {

    @Override
    public void init(Context context) {

    }
}
