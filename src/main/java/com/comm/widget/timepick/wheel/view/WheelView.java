/*
 * Single wheel column. Items are drawn as centered text rows around a middle row, and offset
 * shifts every row by the unfinished part of a drag. A GestureDetector passes drag distances to
 * scrollByPixels, which moves currentItem by one row each time the offset passes half a row and
 * keeps the remainder. On finger up or cancel the offset snaps to zero and the listener receives
 * the current index. onMeasure sizes the view to visibleItems rows of itemHeight, and onDraw uses
 * the same height, so rows and dividers line up.
 */
package com.comm.widget.timepick.wheel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器的一列: 竖直排列的文字, 中间一行是选中项 (上下有分割线), 拖动后停在最近的一项; 可循环
 */
public class WheelView extends View {

    public enum Style {
        /** 普通 */
        DEFAULT,
        /** 选中项加圆角底色 */
        ROUND_RECT,
        /** 只在选中项下画线 */
        WRAP
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Own copy filled by setItems; getItems returns this list itself, not a copy.
     */
    private final List<String> items = new ArrayList<>();
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    /**
     * Kept odd so a middle row exists; setItemsVisibleCount raises even counts to the next odd
     * number.
     */
    private int visibleItems = 7;
    private float lineSpacingMultiplier = 1.8f;
    private boolean cyclic;
    private String label = "";
    private Style style = Style.DEFAULT;
    /**
     * A valid index into items whenever the list is non-empty, and 0 when it is empty.
     */
    private int currentItem;
    /**
     * Pixel shift of the rows from rest, where positive moves them up. After scrollByPixels it
     * stays under half a row in size, and it is zero at rest.
     */
    private float offset;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity makes the default 16 follow the user's font scale, like sp.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        setTextSize(16 * density);
        outPaint.setColor(Color.GRAY);
        centerPaint.setColor(Color.BLACK);
        dividerPaint.setColor(Color.LTGRAY);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector see the rest of the gesture and report
                // scrolls.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dy is positive when the finger moves up, so dragging up moves toward later
                // items.
                scrollByPixels(dy);
                return true;
            }
        });
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Keeps the index inside the new list: index 9 with a 5-item list becomes 4, and an empty
        // list gives 0.
        currentItem = Math.min(currentItem, Math.max(0, items.size() - 1));
        invalidate();
    }

    public List<String> getItems() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        if (items.isEmpty()) {
            currentItem = 0;
            return;
        }
        int n = items.size();
        // In cyclic mode, negatives wrap: -1 with 12 items gives ((-1 % 12) + 12) % 12 = 11.
        // Otherwise the index is clamped, so 15 becomes 11. No listener call happens here.
        currentItem = cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(n - 1, index));
        // Clears any partial drag so the new item is drawn exactly centered.
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public String getCurrentText() {
        return items.isEmpty() ? "" : items.get(currentItem);
    }

    public void setCyclic(boolean cyclic) {
        // Takes effect on the next scroll or draw; this setter triggers no redraw.
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void setTextSize(float px) {
        outPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Values below 1 are raised to 1, so rows are never shorter than the font height.
        this.lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        // For example, 6 becomes 7 and 5 stays 5.
        this.visibleItems = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setStyle(Style style) {
        this.style = style == null ? Style.DEFAULT : style;
        invalidate();
    }

    public Style getStyle() {
        return style;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        // Row height is font height times spacing: a 40px font height at 1.8 gives 72px rows. Both
        // paints share one text size, so centerPaint's metrics apply to every row.
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven 72px rows give a preferred height of 504px, which the parent's spec can then
        // limit.
        int height = (int) (itemHeight() * visibleItems);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private void scrollByPixels(float dy) {
        if (items.isEmpty()) {
            return;
        }
        offset += dy;
        float h = itemHeight();
        // Example with h = 72: an offset of 40 passes 36, so step is +1, the remainder 40 - 72 =
        // -32 is kept and the next item becomes current; the loop then stops because 32 < 36.
        while (Math.abs(offset) >= h / 2) {
            int step = offset > 0 ? 1 : -1;
            int next = currentItem + step;
            // At either end of a non-cyclic list the partial drag is dropped, so the wheel does
            // not pull past the first or last item.
            if (!cyclic && (next < 0 || next >= items.size())) {
                offset = 0;
                break;
            }
            // Computed before setCurrentItem because that call resets offset to zero.
            float rest = offset - step * h;
            setCurrentItem(next);
            offset = rest;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        // Release snaps to the current row, and the listener fires on every release, even when the
        // index did not change.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            offset = 0;
            invalidate();
            if (listener != null && !items.isEmpty()) {
                listener.onItemSelected(currentItem);
            }
        }
        // Falls back to View's handling when the detector did not use the event.
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // With 7 visible rows, i runs from -3 to 3; rows outside the list are skipped, except in
        // cyclic mode, where they wrap.
        int half = visibleItems / 2;
        int n = items.size();
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            // Since ascent is negative, subtracting (descent + ascent) / 2 lowers the baseline so
            // the glyphs sit centered on the row.
            float baseline = centerY + i * h - offset - (centerPaint.descent() + centerPaint.ascent()) / 2;
            // Only the centered row gets the label appended, for example "12" followed by the
            // label.
            String text = i == 0 ? items.get(index) + label : items.get(index);
            canvas.drawText(text, x, baseline, i == 0 ? centerPaint : outPaint);
        }
        // The dividers sit half a row above and below the center, bounding the selected row; WRAP
        // keeps only the upper one.
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        if (style != Style.WRAP) {
            canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        }
    }
}
