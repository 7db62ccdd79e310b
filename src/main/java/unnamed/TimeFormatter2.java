/*
 * Splits a count of seconds into the day, hour, minute and second fields of an EndTimeBean,
 * putting a decoded prefix before values below 10. The millisecond field comes from a static
 * counter that steps down once per call. All callers share that counter, so it cycles with the
 * number of calls rather than measuring time.
 */
package unnamed;

import com.comm.common_res.entity.EndTimeBean;

public class TimeFormatter2 {

    /**
     * Read before it is decremented and reset to 99 once it reaches 0, so successive calls yield
     * 99, 98, down to 1, then 99 again.
     */
    public static int millisecondCounter = 99;

    public static EndTimeBean formatDuration(long totalSeconds) {
        long dayRemainder = totalSeconds % 86400L;
        // Seconds within the current hour, which the hour branches split into minutes and seconds.
        long seconds = totalSeconds % 3600L;

        long days = 0L;
        long hours;
        long minutes;
        if (totalSeconds >= 86400L) {
            days = totalSeconds / 86400L;
            if (dayRemainder != 0L) {
                // 计算减去天数后的秒数部分
                long remainingSeconds = totalSeconds - 24L * days * 60L * 60L;
                if (remainingSeconds >= 3600L && remainingSeconds < 86400L) {
                    hours = remainingSeconds / 3600L;
                    if (seconds != 0L) {
                        if (seconds >= 60L) {
                            minutes = seconds / 60L;
                            seconds %= 60L;
                            if (seconds == 0L) {
                                seconds = 0L;
                            }
                        } else if (seconds < 60L) {
                            minutes = 0L;
                        } else {
                            minutes = 0L;
                            seconds = 0L;
                        }
                    } else {
                        minutes = 0L;
                        seconds = 0L;
                    }
                } else if (remainingSeconds < 3600L) {
                    // Less than an hour is left after whole days, so minutes and seconds come from
                    // the remainder: 86525 gives 1 day, 2 minutes and 5 seconds.
                    minutes = remainingSeconds / 60L;
                    seconds = remainingSeconds % 60L;
                    if (seconds != 0L) {
                        hours = 0L;
                    } else {
                        hours = 0L;
                        seconds = 0L;
                    }
                } else {
                    hours = 0L;
                    minutes = 0L;
                    seconds = 0L;
                }
            } else {
                // 整天，没有剩余秒数
                hours = 0L;
                minutes = 0L;
                seconds = 0L;
            }
        } else if (totalSeconds >= 3600L && totalSeconds < 86400L) {
            // Example: 3725 gives 1 hour, and 3725 % 3600 = 125 becomes 2 minutes 5 seconds.
            hours = totalSeconds / 3600L;
            if (seconds != 0L) {
                if (seconds >= 60L) {
                    minutes = seconds / 60L;
                    seconds %= 60L;
                    if (seconds == 0L) {
                        seconds = 0L;
                    }
                } else if (seconds < 60L) {
                    minutes = 0L;
                } else {
                    minutes = 0L;
                    seconds = 0L;
                }
            } else {
                minutes = 0L;
                seconds = 0L;
            }
        } else if (totalSeconds < 3600L) {
            // 不足一小时
            minutes = totalSeconds / 60L;
            // Negative input also lands here, and truncating division keeps the sign: -61 gives
            // minutes -1 and seconds -1, both then prefixed as below 10.
            seconds = totalSeconds % 60L;
            if (seconds != 0L) {
                hours = 0L;
            } else {
                hours = 0L;
                seconds = 0L;
            }
        } else {
            hours = 0L;
            minutes = 0L;
            seconds = 0L;
        }
        EndTimeBean object = new EndTimeBean();
        // 转字符串
        object.day = "" + (days < 10L ? StringDecoder.decode(new byte[]{}, new byte[]{}) + days : days);
        object.hour = "" + (hours < 10L ? StringDecoder.decode(new byte[]{}, new byte[]{}) + hours : hours);
        object.minutes = "" + (minutes < 10L ? StringDecoder.decode(new byte[]{}, new byte[]{}) + minutes : minutes);
        object.second = "" + (seconds < 10L ? StringDecoder.decode(new byte[]{}, new byte[]{}) + seconds : seconds);

        object.millisecond = "" + (millisecondCounter < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + millisecondCounter : millisecondCounter);
        if (--millisecondCounter <= 0) {
            millisecondCounter = 99;
        }
        return object;
    }
}
