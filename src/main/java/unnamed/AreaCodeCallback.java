/*
 * Every default leads to onFinish. onResult reports success when the response is non-null, and
 * onFailed reports false.
 */
package unnamed;

import com.comm.common_sdk.base.response.AreaCodeResponse;

/** Result of looking up the area code of a place: the answer (null on failure) and whether it worked. */
public interface AreaCodeCallback {
    default void onResult(AreaCodeResponse response) {
        onFinish(response != null);
    }

    default void onFinish(boolean success) {
    }

    default void onFailed() {
        onFinish(false);
    }
}
