/*
 * Implements the OSS callback service registered with ARouter. Init does nothing, and the callback
 * URL is whatever EndpointUrls returns as its report endpoint.
 */
package com.pridenor.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalriria.ossservice.service.OssCallbackServer;

import unnamed.EndpointUrls;

@Route(path = "/osstoolCallback/service")
public class QjOssCallbackServerImpl implements OssCallbackServer {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getCallbackUrl() {
        return EndpointUrls.getReportEndpoint();
    }
}
