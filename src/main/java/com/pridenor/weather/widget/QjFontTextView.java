/*
 * A TextView subclass that adds nothing: all three constructors pass their arguments straight to
 * AppCompatTextView, so it renders like that class and takes every XML attribute that class takes.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the weather pages for numbers (temperatures, dates, AQI). The font file of the maker is not part of
 * the sources, so it draws with the system font.
 */
public class QjFontTextView extends AppCompatTextView {

    public QjFontTextView(Context context) {
        super(context);
    }

    public QjFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QjFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
