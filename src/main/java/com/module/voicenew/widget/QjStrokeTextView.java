/*
 * Draws text with an outline by keeping a second TextView, built from the same attributes, whose
 * paint strokes the glyph edges in a configured color and width. Each draw paints that outline
 * view first and the normal filled text over it. Text, layout params, measurement and layout are
 * passed on to the outline view, so both render the same string in the same bounds.
 */
package com.module.voicenew.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.pridenor.weather.app.R;

public class QjStrokeTextView extends AppCompatTextView {
    /**
     * Created in the constructor before init runs, so it is still null while the super constructor
     * executes.
     */
    public TextView borderText;
    private int colors;
    private float width;

    public QjStrokeTextView(Context context) {
        this(context, null);
    }

    public QjStrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built from the same AttributeSet so it shares text size, typeface and other TextView
        // attributes; it must exist before init reads its paint.
        borderText = new TextView(context, attrs);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        // Index 0 holds the stroke color and index 1 the stroke width, which getDimension converts
        // from dp or sp to pixels.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.StrokeTextView);
        colors = typedArray.getColor(0,0xFFFFFF);
        width = typedArray.getDimension(1,0f);
        typedArray.recycle();
        TextPaint paint = borderText.getPaint();
        paint.setStrokeWidth(width);
        // STROKE style makes the outline view paint only glyph edges with no fill.
        paint.setStyle(Paint.Style.STROKE);
        borderText.setTextColor(colors);
        // Gravity is copied only once here; later setGravity calls on this view do not reach the
        // outline view.
        borderText.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline goes first so the fill drawn by super covers the inner half of the stroke;
        // reversing the order would hide part of the fill.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderText.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Copies the text only when it differs, then schedules a redraw so the outline matches the
        // new string.
        if(borderText.getText() == null || !borderText.getText().equals(getText())){
            borderText.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The same measure specs make the outline text wrap at the same width as the filled text.
        borderText.measure(widthMeasureSpec,heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // borderText is still null while the super constructor sets the initial text
        if(borderText != null){
            borderText.setText(text, type);
        }
    }
}
