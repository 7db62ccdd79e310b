/*
 * Paints its own background from a shrunken snapshot of a window's decor view, which the drawable
 * then stretches with bitmap filtering to soften it. Call setWindow before startBlur; refreshBlur
 * redraws only while blurring is on, and stopBlur turns that off without touching the current
 * background.
 */
package com.jalriria.component.regular.blurkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * 弹窗背后的模糊层: 取所在窗口的画面, 缩小后放大得到模糊的背景; 取不到画面时用半透明黑色
 */
public class OsBlurLayout extends FrameLayout {
    /** 缩小倍数, 越大越模糊 */
    private static final int DOWN_SCALE = 12;
    private Window window;
    private boolean blurring;

    public OsBlurLayout(Context context) {
        super(context);
    }

    public OsBlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    public void startBlur() {
        blurring = true;
        refreshBlur();
    }

    public void refreshBlur() {
        if (!blurring) {
            return;
        }
        Bitmap blurred = null;
        View source = window == null ? null : window.getDecorView();
        if (source != null && source.getWidth() > 0 && source.getHeight() > 0) {
            // A 1080×2340 decor view gives a 90×195 bitmap; max(1, …) keeps a very small view from
            // giving a zero size, which createBitmap rejects.
            int w = Math.max(1, source.getWidth() / DOWN_SCALE);
            int h = Math.max(1, source.getHeight() / DOWN_SCALE);
            Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(small);
            // Scales the canvas by 1/12 so the full-size decor view draws into the small bitmap.
            canvas.scale(1f / DOWN_SCALE, 1f / DOWN_SCALE);
            source.draw(canvas);
            blurred = small;
        }
        if (blurred != null) {
            BitmapDrawable drawable = new BitmapDrawable(getResources(), blurred);
            drawable.setFilterBitmap(true);
            setBackground(drawable);
        } else {
            // No window, or a decor view that is not yet laid out, gives translucent black
            // instead.
            setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        }
    }

    public void stopBlur() {
        blurring = false;
    }

    public boolean isBlurring() {
        return blurring;
    }
}
