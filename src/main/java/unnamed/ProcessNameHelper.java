/*
 * Returns the current process name and logs it at warning level: API 28 and up use
 * Application.getProcessName, and older versions look up a static method by reflection.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;

public class ProcessNameHelper {

    public static String reflectProcessName() {
        try {
            // The false argument loads the class without running its static initializers.
            final Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());

            final Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            final Object invoke = method.invoke(null);
            // Any non-String result or any Throwable ends in null, so callers on older versions
            // must handle null.
            if (invoke instanceof String) {
                return (String) invoke;
            }
        } catch (final Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String logProcessName(){

        String currProcessName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            currProcessName = Application.getProcessName();
        }else {
            currProcessName = reflectProcessName();
        }

        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+currProcessName);
        return currProcessName;
    }
}
