/*
 * Wraps one inflated root view, looks up its children by id and keeps them in a SparseArray keyed
 * by id. It offers chainable setters that each go through getView. Every setter returns this, and
 * each does nothing when the view is missing or is not the widget class it needs.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Finds (and remembers) the views of an inflated layout by id and sets their texts, images and colours. */
public class ViewHolderHelper {
    private final View root;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolderHelper(View root) {
        this.root = root;
    }

    public static ViewHolderHelper create(View root) {
        return new ViewHolderHelper(root);
    }

    public View getRoot() {
        return root;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A view that was not found is stored as null, and SparseArray.get gives null for it
        // again, so a missing id is searched anew on every call; with a null root nothing is ever
        // searched.
        View v = views.get(viewId);
        if (v == null && root != null) {
            v = root.findViewById(viewId);
            views.put(viewId, v);
        }
        // Unchecked cast: asking for the wrong T compiles, but fails with ClassCastException where
        // the caller assigns the result.
        return (T) v;
    }

    public ViewHolderHelper setText(int viewId, CharSequence text) {
        View v = getView(viewId);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
        return this;
    }

    public ViewHolderHelper setTextColor(int viewId, int color) {
        View v = getView(viewId);
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(color);
        }
        return this;
    }

    /** Text size in sp. */
    public ViewHolderHelper setTextSize(int viewId, float size) {
        View v = getView(viewId);
        if (v instanceof TextView) {
            ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        return this;
    }

    public ViewHolderHelper setImageResource(int viewId, int resId) {
        View v = getView(viewId);
        if (v instanceof ImageView) {
            ((ImageView) v).setImageResource(resId);
        }
        return this;
    }

    public ViewHolderHelper setBackground(int viewId, Drawable drawable) {
        View v = getView(viewId);
        if (v != null) {
            v.setBackground(drawable);
        }
        return this;
    }

    public ViewHolderHelper setBackgroundColor(int viewId, int color) {
        View v = getView(viewId);
        if (v != null) {
            v.setBackgroundColor(color);
        }
        return this;
    }

    public ViewHolderHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        View v = getView(viewId);
        if (v != null) {
            v.setOnClickListener(listener);
        }
        return this;
    }

    public ViewHolderHelper setVisible(int viewId, boolean visible) {
        View v = getView(viewId);
        if (v != null) {
            // Hiding uses GONE, so the view also gives up its layout space instead of leaving a
            // gap.
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }
}
