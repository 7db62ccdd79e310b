/*
 * Text view that paints its glyphs with a vertical linear gradient from mStartColor to mEndColor.
 * Each constructor first parses default colors from StringDecoder output, then lets styled
 * attributes override them when an AttributeSet is given. The gradient is rebuilt on each size
 * change and set on the paint again before every draw.
 */
package com.comm.common_res.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public class GradientTextView extends TsFontTextView {
    /**
     * Null until the first onSizeChanged, so any draw before layout sets a null shader on the
     * paint.
     */
    private LinearGradient mLinearGradient;
    private int mStartColor, mEndColor;

    public GradientTextView(@NonNull Context context) {
        super(context);
        mStartColor = Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        mEndColor = Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        init(context, null);
    }

    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.GradientTextView);
            if (ta == null) {
                return;
            }
            // Index 1 of the styleable supplies the start color and index 0 the end color. Either
            // falls back to the white resource when missing.
            mStartColor = ta.getColor(1, getResources().getColor(R.color.white));
            mEndColor = ta.getColor(0, getResources().getColor(R.color.white));
            // The TypedArray is recycled only on this path; the early return above happens only
            // when there is nothing to recycle.
            ta.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Setting the shader on every draw keeps the gradient even if something replaced the
        // paint's shader since the last size change.
        getPaint().setShader(mLinearGradient);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The x coordinates are the same, so the gradient runs vertically. For h = 100, CLAMP
        // keeps rows 0 to 50 in the start color, which then fades to the end color at row 100.
        mLinearGradient = new LinearGradient(0, h / 2, 0, h, mStartColor, mEndColor, Shader.TileMode.CLAMP);
        getPaint().setShader(mLinearGradient);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mStartColor = Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        mEndColor = Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // init runs after the defaults are parsed, so styled attributes override them.
        init(context, attrs);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStartColor = Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        mEndColor = Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        init(context, attrs);
    }
}
