/*
 * Colours one range of a spannable text in the highlight colour and then puts the text into the
 * view; out-of-range bounds are clamped rather than rejected.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gnweather.fuqi.R;

/** Shows a text with the characters [start, end) in the app's highlight colour (clamped to the text). */
public final class TextHighlighter {
    private TextHighlighter() {}

    public static void highlight(Context context, SpannableStringBuilder text, int start, int end, TextView view) {
        if (view == null || text == null) return;
        // Both bounds are clamped into [0, length], and the end is kept at or above the start. For
        // a 10-character text, start 8 and end 20 give 8..10. Start 5 and end 3 give an empty
        // range, so no span is added and the text is still shown.
        int s = Math.max(0, Math.min(start, text.length()));
        int e = Math.max(s, Math.min(end, text.length()));
        // A null context skips only the colour span; the text is still set on the view.
        if (e > s && context != null) {
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_theme_blue_color)),
                    s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }
}
