/*
 * Saving a voice reminder's play time and repeat days schedules an alarm, read back through the
 * shadow AlarmManager, and an unreadable time schedules none. The repeat dialog hands its checked
 * days to a callback on each confirm. The settings page keeps its choices in its view model and
 * resets the reminder when a new time is picked. Each test gives the VoiceBroadcastSettings
 * singleton the application as its context before it saves anything.
 */
package com.module.voicebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import unnamed.RepeatTimeDialog;
import unnamed.RepeatTimeItem;
import unnamed.VoiceBroadcastSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceSettingsTest {
    /**
     * The Robolectric application, used as the settings' context and as the source of the alarm
     * service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the alarm the shadow AlarmManager would fire first, or null when none is scheduled,
     * which the bad-time test relies on.
     */
    private ShadowAlarmManager.ScheduledAlarm nextAlarm() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    @Test
    public void reminderFollowsPlayTimeAndRepeatDays() {
        VoiceBroadcastSettings settings = VoiceBroadcastSettings.getInstance();
        settings.setContext(app);
        // The repeat days are saved before the play time; the alarm read afterwards lands on a
        // Monday, so day index 0 comes out as Monday here.
        settings.saveRepeatTime(RepeatTimeItem.week(Collections.singletonList(0)));
        settings.savePlayTime("07:30");
        ShadowAlarmManager.ScheduledAlarm alarm = nextAlarm();
        // Converts the trigger time to a calendar in the default zone so that its weekday, hour
        // and minute can be checked separately.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(Calendar.MONDAY, at.get(Calendar.DAY_OF_WEEK));
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The reminder must be the next coming Monday 07:30: for example, on a Monday at 08:00 it
        // falls a week later, not earlier that same day.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        // The alarm's PendingIntent must open the play page, compared by its component class name.
        assertEquals(VoiceBroadcastSettings.PLAY_PAGE,
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(Collections.singletonList(0), settings.getRepeatDays());
    }

    @Test
    public void badTimeSetsNoReminder() {
        VoiceBroadcastSettings settings = VoiceBroadcastSettings.getInstance();
        settings.setContext(app);
        // Hour 25 and minute 99 are both out of range, so no alarm may be scheduled.
        settings.savePlayTime("25:99");
        assertNull(nextAlarm());
        // With no time, null days and a zero third argument, nextPlayTime answers -1 rather than a
        // moment.
        assertEquals(-1, VoiceBroadcastSettings.nextPlayTime("", null, 0));
    }

    @Test
    public void repeatDialogGivesTheMarkedWeekOrNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<List<? extends RepeatTimeItem>> got = new ArrayList<>();
        // Each confirm adds the delivered list to got; the listener is a Kotlin function type, so
        // it must return Unit.
        RepeatTimeDialog dialog = new RepeatTimeDialog(activity, Collections.singletonList(4), list -> {
            got.add(list);
            return kotlin.Unit.INSTANCE;
        });
        dialog.confirm();
        assertEquals(1, got.get(0).size());
        RepeatTimeItem friday = got.get(0).get(0);
        // dayOfWeek maps an item's value to a Calendar constant: the preselected index 4 maps to
        // FRIDAY.
        assertEquals(Calendar.FRIDAY, RepeatTimeItem.dayOfWeek(friday.getValue()));
        // Once the only item is unchecked, confirm still calls back, with an empty list as got's
        // second entry rather than no call.
        friday.setChecked(false);
        dialog.confirm();
        assertTrue(got.get(1).isEmpty());
    }

    @Test
    public void settingsPageKeepsTheChoicesAndSetsTheReminder() throws Exception {
        VoiceBroadcastSettings.getInstance().setContext(app);
        Activity page = start.AppRunner.launch(new android.content.Intent(app,
                com.module.voicebroadcast.mvp.ui.activity.QjVoiceSettingActivity.class), 500);
        // ViewModelProvider scoped to the page returns the instance the page already holds, so vm
        // sees the page's own state.
        com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel vm = new androidx.lifecycle.ViewModelProvider(
                (androidx.activity.ComponentActivity) page).get(com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel.class);
        // "every day": its check, the first remind switch, picks it and keeps it
        page.findViewById(com.gnweather.fuqi.R.id.checkRemind).performClick();
        start.AppRunner.idle(100);
        assertEquals(Boolean.TRUE, vm.getEveryDayChecked().getValue());
        // The every-day choice is also stored as the EVERY_DAY status of UpgradeStateStore, not
        // only in the view model.
        assertEquals(unnamed.VoicePlayMode.EVERY_DAY, unnamed.UpgradeStateStore.Companion.getInstance().getStatus());
        // the play time row asks a time; the answer shows and the reminder follows it
        android.widget.TextView time = page.findViewById(com.gnweather.fuqi.R.id.textPlayTime);
        ((android.view.View) time.getParent()).performClick();
        start.AppRunner.idle(100);
        // Tapping the row opens a TimePickerDialog; setting a time and pressing the positive
        // button acts as the user would.
        android.app.TimePickerDialog dialog = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.updateTime(6, 45);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        start.AppRunner.idle(100);
        // The shown time keeps two-digit hours, so 6:45 reads "06:45".
        assertEquals("06:45", time.getText().toString());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(nextAlarm().triggerAtTime);
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, at.get(Calendar.MINUTE));
        // the repeat row names the chosen days of the week it is given, and no other
        vm.setRepeatTime(RepeatTimeItem.week(java.util.Arrays.asList(0, 4)));
        start.AppRunner.idle(100);
        String days = ((android.widget.TextView) page.findViewById(com.gnweather.fuqi.R.id.textRepeatTime)).getText().toString();
        // Short weekday names come from the default locale and are indexed by Calendar constants,
        // so the check does not depend on the language.
        String[] names = java.text.DateFormatSymbols.getInstance().getShortWeekdays();
        assertTrue(days.contains(names[Calendar.MONDAY]) && days.contains(names[Calendar.FRIDAY]));
        assertFalse(days.contains(names[Calendar.TUESDAY]) || days.contains(names[Calendar.SUNDAY]));
    }
}
