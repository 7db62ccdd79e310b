/*
 * Loads a native library when the class is first initialized and declares one native method that
 * returns a string for a given Context.
 */
package com.comm.common_sdk.utils;

import android.content.Context;

import unnamed.StringDecoder;

public class SignUtil {
    static {
        System.loadLibrary(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public native String getAuthKey(Context context);
}
