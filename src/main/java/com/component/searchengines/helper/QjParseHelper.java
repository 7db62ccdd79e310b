/*
 * Parses the decoded area-code JSON into an AreaCodeResponse with the app's shared Gson instance,
 * and returns null for a null context, empty text or any parse failure.
 */
package com.component.searchengines.helper;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.AreaCodeResponse;

import unnamed.AppContextHolder2;
import unnamed.LogUtils2;
import unnamed.StringDecoder;

public class QjParseHelper {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 解析城市code data
     */
    public static AreaCodeResponse parseAreaCodeResponse(Context context, String json) {
        if (context == null || TextUtils.isEmpty(json)) {
            return null;
        }
        LogUtils2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
        AreaCodeResponse areaCodeResponse = null;
        // Any exception from Gson is printed and turned into null, so callers only need a null
        // check.
        try {
            areaCodeResponse = AppContextHolder2.obtain(context).getGson().fromJson(json, AreaCodeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return areaCodeResponse;
    }
}
