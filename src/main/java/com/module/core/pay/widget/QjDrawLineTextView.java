/*
 * A font-aware text view that draws all its text struck through and anti-aliased, for example to
 * show a crossed-out price. Each of the three constructors calls init after the superclass
 * constructor.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.functions.libary.font.TsFontTextView;

public class QjDrawLineTextView extends TsFontTextView {
    public QjDrawLineTextView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // setFlags replaces the paint's whole flag set, so any flags the paint already had are
        // cleared and only these two remain.
        int flag = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
        getPaint().setFlags(flag);
    }

    public QjDrawLineTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QjDrawLineTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
