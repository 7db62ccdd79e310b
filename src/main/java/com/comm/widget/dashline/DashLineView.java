/*
 * Draws one dashed line through the middle of the view, either horizontal or vertical. The
 * constructor reads the line color and the direction from XML attributes and builds one stroke
 * paint with a dash effect. onSizeChanged stores the size, and onDraw rebuilds the path from that
 * size on each pass, so the line is zero-length until the first size change.
 */
package com.comm.widget.dashline;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public class DashLineView extends View {

    public final Path path;
    public final Paint paint;
    public final int lineColor;
    /**
     * Not final because it is first read from the attribute and then replaced by a decoded default
     * when the attribute is missing or empty. onDraw compares it against the same decode call.
     */
    public String direction;

    public int viewWidth,viewHeight;
    public final float density;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.DashLineView, 0, 0);
        direction = a.getString(1);
        lineColor = a.getColor(0, getResources().getColor(R.color.color_E0E0E0));
        a.recycle();
        if (TextUtils.isEmpty(direction)) {
            direction = StringDecoder.decode(new byte[]{},
    new byte[]{});
        }
        Resources resources = getResources();
        density = resources.getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        // Half a density pixel plus 0.5, so the thin stroke stays visible. Density 2 gives 1.5 px
        // and density 3 gives 2.0 px.
        paint.setStrokeWidth(0.5f * density + 0.5f);

        // Dashes are 10 px on and 6 px off, in raw pixels that are not scaled by density.
        PathEffect pathEffect = new DashPathEffect(new float[]{10, 6}, 0);
        paint.setPathEffect(pathEffect);
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (TextUtils.equals(direction, StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            int centerY = viewHeight / 2;
            // The path is reset before each rebuild so that segments from earlier draws do not
            // pile up.
            path.reset();
            path.moveTo(0, centerY);
            path.lineTo(viewWidth, centerY);
        } else {
            int centerX = viewWidth / 2;
            path.reset();
            path.moveTo(centerX, 0);
            path.lineTo(centerX, viewHeight);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }
}
