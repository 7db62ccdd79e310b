/*
 * Draws an air-quality gauge as two arcs that start at 180 degrees: a fixed background covering
 * the upper half circle and a value arc covering fraction of it. setValue keeps the raw value and
 * turns it into fraction through a piecewise scale. onSizeChanged builds arcRect from the current
 * width. onDraw uses the raw value's level from WeatherResUtils to choose a solid color or a
 * gradient. arcRect is only created in onSizeChanged, so drawing depends on layout having run
 * first.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.gnweather.fuqi.R;

import unnamed.LogUtils2;
import unnamed.StringDecoder;
import unnamed.WeatherResUtils;

public class QjAirQualityView extends View {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Context context;    // 上下文
    public Paint arcPaint;     // 画笔
    public Paint valuePaint;
    public RectF arcRect;      // 圆弧区域
    /**
     * Share of the half circle to fill, computed by setValue; it reaches 1 at a value of 500 or
     * more.
     */
    public float fraction;     // 进度占比
    public int width;          // 控件宽度
    public int padding;        // 控件padding
    /**
     * Raw value as passed to setValue, before the clamp to 500; the color level is taken from this
     * value.
     */
    public double value;       // 控件显示值
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画背景
        canvas.drawArc(arcRect,180, 180, false, arcPaint);
        // 画数据
        LinearGradient shader;
        // Level 0 gets a solid color from WeatherResUtils. Levels 1 to 5 get a horizontal gradient
        // from x 100 to 600 px. Level 1 uses two colors, and each higher level puts one more color
        // in front, up to six at level 5. Because positions is null, the stops are evenly spaced.
        int aqiLevelIndex = WeatherResUtils.getAqiLevelIndex(this.value);
        if (aqiLevelIndex == 0) {
            this.valuePaint.setColor(this.context.getResources().getColor(WeatherResUtils.getPollutionTextColor(Double.valueOf(this.value))));
            shader = null;
        } else if (aqiLevelIndex == 1) {
            Context context = getContext();
            shader = new LinearGradient(100.0f, 850.0f, 600.0f, 850.0f, new int[]{context.getResources().getColor(R.color.liang), getContext().getResources().getColor(R.color.you)}, (float[]) null, Shader.TileMode.CLAMP);
        } else if (aqiLevelIndex == 2) {
            Context context2 = getContext();
            int color = context2.getResources().getColor(R.color.qingdu);
            Context context3 = getContext();
            shader = new LinearGradient(100.0f, 850.0f, 600.0f, 850.0f, new int[]{color, context3.getResources().getColor(R.color.liang), getContext().getResources().getColor(R.color.you)}, (float[]) null, Shader.TileMode.CLAMP);
        } else if (aqiLevelIndex == 3) {
            Context context4 = getContext();
            int color2 = context4.getResources().getColor(R.color.modeldu);
            Context context5 = getContext();
            int color3 = context5.getResources().getColor(R.color.qingdu);
            Context context6 = getContext();
            int color4 = context6.getResources().getColor(R.color.liang);
            Context context7 = getContext();
            shader = new LinearGradient(100.0f, 850.0f, 600.0f, 850.0f, new int[]{color2, color3, color4, context7.getResources().getColor(R.color.you)}, (float[]) null, Shader.TileMode.CLAMP);
        } else if (aqiLevelIndex == 4) {
            Context context8 = getContext();
            int color5 = context8.getResources().getColor(R.color.zhongdu);
            Context context9 = getContext();
            int color6 = context9.getResources().getColor(R.color.modeldu);
            Context context10 = getContext();
            int color7 = context10.getResources().getColor(R.color.qingdu);
            Context context11 = getContext();
            int color8 = context11.getResources().getColor(R.color.liang);
            Context context12 = getContext();
            shader = new LinearGradient(100.0f, 850.0f, 600.0f, 850.0f, new int[]{color5, color6, color7, color8, context12.getResources().getColor(R.color.you)}, (float[]) null, Shader.TileMode.CLAMP);
        } else if (aqiLevelIndex != 5) {
            shader = null;
        } else {
            Context context13 = getContext();
            int color9 = context13.getResources().getColor(R.color.yanzhongwuran);
            Context context14 = getContext();
            int color10 = context14.getResources().getColor(R.color.zhongdu);
            Context context15 = getContext();
            int color11 = context15.getResources().getColor(R.color.modeldu);
            Context context16 = getContext();
            int color12 = context16.getResources().getColor(R.color.qingdu);
            Context context17 = getContext();
            int color13 = context17.getResources().getColor(R.color.liang);
            Context context18 = getContext();
            shader = new LinearGradient(100.0f, 850.0f, 600.0f, 850.0f, new int[]{color9, color10, color11, color12, color13, context18.getResources().getColor(R.color.you)}, (float[]) null, Shader.TileMode.CLAMP);
        }
        // Level 0 leaves the shader untouched and relies on the solid color set above.
        if (aqiLevelIndex != 0) {
            this.valuePaint.setShader(shader);
        }
        // The sweep follows fraction: 0.5 gives 90 degrees, which ends at the top center, and 1
        // gives the full upper half.
        canvas.drawArc(this.arcRect, 180.0f, this.fraction * 180.0f, false, this.valuePaint);
    }
    
    public QjAirQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 圆弧背景画笔
        Paint localPaint = new Paint(); this.arcPaint = localPaint;
        localPaint.setStyle(Paint.Style.FILL);
        this.arcPaint.setAntiAlias(true);
        this.arcPaint.setStrokeWidth(Utils.dp2px(50));
        this.arcPaint.setStrokeCap(Paint.Cap.ROUND);
        this.arcPaint.setColor(Color.parseColor("#EBF5FE"));
        // 圆弧数值画笔
        Paint localPaint2 = new Paint(); this.valuePaint = localPaint2;
        localPaint2.setStyle(Paint.Style.FILL);
        this.valuePaint.setAntiAlias(true);
        this.valuePaint.setStrokeWidth(Utils.dp2px(50));
        this.valuePaint.setStrokeCap(Paint.Cap.ROUND);
        this.valuePaint.setColor(Color.RED);
        // 初始化
        this.width = Utils.dp2px(250);
        this.padding = Utils.dp2px(20);
    }
    
    
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // w宽度，padding半径边际值
        this.width = w;
        // Both sides of the rectangle come from the width, so the arc is always circular. For
        // example, a width of 700 px and a padding of 60 give a 580 px square with a radius of
        // 290.
        arcRect = new RectF(padding, padding, width-padding, width-padding);
    }


    /**
     * 显示值
     */
    public void setValue(float value) {
        this.value = value;             // 记录控件显示值
        // Clamping happens after this.value is stored, so only the fraction is capped.
        if (value > 500.0f) {
            value = 500.0f;
        }
        float r = 0.0f;
        // Exact 200, 300 and 500 (within 0.001) are pinned to 2/3, 5/6 and 1, the joints between
        // the three linear pieces.
        if (Math.abs(value - 200.0f) < 0.001d) {
            r = 0.6666667f;
        } else if (Math.abs(value - 300.0f) < 0.001d) {
            r = 0.8333334f;
        } else if (!(Math.abs(value - 500.0f) < 0.001d) && !(value > 500.0f)) {
            if (200.0f < value && value < 300.0f) {
                // From 200 to 300 the value fills the next 1/6: 250 gives 0.6667 + 50/600 = 0.75.
                r = ((value - 200.0f) / 600.0f) + 0.6666667f;
            } else if (300.0f < value && value < 500.0f) {
                // From 300 to 500 it fills the last 1/6: 400 gives 0.8333 + 100/1200 ≈ 0.9167.
                r = ((value - 300.0f) / 1200.0f) + 0.8333334f;
            } else {
                // At 200 or below the scale is linear from zero: 150 gives 0.5. A negative value
                // gives a negative fraction.
                r = value / 300.0f;
            }
        } else {
            r = 1.0f;
        }
        LogUtils2.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + r);
        // setValue does not invalidate the view, so the new arc shows on the next draw.
        this.fraction = r;
    }

}
