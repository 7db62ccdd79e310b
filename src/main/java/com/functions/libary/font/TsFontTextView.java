/*
 * Text view whose typeface is chosen by a number; each setFontType call loads the font from the
 * fonts folder of the assets.
 */
package com.functions.libary.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可切换字体的 TextView: setFontType 选用 assets/fonts/&lt;type&gt;.ttf, 没有这个字体时用系统字体
 */
public class TsFontTextView extends AppCompatTextView {
    /**
     * Stays -1 until setFontType runs; after that it records the requested number even when the
     * font fell back to the default.
     */
    private int fontType = -1;

    public TsFontTextView(Context context) {
        super(context);
    }

    public TsFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TsFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getFontType() {
        return fontType;
    }

    public void setFontType(int type) {
        this.fontType = type;
        Typeface typeface = null;
        try {
            // Type 3 loads fonts/3.ttf. A missing asset makes createFromAsset throw, which leaves
            // the system default.
            typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + type + ".ttf");
        } catch (RuntimeException e) {
            // no such font in the assets
        }
        setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
    }
}
