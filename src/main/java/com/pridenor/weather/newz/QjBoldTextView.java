/*
 * Text view whose typeface follows its selected state: while isBold is true, every draw sets the
 * default bold typeface when selected and normal sans-serif otherwise.
 */
package com.pridenor.weather.newz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可以自定义设置粗体
 */
public class QjBoldTextView extends AppCompatTextView {
    /**
     * Starts true; once false, initSize leaves the current typeface untouched.
     */
    public boolean isBold = true;

    public void setDefaultTextBold(boolean isBold) {
        this.isBold = isBold;
    }

    public QjBoldTextView(Context context) {
        super(context);
    }

    public QjBoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QjBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The switch runs after the text is painted, so a new selected state shows on the
        // following pass; setTypeface requests a new layout and redraw when the typeface changes.
        initSize();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initSize() {
        if (isBold) {
            if (isSelected()) {
                setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else {
                setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            }
        }
    }
}
