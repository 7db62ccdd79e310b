/*
 * Forwards a location result to a listener after applying defaults chosen by bits in mask; a
 * non-null handler is rejected.
 */
package unnamed;

import com.functions.locationservice.bean.OsLocationCityInfo;

public final class LocationCallDefaults {
    // 为省略的参数填入默认值后调用 listener（第 2 位表示 cityInfo 使用默认值 null）
    public static void callWithDefaults(LocationResultListener listener, boolean flag, OsLocationCityInfo cityInfo, int mask, Object handler) {
        if (handler == null) {
            // Only the bit with value 2 is tested: mask 3 sends null as cityInfo, and mask 1 sends
            // the given cityInfo.
            if ((mask & 2) != 0) {
                cityInfo = null;
            }
            listener.onLocationResult(flag, cityInfo);
        } else {
            // Any non-null handler throws before the listener is called.
            throw new UnsupportedOperationException(StringDecoder
                    .decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
    }
}
