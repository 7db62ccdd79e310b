/*
 * Turns a tap on the desktop widget into the next screen to open, then closes itself without an
 * animation. dispatch reads the source and index extras and uses isTaskRoot to tell whether the
 * app already has other activities in this task. If none are running, or the source asks for the
 * flash screen, it returns the package's launch intent; otherwise it returns an intent that brings
 * the main activity forward with the source passed along.
 */
package com.pridenor.main.modules.desktoptools.act;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 桌面插件点击的中转页：应用已在运行时回到首页（带上来源与日期下标），
 * 否则从启动页冷启动；随后立即关闭自身。
 */
public class QjDispatcherActivity extends Activity {

    /** 来源（intent extra 的键）与下标 */
    public static final String KEY_SOURCE = "dispatcher_source";
    public static final String KEY_INDEX = "dispatcher_index";

    /** 交给首页的来源：来自插件 */
    public static final String fromDispatcherActivity = "fromDispatcherActivity";

    /** 插件上各个点击区域要去的页面 */
    public static final String goToMainActivity = "goToMainActivity";
    public static final String goToFlashActivty = "goToFlashActivity";
    public static final String goToQualityActivity = "goToQualityActivity";
    public static final String goToRainActivity = "goToRainActivity";

    /** 首页类名（首页也引用本类，这里按名字找它） */
    public static final String MAIN_ACTIVITY = "com.pridenor.main.main.activity.QjMainActivity";

    /** 从插件进入、尚未回到后台：这段时间内不走热启动开屏 */
    public static boolean isFromDispatcherActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before dispatch runs, on every launch; nothing in this class sets it back to false.
        isFromDispatcherActivity = true;
        Intent next = dispatch(getIntent());
        if (next != null) {
            // A failed start is only logged, so finish still runs and this screen never stays
            // open.
            try {
                startActivity(next);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();
        // Zero for both animations removes the transition, so the tap appears to open the target
        // page directly.
        overridePendingTransition(0, 0);
    }

    /** 由插件的点击意图算出要打开的页面 */
    public Intent dispatch(Intent intent) {
        String source = intent == null ? null : intent.getStringExtra(KEY_SOURCE);
        int index = intent == null ? 0 : intent.getIntExtra(KEY_INDEX, 0);
        // When this activity is the task's root, nothing of the app was below it, so it is treated
        // as a cold start.
        boolean running = !isTaskRoot();
        if (!running || TextUtils.equals(source, goToFlashActivty)) {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // With no launch intent for the package, nothing is started and the activity just
            // finishes.
            if (launch == null) {
                return null;
            }
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return launch;
        }
        Intent main = new Intent();
        main.setComponent(new ComponentName(getPackageName(), MAIN_ACTIVITY));
        // CLEAR_TOP with SINGLE_TOP reuses a main activity already in the task and removes the
        // screens above it, instead of stacking a new copy.
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // For goToMainActivity, the source is rewritten to fromDispatcherActivity and the index is
        // forwarded; the index defaults to 0 when the extra is absent.
        if (TextUtils.equals(source, goToMainActivity)) {
            main.putExtra(KEY_SOURCE, fromDispatcherActivity);
            main.putExtra(KEY_INDEX, index);
        } else if (source != null) {
            // Other non-null sources, such as goToRainActivity, are passed on unchanged, and
            // without a source the intent carries no extras.
            main.putExtra(KEY_SOURCE, source);
        }
        return main;
    }
}
