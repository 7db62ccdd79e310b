/*
 * Implements the upgrade callback service registered with ARouter. Init does nothing, and both the
 * upgrade title and the upgrade content return the same value, EndpointUrls' report endpoint, so
 * the two getters always agree.
 */
package com.pridenor.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.upgrade.service.OsUpgradeCallbackService;

import unnamed.EndpointUrls;

@Route(path = "/upgradeServerCallback/callback")
public final class QjUpgradeCallbackServiceImpl implements OsUpgradeCallbackService {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getUpgradeTitle() {
        return EndpointUrls.getReportEndpoint();
    }

    @Override
    public String getUpgradeContent() {
        return EndpointUrls.getReportEndpoint();
    }
}
