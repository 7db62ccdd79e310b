/*
 * Draws short vertical tick marks and time labels straight onto a canvas. The tick positions come
 * from linePoints, and the labels pair textPoints with timeStrings. Paints and pixel sizes are
 * created once in the constructor through initDimensions. onDraw draws ticks first and then text.
 * onSizeChanged caches the view size and padding for later use. Each draw works from whatever
 * points and strings are present at that moment, and an empty list or array draws nothing for that
 * part.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.LocaleHelper;
import unnamed.StringDecoder;

public class QjMinWaterTimeView extends View {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public String[] timeStrings;

    /**
     * linePoints holds the top of each tick, and textPoints holds each label's baseline origin for
     * drawText. Both lists are final and are created empty.
     */
    public final List<PointF> linePoints = new ArrayList<>();
    public final List<PointF> textPoints = new ArrayList<>();

    public Paint linePaint;
    public Paint textPaint;

    public float lineLength;
    public float textSize;
    public float textMargin;

    public int viewWidth;
    public int viewHeight;

    public float maxScale = 800;
    public float scaleStep = 10;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    public QjMinWaterTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjMinWaterTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions();
    }

    public final void drawLines(Canvas canvas) {
        Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (linePoints == null || linePoints.isEmpty()) {
            return;
        }

        for (int i = 0; i < linePoints.size(); i++) {
            PointF start = linePoints.get(i);
            // Stop is the same point as start, so each tick is vertical. It keeps its x value and
            // runs lineLength pixels downward from y.
            PointF stop = start;
            canvas.drawLine(start.x, start.y, stop.x, stop.y + lineLength, linePaint);
        }
    }

    public final void drawTimeTexts(Canvas canvas) {
        if (timeStrings == null || timeStrings.length == 0) {
            return;
        }
        if (textPoints == null || textPoints.size() == 0) {
            return;
        }
        // The label count is the smaller of the point count and the string count. With four points
        // and three strings, the loop returns at i = 3.
        for (int i = 0; i < textPoints.size(); i++) {
            if (i >= timeStrings.length) {
                return;
            }
            String time = timeStrings[i];
            PointF pointF = textPoints.get(i);
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + time + StringDecoder.decode(new byte[]{}, new byte[]{}) + pointF.x + StringDecoder.decode(new byte[]{}, new byte[]{}) + pointF.y);
            // Null or empty strings keep their slot but draw nothing, so the labels after them
            // stay at their own points.
            if (!TextUtils.isEmpty(time)) {
                canvas.drawText(time, pointF.x, pointF.y, textPaint);
            }
        }
    }

    public final void initDimensions() {
        // The paints must exist before onDraw runs, so they are built in the constructor. The dp
        // lengths are converted to pixels once here and are not recomputed if density changes.
        initLinePaint();
        initTextPaint();
        lineLength = DensityUtils.dpToPx(getContext(), 4);
        textMargin = DensityUtils.dpToPx(getContext(), 20);
    }

    public final void initTextPaint() {
        textPaint = new Paint();
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a colour
        // format it recognizes, and that exception would fail construction.
        textPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The 9 is a sp value scaled by scaledDensity, so it follows the user's font-size setting.
        // A scaledDensity of 2 gives 18 px.
        textSize = 9 * getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        LocaleHelper.applyFont(textPaint, LocaleHelper.FontStyle.Regular);
    }

    public final void initLinePaint() {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        linePaint.setAntiAlias(true);
        // The stroke width is 3 raw pixels, not dp, so ticks look thinner on denser screens.
        linePaint.setStrokeWidth(3);
    }


    public String[] getTimeStrings() {
        return timeStrings;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLines(canvas);
        drawTimeTexts(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These cached values only change here, so they are zero until the first size change.
        viewWidth = w;
        viewHeight = h;
        Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight);

        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();

        Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingLeft + StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingTop + StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingRight + StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingBottom);


    }


}
