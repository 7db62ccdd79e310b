/*
 * Builds the indeterminate drawable for a circular progress bar. In the layout editor preview it
 * skips attribute reading and installs a builder default. At runtime it reads color, stroke width,
 * sweep and rotation speeds, an optional color array and sweep-angle bounds from styled
 * attributes, then hands them to the drawable builder.
 */
package com.pridenor.main.modules.widget.circularprogressbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.gnweather.fuqi.R;
import com.pridenor.main.modules.widget.circularprogressbar.CircularProgressDrawable.DrawableBuilder;

public class QjCircularProgressBar extends ProgressBar {

    public QjCircularProgressBar(Context context, AttributeSet attrs) {
        // Delegates with R.attr.cpbStyle as the default style attribute, so a theme-level style
        // fills in attributes the XML leaves out.
        this(context, attrs, R.attr.cpbStyle);
    }

    public QjCircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Edit mode uses the two-argument builder form and reads no attributes.
        if (isInEditMode()) {
            DrawableBuilder builder = new DrawableBuilder(context, true);
            setIndeterminateDrawable(builder.build());
        } else {
            Resources res = context.getResources();
            TypedArray a = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.CircularProgressBar, defStyleAttr, 0);
            // The numeric indexes are positions in the CircularProgressBar styleable array. A
            // missing color falls back to the cpb_default_color resource.
            int color = a.getColor(1, res.getColor(R.color.cpb_default_color));
            float strokeWidth = res.getDimension(R.dimen.dp_3);
            // If reading the dimension throws, the dp_3 value assigned just above stays in effect.
            try {
                strokeWidth = a.getDimension(6, res.getDimension(R.dimen.dp_3));
            } catch (Exception e) {
                e.printStackTrace();
            }
            float sweepSpeed = a.getFloat(7, 1.0f);
            float rotationSpeed = a.getFloat(5, 1.0f);
            int colorsId = a.getResourceId(2, 0);
            int minSweepAngle = a.getInteger(4, 30);
            int maxSweepAngle = a.getInteger(3, 360);
            // Recycle only after every attribute has been read, because the TypedArray must not be
            // used once recycled.
            a.recycle();
            int[] colors = null;
            if (colorsId != 0)
                colors = res.getIntArray(colorsId);
            DrawableBuilder builder = new DrawableBuilder(context)
                    .setSweepSpeed(sweepSpeed)
                    .setRotationSpeed(rotationSpeed)
                    .setStrokeWidth(strokeWidth)
                    .setMinSweepAngle(minSweepAngle)
                    .setMaxSweepAngle(maxSweepAngle);
            // A non-empty color array wins over the single color. For example, colorsId 0 leaves
            // colors null, so setColor(color) is used.
            if (null != colors && colors.length > 0)
                builder.setColors(colors);
            else
                builder.setColor(color);
            setIndeterminateDrawable(builder.build());
        }
    }
}
