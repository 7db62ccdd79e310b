/*
 * Base for dialogs built from an OsDialogBean. A subclass supplies the layout, the constructor
 * sets up the window, and show and cancel events go to a DialogListener2 that may be set later.
 * The setters look views up by id and ignore ids that are missing or of the wrong view type, so
 * one layout can leave out parts another has. setTextStyle colours phrases inside a view's current
 * text.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gnweather.fuqi.R;
import com.jalriria.component.regular.bean.OsDialogBean;

/** A dialog of the regular (permission/protocol) family: its layout, the bean it shows, and its listener. */
public abstract class RegularDialog3 extends Dialog {
    /**
     * May be null, in which case blurEnabled is false.
     */
    protected OsDialogBean dialogBean;
    /** Whether the dialog shows over a blurred page (from the bean). */
    protected boolean blurEnabled;
    private DialogListener2 callback;

    public RegularDialog3(Context context, OsDialogBean dialogBean) {
        super(context, R.style.AppTheme);
        this.dialogBean = dialogBean;
        this.blurEnabled = dialogBean != null && dialogBean.isBlur;
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Called from the constructor before a subclass's own fields are set, so getLayoutRes must
        // not depend on them.
        setContentView(getLayoutRes());
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of a filled
            // window.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The listeners read the callback field when the event fires, so a callback set after
        // construction still gets both events.
        setOnShowListener(d -> {
            if (callback != null) {
                callback.onShown();
            }
        });
        // Cancel fires on back, outside touch or cancel(), but not on a plain dismiss().
        setOnCancelListener(d -> {
            if (callback != null) {
                callback.onCancelled();
            }
        });
    }

    protected abstract int getLayoutRes();

    public DialogListener2 getCallback() {
        return callback;
    }

    /**
     * Returns this so the setters can be chained after the constructor.
     */
    public RegularDialog3 setCallback(DialogListener2 callback) {
        this.callback = callback;
        return this;
    }

    public OsDialogBean getDialogBean() {
        return dialogBean;
    }

    public RegularDialog3 setCancelableFlag(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public RegularDialog3 setOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /**
     * colorRes is a colour resource, resolved against the dialog's context.
     */
    public void setTextColor(int id, int colorRes) {
        View v = findViewById(id);
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    public void setViewBackground(int id, int res) {
        View v = findViewById(id);
        if (v != null) {
            v.setBackgroundResource(res);
        }
    }

    public void setText2(int id, CharSequence text) {
        View v = findViewById(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(text == null ? "" : text);
            // Null or empty text hides the view and any other text shows it, so one call both
            // fills a row and toggles it.
            v.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void setImage(int id, int res) {
        View v = findViewById(id);
        // Resource 0 leaves the image the layout set.
        if (v instanceof ImageView && res != 0) {
            ((ImageView) v).setImageResource(res);
        }
    }

    public void setViewClickListener(int id, unnamed.ViewClickCallback click) {
        View v = findViewById(id);
        // A null click leaves any existing listener in place.
        if (v != null && click != null) {
            v.setOnClickListener(click::onClick);
        }
    }

    /** Colours the given parts of the view's text (the rest keeps its colour). */
    public void setTextStyle(int id, int colorRes, String... highlights) {
        View v = findViewById(id);
        if (!(v instanceof TextView) || highlights == null) {
            return;
        }
        // Works on the text the view already holds, so set the text first; a second call keeps the
        // earlier spans and adds new ones.
        CharSequence text = ((TextView) v).getText();
        android.text.SpannableString span = new android.text.SpannableString(text == null ? "" : text);
        // A colorRes of 0 is not looked up; the raw value 0 is used as the colour.
        int color = colorRes == 0 ? 0 : ContextCompat.getColor(getContext(), colorRes);
        for (String h : highlights) {
            if (h == null || h.isEmpty()) {
                continue;
            }
            // Every occurrence gets a span, and each search resumes after the last match, so
            // overlapping matches are not coloured twice: "aaa" with "aa" colours only the first
            // two letters.
            int from = span.toString().indexOf(h);
            while (from >= 0) {
                span.setSpan(new android.text.style.ForegroundColorSpan(color), from, from + h.length(),
                        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = span.toString().indexOf(h, from + h.length());
            }
        }
        ((TextView) v).setText(span);
    }

    public void setTextAndColor(int id, int colorRes, String... highlights) {
        setTextStyle(id, colorRes, highlights);
    }

    /** Colours the given parts in the dialog's theme colour. */
    public void setTexts(int id, String... highlights) {
        setTextStyle(id, R.color.app_theme_blue_color, highlights);
    }

    /** A click handler for {@link #setViewClickListener} that subclasses extend. */
    public abstract static class ViewClickCallback implements unnamed.ViewClickCallback {
    }
}
