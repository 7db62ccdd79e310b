/*
 * Shared singleton whose getSignKey returns a fixed decoded string and ignores its context
 * argument.
 */
package unnamed;

import android.content.Context;

import com.comm.common_sdk.utils.SignUtil;

public class SignHelper {
    public final SignUtil signUtil = new SignUtil();
    public String value = "";
    /**
     * The instance is created when the class loads, so getInstance always returns this same
     * object.
     */
    public final static SignHelper instance = new SignHelper();

    public static SignHelper getInstance() {
        return instance;
    }

    public String getSignKey(Context context) {
        return StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        );
    }
}
