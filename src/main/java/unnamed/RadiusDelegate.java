/*
 * Keeps one rectangular GradientDrawable for a view and changes its colour, stroke and corner
 * radius on request. The drawable becomes the view's background at construction only if the view
 * has none; otherwise it replaces the background the first time setBackgroundColor runs. Two radii
 * are kept apart: setRadius stores the view's own radius, while setCornerRadius changes only the
 * drawable, so resetCornerRadius can return to the stored one.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Rounded background of the radius views (com.pridenor.weather.widget.radius.*): a GradientDrawable with a
 * background colour, a stroke and a corner radius; "circle" views round their corners to half their height.
 * Draft by the home helper; callers: QjRadiusTextView, QjRadiusConstraintLayout, QjRadiusRelativeLayout,
 * QjRadiusEditText.
 */
public class RadiusDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private int cornerRadius;
    private boolean circle;
    private boolean square;
    private int strokeWidth;
    private int strokeColor;

    public RadiusDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        background.setShape(GradientDrawable.RECTANGLE);
        if (view.getBackground() == null) {
            view.setBackground(background);
        }
    }

    public boolean isCircle() {
        return circle;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public boolean isSquare() {
        return square;
    }

    public void setSquare(boolean square) {
        this.square = square;
    }

    /** Corner radius in pixels for this layout pass (circle views pass half their height). */
    public void setCornerRadius(int radius) {
        // Example: after setRadius(8), setCornerRadius(20) draws 20 px corners, and
        // resetCornerRadius brings them back to 8.
        background.setCornerRadius(radius);
    }

    /** Back to the radius the view was given. */
    public void resetCornerRadius() {
        background.setCornerRadius(cornerRadius);
    }

    public void setRadius(int radius) {
        cornerRadius = radius;
        resetCornerRadius();
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
        view.setBackground(background);
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        // Width and colour are both kept because setStroke always needs the pair. The colour is 0,
        // fully transparent, until setStrokeColor runs.
        background.setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        background.setStroke(strokeWidth, strokeColor);
    }

    public void setTextColor(int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }
}
