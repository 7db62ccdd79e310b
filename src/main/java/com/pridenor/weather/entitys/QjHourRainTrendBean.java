/*
 * Holds the next-hour precipitation trend and turns it into a display time. While precipitation is
 * ongoing and a stop time is known, the stop timestamp is used; otherwise the start timestamp is
 * used. isToday and getTime make the same choice, so they refer to the same instant.
 */
package com.pridenor.weather.entitys;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DateUtils2;
import unnamed.StringDecoder;

public class QjHourRainTrendBean { //未来一小时降雨的时间
    public SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    public String skycon; //降雨的天气现象编码
    public long rainTime; //降雨或降雪开始的时间戳
    public boolean isRaining; //是否正在降雨或降雪
    public long rainStopTime; //降雨停止的时间戳

    public boolean isToday() { //如果是今天返回true
        try {
            // A zero timestamp counts as unset, so the code falls through to the start time. If
            // both timestamps are zero the method returns false.
            if (isRaining && rainStopTime != 0) {
                return DateUtils2.isSameDay(new Date(rainStopTime), DateUtils2.getNow());
            } else if (rainTime != 0) {
                return DateUtils2.isSameDay(new Date(rainTime), DateUtils2.getNow());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public String getTime() { //格式化的雨停或降雨时间
        String formatTime = "";
        try {
            if (isRaining && rainStopTime != 0) {
                formatTime = format.format(rainStopTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (rainTime != 0) {
                formatTime = format.format(rainTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
            }

        } catch (Exception e) {
            // On any formatting failure an empty string is returned, never a partly built value.
            formatTime = "";
            e.printStackTrace();
        }
        return formatTime;
    }
}
