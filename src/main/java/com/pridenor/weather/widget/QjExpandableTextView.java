/*
 * A TextView capped at FOLDED_LINES lines; each tap flips expanded and moves the cap between that
 * number and no limit.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text that shows its first lines folded and opens (or folds again) on a tap. */
public class QjExpandableTextView extends AppCompatTextView {
    public static final int FOLDED_LINES = 3;
    /**
     * Starts false, which matches the three-line cap the constructor sets.
     */
    private boolean expanded;

    public QjExpandableTextView(Context context) {
        this(context, null);
    }

    public QjExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(v -> setExpanded(!expanded));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Integer.MAX_VALUE lifts the line cap, and setExpanded(false) restores the three-line
        // cap.
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
    }
}
