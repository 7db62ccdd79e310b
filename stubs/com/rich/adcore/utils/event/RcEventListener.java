// Stand-in for the Rich ad SDK (com.rich.adcore / com.rich.adproxy, not served): an ad service, not rebuilt; told of the SDK's events.
package com.rich.adcore.utils.event;

import java.util.Map;

public interface RcEventListener {
    void onEvent(String event, Map<Object, Object> extraData);
}
