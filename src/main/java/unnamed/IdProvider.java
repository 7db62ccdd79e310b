/*
 * Picks a mode label from ServerEnvironment.getCurrent(), one string for TEST and another for
 * every other environment, then logs it under TAG and returns it.
 */
package unnamed;

import android.util.Log;

public class IdProvider {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static String getModeLabel() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String mode = "";
        switch (ServerEnvironment.getCurrent()) {
            case TEST:
                mode = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                mode = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + mode);
        return mode;
    }
}
