// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): an ad service, not rebuilt; told how an advertised app's download goes.
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
    void onIdle();

    void onDownloadStarted();

    void onProgressUpdate(int progress);

    void onDownloadFinished();

    void onDownloadFailed();

    void onInstalled();
}
