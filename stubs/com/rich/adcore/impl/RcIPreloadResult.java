// Stand-in for the Rich ad SDK (com.rich.adcore / com.rich.adproxy, not served): an ad service, not rebuilt; told whether an ad was preloaded.
package com.rich.adcore.impl;

public interface RcIPreloadResult {
    void onPreloadResult(boolean success);
}
