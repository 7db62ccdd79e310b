package unnamed;

import com.comm.common_res.entity.EndTimeBean;

import java.util.Locale;

/** Remaining seconds as two-digit days, hours, minutes and seconds (hours within the day); negatives count as 0. */
public final class CountdownTimeFormatter {
    private CountdownTimeFormatter() {
    }

    public static EndTimeBean toEndTime(long seconds) {
        long s = Math.max(0, seconds);
        EndTimeBean bean = new EndTimeBean();
        bean.day = two(s / 86400);
        bean.hour = two(s / 3600 % 24);
        bean.minutes = two(s / 60 % 60);
        bean.second = two(s % 60);
        bean.millisecond = "00";
        return bean;
    }

    public static EndTimeBean format(long seconds) {
        return toEndTime(seconds);
    }

    private static String two(long v) {
        return String.format(Locale.ROOT, "%02d", v);
    }
}
