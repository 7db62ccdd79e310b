/*
 * Reports ad display counts and single ad events to the custom-event channel of QjStatistic.
 * adShow keeps per-date-range state in QjMmkvU: it restarts counting when the range changes, then
 * raises and reports a running total, and a second count for matching beans. The other methods
 * each send one event built from their arguments, with no stored state.
 */
package com.component.statistic.helper;

import com.comm.ads.callback.bean.OsAdStatisticBean;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.mmkv.QjMmkvU;

import java.util.HashMap;

import unnamed.DateRangeUtils;
import unnamed.LogUtils2;
import unnamed.StringDecoder;

/**
 * @desc 用途: 广告统计帮助类
 */
public class QjAdStatistic {

    /**
     * 广告曝光到一定次数统计
     */
    public static void adShow(OsAdStatisticBean bean) {
        // A null bean is ignored, so no counter moves and nothing is reported.
        if (bean == null) {
            return;
        }
        String currentWeekDateSpan = DateRangeUtils.getDateRange();
        //获取记录的时间区间
        String lastDateSpan = QjMmkvU.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        //判断是否是同一个时间段
        if (!currentWeekDateSpan.equals(lastDateSpan)) {
            LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjMmkvU.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentWeekDateSpan);
            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        //总广告曝光次数
        int totalAdShowCount = QjMmkvU.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1;
        // Only counts up to 30 are reported and written back: a stored 29 gives 30, which is
        // reported and saved; a stored 30 gives 31, which is neither sent nor saved, so the value
        // stays at the cap until the next reset.
        if (totalAdShowCount <= 30) {
            LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + totalAdShowCount);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), totalAdShowCount);
            QjStatistic.Companion_2.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), totalAdShowCount);
        }
        // The decoded constant is the receiver, so a null getAdMotivating result makes equals
        // return false instead of throwing.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getAdMotivating())) {
            int motivatingAdShowCount = QjMmkvU.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1;
            // Same capping as the total with a limit of 20: a stored 19 reports 20, and from 20 on
            // nothing more is sent or saved.
            if (motivatingAdShowCount <= 20) {
                LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + motivatingAdShowCount);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), motivatingAdShowCount);
                QjStatistic.Companion_2.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
                QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), motivatingAdShowCount);
            }
        }
    }

    /**
     * 广告点击
     */

    public static void recordGcb(String adOrderId) {
        // The order id is the only parameter and is put into the map as given, null included.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adOrderId);
        QjStatistic.Companion_2.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }

    /**
     * 广告创建
     *
     * @param adId     广告id
     * @param adSource 广告来源
     */
    public static void onCreate(String adId, String adSource) {
        // adId and adSource go into a two-entry map sent under a decoded event name; onResume
        // below builds its map the same way.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSource);
        QjStatistic.Companion_2.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }

    /**
     * 广告曝光
     */
    public static void onResume(String adId, String adSource) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSource);
        QjStatistic.Companion_2.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }

    /**
     * 广告请求实验结果
     */
    public static void tryPwc(String statTime, String pwcList) {
        // Both values are forwarded as strings without parsing, so they keep the caller's format.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statTime);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pwcList);
        QjStatistic.Companion_2.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }
}
