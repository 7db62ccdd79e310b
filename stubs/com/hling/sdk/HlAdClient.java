// Stand-in for the Hling ad aggregation SDK (com.hling.sdk, not served): which ad networks were set up, by slot.
package com.hling.sdk;

import java.util.HashMap;
import java.util.Map;

public final class HlAdClient {
    public static final Map<String, Boolean> initSuccessMap = new HashMap<>();

    private HlAdClient() {
    }
}
