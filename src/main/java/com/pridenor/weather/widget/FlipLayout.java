/*
 * Hosts one centred TextView and changes its text either at once or with a two-stage flip around
 * the X axis. The text field always holds the newest value, so getText reports the target text
 * even in the middle of a flip.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows the current temperature; {@link #flipTo} turns the old text over into the new one, {@link #setTextInstant}
 * sets it at once.
 */
public class FlipLayout extends FrameLayout {

    private final TextView textView;
    private String text = "";

    public FlipLayout(Context context) {
        this(context, null);
    }

    public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTextInstant(String value) {
        text = value == null ? "" : value;
        textView.animate().cancel();
        textView.setRotationX(0f);
        textView.setText(text);
    }

    public void flipTo(String value) {
        String next = value == null ? "" : value;
        if (next.equals(text)) {
            return;
        }
        text = next;
        // Stopping a running flip first drops that flip's pending text swap, and the new flip
        // turns from whatever angle the view is at.
        textView.animate().cancel();
        // The flip takes 150 ms to reach 90 degrees (edge-on), swaps the text while it is unseen,
        // jumps to -90 and takes 150 ms to turn back to 0, for 300 ms in all.
        textView.animate().rotationX(90f).setDuration(150).withEndAction(() -> {
            textView.setText(text);
            textView.setRotationX(-90f);
            textView.animate().rotationX(0f).setDuration(150).start();
        }).start();
    }

    public String getText() {
        return text;
    }

    public TextView getTextView() {
        return textView;
    }
}
