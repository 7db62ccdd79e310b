/*
 * Splits a second count into day, hour, minute and second parts. Each part below 10 gets a decoded
 * prefix, and a cycling tick is added from one static counter that every call shares.
 */
package unnamed;

import com.comm.common_res.entity.EndTimeBean;

/**
 * 倒计时格式化
 */
public class CountdownUtils {
    /**
     * Starts at 10. Each call reports the current value and then decrements it, and the counter
     * resets to 10 on reaching 0, so callers see 10 down to 1 over and over.
     */
    public static int millisecondTick = 10;

    //时间格式化，超过一天，小于一天，大于1小时小于一天，小于一小时分种算， 倒计时不停的毫秒数变化，也要格式化
    public static EndTimeBean buildEndTime(long seconds) {
        long day = 0;//天
        long hour = 0; //小时
        long minutes = 0;//分钟

        //一天的秒，余数
        long dayRemainder = seconds % 86400;
        //一小时的秒，余数
        long hourRemainder = seconds % 3600;

        // Under one hour only minutes and seconds are set. For example, 125 gives 0 hours, 2
        // minutes and 5 seconds.
        if(seconds < 3600){//1小时=60分钟=3600秒   3600秒以下算 分钟
            minutes = seconds / 60;
            seconds = seconds % 60;
            day = 0;
            hour = 0;
            if(seconds == 0){
                seconds = 0;
            }
        }else if(seconds >= 3600 && seconds < 86400){ //86400 = 1天=24小时秒， 小于24小时算小时
            // For example, 3725 gives hour 1 and a remainder of 125, which becomes 2 minutes 5
            // seconds. 3630 has a remainder of 30, so minutes stay 0.
            hour = seconds / 3600;
            if(hourRemainder == 0){
                seconds = 0;
                minutes = 0;
            }else if(hourRemainder < 60){
                seconds = hourRemainder;
            }else if(hourRemainder >= 60){
                //大于一分钟，但不足一小时
                minutes = hourRemainder / 60;
                seconds = hourRemainder % 60;
                if(seconds == 0){
                    seconds = 0;
                }
            }
            day = 0;

        }else{
            day = seconds / 86400;
            if (dayRemainder == 0) {
                seconds = 0;
                hour = 0;
                minutes = 0;
            } else {
                // Seconds left after whole days, equal to dayRemainder. A day is whole hours, so
                // hourRemainder equals hourDiff % 3600. For example, 90061 gives 1 day, 1 hour, 1
                // minute, 1 second.
                long hourDiff = seconds - (day * 24 * 3600);
                if (hourDiff < 3600) {
                    //大于一分钟，但小于一小时
                    minutes = hourDiff / 60;
                    seconds = hourDiff % 60;

                    if(seconds == 0){
                        seconds = 0;
                    }
                } else if (hourDiff >= 3600 && hourDiff < 86400) {
                    hour = hourDiff / 3600;

                    if(hourRemainder == 0){
                        seconds = 0;
                        minutes = 0;
                    }else if(hourRemainder < 60){
                        seconds = hourRemainder;
                    }else if(hourRemainder >= 60){
                        //大于一分钟，但不足一小时
                        minutes = hourRemainder / 60;
                        seconds = hourRemainder % 60;
                        if(seconds == 0){
                            seconds = 0;
                        }
                    }

                }
            }
        }

        EndTimeBean timeBean = new EndTimeBean();
        // Values of 10 and up are used as they are; smaller values get the prefix returned by
        // StringDecoder.a.
        timeBean.day = ""+(day <10?(StringDecoder.a(new byte[]{}, new byte[]{})+day):day);
        timeBean.hour = ""+(hour <10?(StringDecoder.a(new byte[]{}, new byte[]{})+hour):hour);
        timeBean.minutes = "" + (minutes <10?(StringDecoder.a(new byte[]{}, new byte[]{})+minutes):minutes);
        timeBean.second = "" + (seconds <10?(StringDecoder.a(new byte[]{}, new byte[]{}) + seconds):seconds);
        timeBean.millisecond = "" + (millisecondTick--);
        if(millisecondTick<=0){
            millisecondTick=10;
        }
        return timeBean;
    }
}
