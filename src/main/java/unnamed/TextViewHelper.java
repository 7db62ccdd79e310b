/*
 * Finds every occurrence of the given substrings in a view's current text, spans them with a
 * colour and/or a style, and sets the spanned copy back on the view. setText marks in the theme
 * colour with no style. setStyledText resolves a colour resource and takes a Typeface style
 * constant; a colour of 0 or a style of NORMAL skips that kind of span. Both entry points return
 * early on a null view or a null parts array.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Marks parts of a text view's text: in a colour (resource) and/or a typeface style; plain marking uses the theme colour. */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    public static void setText(TextView view, String... parts) {
        if (view != null && parts != null) {
            // markParts uses this value directly as a colour int, and a value of 0 there means no
            // colour span.
            markParts(view, AppContextHolder.getInstance().getThemeColor(), 0, parts);
        }
    }

    public static void setStyledText(TextView view, int colorRes, int style, String... parts) {
        if (view == null || parts == null) {
            return;
        }
        // A colorRes of 0 is passed on as colour 0, so markParts adds only the style span.
        markParts(view, colorRes == 0 ? 0 : ContextCompat.getColor(view.getContext(), colorRes), style, parts);
    }

    private static void markParts(TextView view, int color, int style, String... parts) {
        CharSequence text = view.getText();
        // A null text becomes an empty string, so no part is found and the view gets an empty
        // text.
        SpannableString span = new SpannableString(text == null ? "" : text);
        String plain = span.toString();
        for (String part : parts) {
            // Empty parts must be skipped: indexOf of an empty string matches at the search start,
            // and the loop below would never advance.
            if (part == null || part.isEmpty()) {
                continue;
            }
            // The search resumes after the end of each match, so matches never overlap. For
            // example, part "aa" in "aaaa" is marked at 0 and 2 only.
            for (int from = plain.indexOf(part); from >= 0; from = plain.indexOf(part, from + part.length())) {
                if (color != 0) {
                    span.setSpan(new ForegroundColorSpan(color), from, from + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (style != Typeface.NORMAL) {
                    span.setSpan(new StyleSpan(style), from, from + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        view.setText(span);
    }
}
