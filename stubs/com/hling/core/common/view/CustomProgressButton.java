// Stand-in for the Hling SDK's download button (com.hling.core, not served): shows an ad's download progress as a
// filled bar with a label. f binds the ad, g refreshes it from the ad's state (the SDK's shrunk names).
package com.hling.core.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;

public class CustomProgressButton extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private NativeResponse ad;
    private String label = "";
    private int progress;

    public CustomProgressButton(Context context) {
        this(context, null);
    }

    public CustomProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void f(NativeResponse ad) {
        this.ad = ad;
        g(ad);
    }

    public void g(NativeResponse ad) {
        this.ad = ad;
        label = ad == null ? "" : String.valueOf(ad.getTitle());
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setTextColor(int color) { textPaint.setColor(color); }

    public void setTextSize(int size) { textPaint.setTextSize(size); }

    public void setTypeFace(Typeface typeface) { textPaint.setTypeface(typeface); }

    public void setForegroundColor(int color) { barPaint.setColor(color); }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), barPaint);
        canvas.drawText(label, getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
