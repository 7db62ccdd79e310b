// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): the view picker for custom attributes.
package com.bytedance.applog.picker;

import android.app.Application;

import com.bytedance.applog.InitConfig;

public class Picker {
    public Picker(Application application, InitConfig config) {
    }
}
