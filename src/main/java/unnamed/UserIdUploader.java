/*
 * Uploads a user id to the statistics helper until a stored flag records success. It finds a class
 * and a static method taking a Context by reflection, calls that method, and sends the string form
 * of the result.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.component.statistic.helper.QjStatisticHelper;

import java.lang.reflect.Method;

public class UserIdUploader {
    public static void uploadUserId(Context context) {
        if (context == null) return;
        // The flag is set only after an upload, so attempts that yield no id are retried on later
        // calls.
        boolean uploaded = PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (uploaded) return;

        String jin = null;
        Class<?> targetClass = null;
        // Each reflective step swallows its exception and leaves its value null, so a missing
        // class or method ends with nothing uploaded.
        try { targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})); } catch (ClassNotFoundException e) {}
        if (targetClass != null) {

            Method getter = null;
            try { getter = targetClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class); } catch (NoSuchMethodException e) {}
            if (getter != null) {
                try {
                    // A null receiver calls the method as static; if the method is an instance
                    // method the call throws, the exception is swallowed and jin stays null.
                    Object result = getter.invoke(null, context);
                    if (result != null) jin = result.toString();
                } catch (Exception e) {}
            }

        }

        // A null or empty result uploads nothing and leaves the flag unset.
        if (!TextUtils.isEmpty(jin)) {
            QjStatisticHelper.uploadUmengUserId(jin);
            PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
    }
}
