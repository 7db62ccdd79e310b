/*
 * Base for pickers. initDialog picks the container for the picker's views, initListeners applies
 * cancelability to the dialog, and dismiss removes what was added. initDialog must run after
 * config is set and before findView, initPicker or dismiss, since all of them use decorView.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gnweather.fuqi.R;

/**
 * A picker's frame: its views go into {@link #decorView}, the config's own container, or in dialog mode (or without
 * an activity) a dialog's content, or else the activity's content. {@link #dismiss()} takes them away again.
 */
public abstract class BasePickerView {
    public final Context context;
    public PickerConfig config;
    public ViewGroup decorView;
    /** The view handed to the time listener with the chosen time. */
    public View pickerView;
    private Dialog dialog;
    private boolean cancelable = true;
    /**
     * The container's child count before the picker added its views; dismiss removes every child
     * beyond it.
     */
    private int ownChildren;

    public BasePickerView(Context context) {
        this.context = context;
    }

    public void initDialog() {
        decorView = config.decorView;
        // A context that is not an Activity has no content view to attach to, so it falls back to
        // a dialog as well.
        if (decorView == null && (config.isDialogMode || !(context instanceof Activity))) {
            View frame = LayoutInflater.from(context).inflate(R.layout.ts_layout_basepickerview, null);
            decorView = frame.findViewById(R.id.content_container);
            dialog = new Dialog(context);
            dialog.setContentView(frame);
        } else if (decorView == null) {
            decorView = ((Activity) context).findViewById(android.R.id.content);
        }
        // Counted after the container is chosen but before any picker views are added, so only
        // children added later are removed.
        ownChildren = decorView.getChildCount();
    }

    public void initListeners() {
        if (dialog != null) {
            // With no dialog there is nothing to set here, so cancelability only takes effect in
            // dialog mode.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void initPicker() {
        pickerView = decorView;
    }

    public View findView(int id) {
        return decorView.findViewById(id);
    }

    public boolean isCyclic() {
        return false;
    }

    /** Whether a tap outside or Back closes the picker's dialog. */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        // Applied again at once, so a call after initDialog updates the live dialog.
        initListeners();
    }

    /** Shows or hides the lines above and below the chosen row (hidden: the wheels draw them in no colour). */
    public void setDividerVisible(boolean visible) {
        config.isDividerVisible = visible;
        if (!visible) {
            config.dividerBaseColor = Color.TRANSPARENT;
        }
    }

    /** Shows or hides the title bar (cancel, title, confirm). */
    public void setShowTitle(boolean show) {
        View bar = findView(R.id.rv_topbar);
        if (bar != null) {
            bar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else {
            while (decorView.getChildCount() > ownChildren) {
                // Removes at index ownChildren again and again while later siblings shift down.
                // For example, 1 own child and 3 children now removes two views.
                decorView.removeViewAt(ownChildren);
            }
        }
    }
}
