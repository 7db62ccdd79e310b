/*
 * Base for the image-picking screens. onCreate inflates the subclass layout from getLayoutId,
 * locks portrait, stores the activity in context and calls the subclass init hook. It then makes
 * the status bar transparent and, when the layout has a tool_bar, installs it as the action bar
 * with a tinted back icon. A press outside a focused EditText hides the soft keyboard, and the
 * toolbar home item finishes the screen.
 */
package com.pridenor.main.modules.image;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import com.comm.common_sdk.base.activity.BaseBusinessActivity;
import com.gnweather.fuqi.R;

import unnamed.AppUtils;
import unnamed.StatusBarUtil;
import unnamed.StatusBarUtils;
import unnamed.StringDecoder;

public abstract class QjBaseImageActivity extends BaseBusinessActivity {

    /**
     * Layout resource inflated in onCreate before init runs, so init can look up its views.
     */
    public abstract int getLayoutId();

    /**
     * Points at this activity; it is assigned in onCreate before init, so subclasses may use it
     * inside init (the details screen binds its views through it).
     */
    public Activity context;

    /**
     * 获取触摸事件  点击软键盘外部关闭键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a press starts the keyboard check; move and up events skip it and go straight to
        // the window.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // v may be null when nothing has focus; isShouldHideInput then returns false, so v is
            // only dereferenced when it is a non-null EditText.
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        // If no view in the window consumes the event, it falls back to the activity's own
        // onTouchEvent.
        return onTouchEvent(event);
    }


    /**
     * Returns true only when v is an EditText and the touch lies strictly outside its rectangle;
     * null or any other view gives false. Example: an EditText at left 100, top 200, 300 wide and
     * 50 tall spans x 100–400 and y 200–250, so a touch at (150, 220) keeps the keyboard, while
     * one at (150, 260) or exactly on the edge x = 100 hides it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before init and before the tool_bar lookup below.
        setContentView(getLayoutId());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        AppUtils.ignoreMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getClass().getSimpleName());
        // Subclass setup runs here, after the layout and context are ready but before the toolbar
        // is configured.
        init();
        StatusBarUtils.makeStatusBarTransparent(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // The toolbar is optional; layouts without tool_bar skip the action-bar setup.
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable drawable = AppUtils.createTintedDrawable(getApplicationContext(),
                R.mipmap.qj_returnback,
                this.getApplicationContext().getResources().getColor(R.color.returncolor));
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        }
    }


    public abstract void init();


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home; it closes this screen, and the item is
        // still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override public void onPause() {
        super.onPause();
    }


    @Override public void onResume() {
        super.onResume();
    }

    private BroadcastReceiver finishBroadcastReceiver;

    @Override
    public void setStatusBar() {
        // 设置状态栏的颜色
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.colorPrimary), 0);
    }
}
