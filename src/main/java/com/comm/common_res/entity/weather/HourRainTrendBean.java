/*
 * Holds one hourly rain trend item and turns its epoch-millisecond times into display text.
 * getTime and isToday choose the same moment: the rain stop time while it is raining and that time
 * is set, otherwise the next rain time. A zero time counts as unset.
 */
package com.comm.common_res.entity.weather;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DateUtils2;
import unnamed.StringDecoder;

/**
 * 逐小时降水趋势item实体类
 */
public class HourRainTrendBean {
    public long rainTime; // 下次下雨时间
    public long rainStopTime; // 雨停时间
    public boolean isRaining; // 是否正在下雨
    public String skycon;
    /**
     * One formatter per instance; SimpleDateFormat is not thread safe, so a single instance should
     * not be formatted from several threads at once.
     */
    public SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * 获取雨停或下次下雨的时间文本
     */
    public String getTime() {
        String time = "";
        try {
            if (isRaining && rainStopTime != 0) {
                // Example: when raining with rainStopTime 0, this branch is skipped and rainTime
                // is shown instead.
                time = format.format(rainStopTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                if (rainTime != 0) {
                    time = format.format(rainTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A formatting failure yields an empty string, the same result as when both times are
            // zero.
            return "";
        }
        return time;
    }

    /**
     * 是否今天
     */
    public boolean isToday() {
        try {
            if (isRaining && rainStopTime != 0) {
                return DateUtils2.isSameDay(new Date(rainStopTime), DateUtils2.getToday());
            } else if (rainTime != 0) {
                return DateUtils2.isSameDay(new Date(rainTime), DateUtils2.getToday());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached when both times are zero or the date check throws.
        return false;
    }
}
