/*
 * Stores the broadcast's play time and chosen weekdays in private shared preferences and keeps one
 * alarm in step with them. Every save writes its value and then calls scheduleReminder. That
 * method reads both values back, computes the next moment with nextPlayTime, and then sets or
 * cancels the alarm. It is a lazy singleton.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps the timed voice broadcast's play time ("HH:mm") and repeat days, and sets the reminder that opens the
 * broadcast at the next chosen day and time (every day when no day is chosen).
 */
public class VoiceBroadcastSettings {
    private static final String FILE = "voice_broadcast_settings";
    private static final String KEY_TIME = "play_time";
    private static final String KEY_DAYS = "repeat_days";
    private static final String KEY_TIPS = "timing_tips_shown";
    private static final int REQUEST_CODE = 0x5A1;
    /** The page the reminder opens: the day's voice broadcast. */
    public static final String PLAY_PAGE = "com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayDetailActivity";
    private static VoiceBroadcastSettings instance;

    /**
     * setContext stores the application context, so the singleton doesn't keep the caller's
     * activity alive.
     */
    private Context context;

    public static synchronized VoiceBroadcastSettings getInstance() {
        if (instance == null) instance = new VoiceBroadcastSettings();
        return instance;
    }

    /** The context the settings live in; the app's context when none was given. */
    public void setContext(Context context) { this.context = context.getApplicationContext(); }

    /**
     * Tries the context that was set, then AppInitializer's, then CurrentApp; the first one found
     * is kept for later calls.
     */
    private Context context() {
        if (context == null) context = AppInitializer.getInstance().getContext();
        if (context == null) context = CurrentApp.get();
        return context;
    }

    private SharedPreferences prefs() { return context().getSharedPreferences(FILE, Context.MODE_PRIVATE); }

    public void savePlayTime(String time) {
        // apply updates the in-memory preferences at once, so scheduleReminder already reads the
        // new time while the disk write is still pending.
        prefs().edit().putString(KEY_TIME, time).apply();
        scheduleReminder();
    }

    public String getPlayTime() { return prefs().getString(KEY_TIME, ""); }

    public void saveRepeatTime(List<RepeatTimeItem> items) {
        // Joins the values of the selected items with commas, e.g. "0,2,4". With nothing selected,
        // the empty string is stored; it reads back as no days, which means every day.
        StringBuilder days = new StringBuilder();
        for (RepeatTimeItem item : items) {
            if (!item.isSelected()) continue;
            if (days.length() > 0) days.append(',');
            days.append(item.getValue());
        }
        prefs().edit().putString(KEY_DAYS, days.toString()).apply();
        scheduleReminder();
    }

    public List<Integer> getRepeatDays() {
        List<Integer> days = new ArrayList<>();
        for (String s : TextUtils.split(prefs().getString(KEY_DAYS, ""), ",")) {
            try {
                // Entries that aren't numbers are skipped instead of failing the whole list.
                days.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return days;
    }

    public void markTimingTipsShown() { prefs().edit().putBoolean(KEY_TIPS, true).apply(); }

    public boolean isTimingTipsShown() { return prefs().getBoolean(KEY_TIPS, false); }

    /** The next moment after {@code now} at the play time on a chosen weekday (0 Monday ... 6 Sunday), or -1 without a valid time. */
    public static long nextPlayTime(String time, List<Integer> days, long now) {
        if (time == null || !time.matches("\\d{1,2}:\\d{2}")) return -1;
        String[] hm = time.split(":");
        int hour = Integer.parseInt(hm[0]), minute = Integer.parseInt(hm[1]);
        if (hour > 23 || minute > 59) return -1;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Eight tries cover today and the next seven days, because when today's time has passed
        // the same weekday next week is the eighth. Example: Monday 09:00 with "08:30" and days
        // [0] skips today and returns the next Monday at 08:30.
        for (int i = 0; i < 8; i++) {
            if (c.getTimeInMillis() > now && (days == null || days.isEmpty() || days.contains(weekday(c)))) {
                return c.getTimeInMillis();
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return -1;
    }

    /**
     * Calendar counts Sunday as 1 through Saturday as 7; adding 5 modulo 7 maps Monday (2) to 0
     * and Sunday (1) to 6.
     */
    private static int weekday(Calendar c) { return (c.get(Calendar.DAY_OF_WEEK) + 5) % 7; }

    /** Sets (or, without a valid time, cancels) the reminder of the timed broadcast. */
    public long scheduleReminder() {
        Context ctx = context();
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent().setClassName(ctx, PLAY_PAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The same request code and intent always yield the same PendingIntent, so set replaces
        // the earlier alarm and cancel finds it.
        PendingIntent pi = PendingIntent.getActivity(ctx, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long at = nextPlayTime(getPlayTime(), getRepeatDays(), System.currentTimeMillis());
        if (am == null) return at;
        if (at < 0) {
            am.cancel(pi);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, at, pi);
        }
        return at;
    }
}
