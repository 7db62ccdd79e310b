/*
 * Test screen with two buttons that each start the share flow through one share delegate: the
 * first passes no entity, the second passes a weather entity built field by field. The delegate is
 * fetched from the service locator in initView before the click listeners are attached, so it is
 * looked up before any click reaches onClick.
 */
package com.jalriria.component.share.test;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.jalriria.component.share.databinding.QjActivityShareTestBinding;
import com.functions.share.entity.QjShareEntity;
import com.functions.share.service.QjShareServerDelegate;

import unnamed.ClickGuard;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

public class QjTestActivity extends BaseBusinessActivity<QjActivityShareTestBinding> implements View.OnClickListener{


    private QjShareServerDelegate mShareDelegate = null;
    @Override
    public void initView() {
        // Must run before initListener, because onClick uses mShareDelegate without a null check.
        mShareDelegate = ServiceLocator.getInstance().getService(QjShareServerDelegate.class);
        initListener();
    }

    private void initListener(){
        binding.shareTestOpen.setOnClickListener(this);
        binding.shareWeatherOpen.setOnClickListener(this);
    }

    /**
     * 点击监听
     *
     * @param v 被点击view
     */
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Returns early when the guard reports a fast click, so a quick double tap doesn't start a
        // second share.
        if (ClickGuard.isFastClick()) return;
        int viewID = v.getId();

        if (viewID == binding.shareTestOpen.getId()) {
            // The plain test button sends a null entity; only the weather button below supplies
            // one.
            mShareDelegate.startShare(this,null);
        } else if (viewID == binding.shareWeatherOpen.getId()) {
            QjShareEntity shareEntity = new QjShareEntity();
            // The location flag is set first, then every text field is filled from the decoder.
            shareEntity.isLocation = true;
            shareEntity.cityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.aqi = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.skyconDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.date = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.temperature = StringDecoder.decode(new byte[]{}, new byte[]{});
            shareEntity.wind = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Same delegate entry point as the first button, now with the filled entity.
            mShareDelegate.startShare(this,shareEntity);

        }
    }
}
