// Stand-in for the Rich ad SDK (com.rich.adcore / com.rich.adproxy, not served): an ad service, not rebuilt; told how an ad load went.
package com.rich.adcore.impl;

public interface RcAdLoadListener {
    void onAdLoadSuccess(String adId);

    void onAdLoadFailure(String adId, int errorCode, String errorMsg);
}
