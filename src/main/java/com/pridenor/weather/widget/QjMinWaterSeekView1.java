/*
 * Shows a progress bar that the user cannot drag, with a row of time labels below it held by
 * QjMinWaterTimeLayout. The constructor inflates the layout first and only then registers a
 * one-shot global-layout listener, because that listener reads the seekBar found during inflation.
 * Once the first layout pass has run, the listener records the bar's usable width and height and
 * calls resetTimes. Callers move the bar through getSeekBar and set labels through setTimes.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;

import unnamed.DensityUtils2;
import unnamed.StringDecoder;

public class QjMinWaterSeekView1 extends RelativeLayout {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public SeekBar seekBar;
    public QjMinWaterTimeLayout timeLayout;
    public int progressWidth;
    public int seekBarHeight;

    public QjMinWaterSeekView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run before setupLayoutListener, since the listener is attached to the seekBar
     * that initViews looks up.
     */
    public QjMinWaterSeekView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        setupLayoutListener();
    }

    public void setupLayoutListener() {
        // Sizes are read in the first layout callback because drawable bounds and view height are
        // still zero before layout. For example, with bounds 300 px wide and DensityUtils2.dpToPx
        // giving 60, progressWidth is 240.
        seekBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取 seekBar 的宽度
                progressWidth = seekBar.getProgressDrawable().getBounds().width() - DensityUtils2.dpToPx(QjMainApp.getContext(), 20);

                // 获取 seekBar 的高度
                seekBarHeight = seekBar.getHeight();

                // 输出获取的宽度和高度
                Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + progressWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + seekBarHeight);
                // setTimeStrings returns at once on an empty array, so this call leaves any labels
                // already shown unchanged.
                resetTimes();
                // 确保只执行一次，可以移除监听器
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void initViews() {
        View inflate = View.inflate(getContext(), R.layout.qj_min_water_custom_progross, this);
        seekBar = inflate.findViewById(R.id.seekBar);
        timeLayout = inflate.findViewById(R.id.min_water_time_view);


        // 禁止用户拖动进度了
        seekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch before the SeekBar sees it, so progress
                // changes only when code sets it.
                return true;
            }
        });
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    // 传入空的时间数组
    public void resetTimes() {
        String[] result = new String[]{};
        // The array is empty, so QjMinWaterTimeLayout hides no lines and changes no text.
        timeLayout.setTimeStrings(result);
    }

    public void setTimes(String[] temp) {
        timeLayout.setTimeStrings(temp);
    }
}
