/*
 * Receives WeChat's callbacks: each incoming intent, whether it arrives at creation or is
 * re-delivered to a running instance, goes to the shared WeChat API, which calls back onReq or
 * onResp, and the page then closes itself.
 */
package com.gnweather.fuqi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/** The page WeChat opens to answer the app's requests (its name and package are fixed by WeChat). */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the latest delivery.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        try {
            WeChatFactory.api(this).handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not handling threw an exception, so the page does not stay on screen.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WeChatFactory.onResp(resp);
    }
}
