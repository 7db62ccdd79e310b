/*
 * Sets a view's background to a two-state list of rounded fills, in either the holder's theme
 * colours or two given colour resources. Every call builds new drawables, so styled views share no
 * drawable state.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/** Gives the buttons of the regular dialogs their rounded, pressable background in the theme's colours. */
public final class ButtonStyler {
    private ButtonStyler() {
    }

    /** The positive button: theme colour, darker when pressed. */
    public static void applyStyle(View view) {
        if (view == null) {
            return;
        }
        AppContextHolder holder = AppContextHolder.getInstance();
        // Without an application the holder's colours are not read, and the view keeps its current
        // background.
        if (holder.getApplication() == null) {
            return;
        }
        view.setBackground(states(view, holder.getNormalColor(), holder.getPressColor()));
    }

    public static void style(View view) {
        applyStyle(view);
    }

    /** A button with the given colour resources for its normal and pressed states. */
    public static void applyColors(View view, int normalColorRes, int pressColorRes) {
        if (view == null) {
            return;
        }
        view.setBackground(states(view, ContextCompat.getColor(view.getContext(), normalColorRes),
                ContextCompat.getColor(view.getContext(), pressColorRes)));
    }

    private static StateListDrawable states(View view, int normal, int pressed) {
        StateListDrawable states = new StateListDrawable();
        // Pressed goes first because the list takes the first matching entry and the empty set
        // matches every state, so the reverse order would never show the pressed colour.
        states.addState(new int[]{android.R.attr.state_pressed}, round(view, pressed));
        states.addState(new int[]{}, round(view, normal));
        return states;
    }

    private static GradientDrawable round(View view, int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        // 24 dp in pixels: at density 2.0 the radius is 48 px.
        d.setCornerRadius(24 * view.getResources().getDisplayMetrics().density);
        return d;
    }
}
