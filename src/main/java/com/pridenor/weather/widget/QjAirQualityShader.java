/*
 * Fills the whole view with a top-to-bottom linear gradient built from the public colors and
 * positions arrays. positions starts with four stops, but colors starts empty, so a caller must
 * assign a colors array of the same length as positions before the view draws.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class QjAirQualityShader extends View {
    public int[] colors;     // 渐变颜色
    public float[] positions;    // 颜色分布
    public Paint shaderPaint;
    public LinearGradient shader;
    
    public QjAirQualityShader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public QjAirQualityShader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colors = new int[]{};
        // Stops at 0, 85%, 97% and 100% of the height; in a 200 px tall view they fall at 0, 170,
        // 194 and 200 px.
        positions = new float[]{0.0f, 0.85f, 0.97f, 1f};
        shader = null;
        initPaint();
    }
    
    public final void initPaint() {
        shaderPaint = new Paint();
        shaderPaint.setAntiAlias(true); //抗锯齿
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // LinearGradient(渐变开始x坐标，渐变开始y坐标，渐变结束x坐标，渐变结束y坐标，int[]颜色数组，float[] 颜色对应的数组坐标，平铺模式)
        shader = new LinearGradient(0, 0, 0,
                getMeasuredHeight(), colors, positions, Shader.TileMode.CLAMP);
        // Building the gradient on every draw keeps it matched to the current measured height and
        // to any arrays replaced since the last draw.
        shaderPaint.setShader(shader);//设置Shader对象
        canvas.drawRect(0,0,getMeasuredWidth(),getMeasuredHeight(),shaderPaint);
    }
}
