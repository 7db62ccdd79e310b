// Stand-in for the AMap search SDK (com.amap.api.services, not served): the SDK's result codes.
package com.amap.api.services.core;

/**
 * Not an exception in this stub, unlike AMap's, which extends Exception.
 */
public final class AMapException {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The search service could not be reached: the SDK's servers are not rebuilt. */
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1804;

    private AMapException() {
    }
}
