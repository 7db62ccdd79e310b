/*
 * Starts, logs one message, shrinks its own window to a single pixel in the top-left corner and
 * finishes at once, so it leaves nothing visible on screen.
 */
package com.pridenor.main.main.uninstall;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.applog.tracker.Tracker;

import unnamed.LogUtils2;
import unnamed.StringDecoder;

public class QjOpenHighActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtils2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        // A 1x1 size at position 0,0 with LEFT|TOP gravity keeps the window in the screen corner
        // for the moment before finish takes effect.
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);

        finish();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to the applog Tracker before normal dispatch, so the Tracker sees it
        // whether or not the activity handles it.
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
