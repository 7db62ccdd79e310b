/*
 * Keeps startup statistics in one lazily created multi-process MMKV store: a start counter, and an
 * activation type together with the time it was saved. saveActivation writes both activation
 * values, and getActivationType reads them back, dropping the type once it is 15 minutes old.
 * plusStartTimes increments the counter through getStartTimes and saveStarTimes.
 */
package com.component.statistic.utils;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import unnamed.LogUtils2;
import unnamed.StringDecoder;

public class QjStatisticCacheUtil {
    public static final String FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ACTIVATION_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ACTIVATION_TYPE_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_START_TIMES = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Stays null until the first getMMKV call creates it and is reused afterwards, so always
     * access it through getMMKV.
     */
    private static MMKV sMMKV = null;

    public static String getActivationType() {
        String activationType = getMMKV().getString(KEY_ACTIVATION_TYPE, "");
        if (TextUtils.isEmpty(activationType)) {
            return null;
        }
        // A missing time reads as 0, which makes the difference huge and expires the type.
        // Example: if the type was saved at time T, a read at T+899999 ms returns it, but at
        // T+900000 ms the check fails and the type is cleared.
        long activationTypeTime = getMMKV().getLong(KEY_ACTIVATION_TYPE_TIME, 0);
        // A saved activation type is only valid for 15 minutes
        if (System.currentTimeMillis() - activationTypeTime < 15 * 60 * 1000) {
            return activationType;
        }
        // Only the type is blanked and the stored time is left in place; the next call returns
        // null early at the isEmpty check.
        getMMKV().putString(KEY_ACTIVATION_TYPE, "");
        return null;
    }

    private static MMKV getMMKV() {
        if (sMMKV == null) {
            sMMKV = MMKV.mmkvWithID(FILE_NAME, MMKV.MULTI_PROCESS_MODE);
        }
        return sMMKV;
    }

    public static int getStartTimes() {
        return getMMKV().getInt(KEY_START_TIMES, 0);
    }

    public static void plusStartTimes() {
        int startTimes = getStartTimes();
        startTimes++;
        LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + startTimes);
        saveStarTimes(startTimes);
    }

    public static void saveActivation(String activationType) {
        getMMKV().putString(KEY_ACTIVATION_TYPE, activationType);
        getMMKV().putLong(KEY_ACTIVATION_TYPE_TIME, System.currentTimeMillis());
    }

    public static void saveStarTimes(int startTimes) {
        getMMKV().putInt(KEY_START_TIMES, startTimes);
    }

}
