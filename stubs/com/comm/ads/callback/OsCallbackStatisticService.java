// Stand-in for the ad layer (com.comm.ads), an ad service that is not rebuilt: it loads no ads and answers "no ad".
package com.comm.ads.callback;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.callback.bean.OsAdStatisticBean;

import java.util.Map;

/**
 * 广告层把广告事件交给应用的统计
 */
public interface OsCallbackStatisticService extends IProvider {
    void onAdEvent(String eventCode, Map<Object, Object> extra);

    void onAdRequest(OsAdStatisticBean bean);

    void onAdSuccess(OsAdStatisticBean bean);

    void onAdClicked(OsAdStatisticBean bean);

    void onAdClose(OsAdStatisticBean bean);

    void onAdExposed(OsAdStatisticBean bean);

    void onAdError(OsAdStatisticBean bean, int errorCode, String errorMsg);
}
