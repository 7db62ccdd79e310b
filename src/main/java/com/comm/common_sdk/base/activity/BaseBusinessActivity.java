/*
 * Activity base that calls setStatusBar right after super.onCreate. The default does nothing, so
 * subclasses override it to style the status bar.
 */
package com.comm.common_sdk.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 不用 MVP 的业务页面基类: 创建后设置状态栏
 */
public class BaseBusinessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any subclass code that follows its super.onCreate call, including its
        // setContentView.
        setStatusBar();
    }

    /**
     * 设置状态栏 (默认不处理)
     */
    public void setStatusBar() {
    }
}
