/*
 * Has no content of its own. On creation it starts an activity for result, using an intent whose
 * action and data URI are built from decoded strings, with the URI ending in the package name.
 * When that returns, it reports OverlayPermissionUtils.canDrawOverlays through the static callback
 * and finishes. The callback must be assigned before this activity starts.
 */
package com.pridenor.weather.widget.floatwindow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.RequiresApi;

import com.bytedance.applog.tracker.Tracker;

import unnamed.OverlayPermissionCallback;
import unnamed.OverlayPermissionUtils;
import unnamed.StringDecoder;

public class QjFloatActivity extends Activity {
    /**
     * Identifies the reply in onActivityResult; other request codes are ignored, but the activity
     * still finishes.
     */
    private static final int REQ_CODE = 756232212;//请求权限的请求码
    public static OverlayPermissionCallback callback;//权限申请结果回调

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestPermission() {
        final Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{},
                new byte[]{}) + getPackageName()));
        startActivityForResult(intent, REQ_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outcome is read from canDrawOverlays rather than from resultCode.
        if (requestCode == REQ_CODE) {
            if (OverlayPermissionUtils.canDrawOverlays(this)) {
                callback.onSuccess();
            } else {
                callback.onFail();
            }
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Below API 23 no request is made, so onActivityResult does not run and the callback is
        // not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is passed to Tracker before normal dispatch; the return value comes only from
        // the superclass.
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
