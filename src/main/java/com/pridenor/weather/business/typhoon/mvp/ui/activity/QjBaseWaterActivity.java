/*
 * Abstract activity base that leaves component setup, view creation and data loading to subclasses
 * and handles the shared screen behaviour. It sets up an optional toolbar with a back arrow that
 * finishes the activity, forces a 1.2 font scale whenever resources are fetched, and calls
 * ToastUtils.cancel on destroy. Touch dispatch checks each ACTION_DOWN against the focused view
 * through isShouldHideInput and hides the soft keyboard when a focused EditText is tapped outside
 * its bounds. The screen's binding view comes from BindingViewFactory rather than from subclasses.
 */
package com.pridenor.weather.business.typhoon.mvp.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.gnweather.fuqi.R;

import unnamed.AppComponent;
import unnamed.BindingViewFactory;
import unnamed.Destroyable;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

public abstract class QjBaseWaterActivity<P extends Destroyable> extends BaseBusinessPresenterActivity<P> implements Destroyable {

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        // The binding view is built by BindingViewFactory from this activity and the saved state;
        // subclasses inherit this instead of supplying their own.
        return BindingViewFactory.create(this, savedInstanceState);
    }

    @Override
    public abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    public abstract int initView(@Nullable Bundle savedInstanceState);

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*顶部ToolBar*/
        Toolbar toolbar = findViewById(R.id.tool_bar);
        // The toolbar is optional: layouts without a tool_bar view skip this setup entirely. Once
        // the toolbar is installed with setSupportActionBar, getSupportActionBar returns it, so
        // the two calls below act on it.
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.qj_water_back);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ToastUtils.cancel runs only after the superclass teardown has finished.
        ToastUtils.cancel();
    }


    /*按下标题栏返回按钮关闭界面*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow set in onCreate arrives as android.R.id.home and finishes the activity; the
        // item is still passed on to the superclass, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish(); // back button
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Every call overwrites fontScale with 1.2 and pushes it into the resources, so text
        // loaded through this activity ignores the system font size setting.
        config.fontScale = 1.2f;
        res.updateConfiguration(config, res.getDisplayMetrics());

        return res;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN runs the keyboard check before the normal superclass dispatch, and the
        // tapped view still receives the touch after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // The service name comes from StringDecoder and the result is cast to
                // InputMethodManager; a null service just skips hiding.
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 非按下事件直接交给窗口分发
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch falls outside its
        // rectangle in the window; a null or non-EditText focus never hides the keyboard.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds checks are strict, so a touch exactly on an edge counts as outside.
            // Example: an EditText at window position (100, 200) sized 300x80 spans x 100..400 and
            // y 200..280; a tap at (50, 250) returns true, and a tap at (150, 250) returns false.
            if (event.getX() > left
                    && event.getX() < right
                    && event.getY() > top
                    && event.getY() < bottom) {
                // 保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

}
