/*
 * Shared settings page for a home-screen widget: subclasses give a layout and a receiver class
 * name, and this class does the rest. onViewCreated looks up optional views by fixed ids, shows
 * the kept opacity, style and coming-days values, and wires listeners. Every change goes through
 * setOpacity, selectStyle or setShowFuture, which write the preference first and then call
 * redrawWidgets, so the broadcast always follows the new value. addToHomeScreen asks the launcher
 * to pin one more widget of the same receiver.
 */
package com.pridenor.main.modules.desktoptools.fragment;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gnweather.fuqi.R;

import unnamed.PreferenceHelper;
import unnamed.StringDecoder;

/**
 * One desktop widget's look settings: the background opacity (seek bar, kept and read by the widget drawer), the
 * text style (light or dark), whether the coming days are shown, and adding the widget to the home screen. Every
 * change is kept and the placed widgets of this kind redraw.
 */
public abstract class QjAppWidgetBaseSetFragment extends Fragment {
    public static final String KEY_TYPE = "type";
    /** The kept look (the widget drawer's own keys are hidden strings, so these are the settings page's). */
    public static final String OPACITY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{}) + "widget_opacity";
    /**
     * Each of these keys joins the same decoded prefix to a fixed suffix, and reads and writes use
     * the same constants, so they always match.
     */
    public static final String STYLE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{}) + "widget_style";
    public static final String FUTURE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{}) + "widget_future";
    /**
     * Used when no opacity has been kept yet, so a first visit shows 40%.
     */
    public static final int DEFAULT_OPACITY = 40;

    protected abstract int layoutRes();

    /** The widget's receiver (found by name: the widgets are joined to the program through the manifest). */
    protected abstract String receiverClassName();

    static Bundle args(int type) {
        Bundle b = new Bundle();
        b.putInt(KEY_TYPE, type);
        return b;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        return inflater.inflate(layoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle state) {
        super.onViewCreated(view, state);
        // Any lookup may return null when a layout lacks that id, and the matching setting is then
        // skipped.
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView current = view.findViewById(R.id.current_progress);
        int opacity = PreferenceHelper.getInt(OPACITY_KEY, DEFAULT_OPACITY);
        if (current != null) {
            current.setText(opacity + "%");
        }
        if (seekBar != null) {
            // Setting the max first keeps setProgress within 0..100, whatever max the layout
            // declares.
            seekBar.setMax(100);
            seekBar.setProgress(opacity);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    if (current != null) {
                        // The label follows the thumb live, but the value is kept and the widgets
                        // redrawn only when the touch ends, so one drag gives one write and one
                        // broadcast.
                        current.setText(progress + "%");
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    setOpacity(bar.getProgress());
                }
            });
        }
        View one = view.findViewById(R.id.deal_one);
        View two = view.findViewById(R.id.deal_two);
        // The default true means light until a choice is kept, and exactly one of the two views is
        // marked selected.
        boolean light = PreferenceHelper.getBoolean(STYLE_KEY, true);
        if (one != null && two != null) {
            one.setSelected(light);
            two.setSelected(!light);
            one.setOnClickListener(v -> selectStyle(one, two, true));
            two.setOnClickListener(v -> selectStyle(one, two, false));
        }
        View future = view.findViewById(R.id.plugInSwitch);
        // instanceof rules out both a missing view and one of another type; the checked state is
        // set before the listener, so showing the kept value neither writes nor broadcasts.
        if (future instanceof CompoundButton) {
            ((CompoundButton) future).setChecked(PreferenceHelper.getBoolean(FUTURE_KEY, true));
            ((CompoundButton) future).setOnCheckedChangeListener((b, checked) -> setShowFuture(checked));
        }
        View add = view.findViewById(R.id.tv_add_widget);
        if (add != null) {
            add.setOnClickListener(v -> addToHomeScreen());
        }
    }

    public void setOpacity(int percent) {
        // Clamps to 0..100, so 130 is kept as 100 and -5 as 0.
        PreferenceHelper.setInt(OPACITY_KEY, Math.max(0, Math.min(100, percent)));
        redrawWidgets();
    }

    public void setShowFuture(boolean show) {
        PreferenceHelper.setBoolean(FUTURE_KEY, show);
        redrawWidgets();
    }

    /**
     * Package-private so a subclass's own click handling can reuse it and keep selection,
     * preference and redraw in step.
     */
    void selectStyle(View one, View two, boolean light) {
        one.setSelected(light);
        two.setSelected(!light);
        PreferenceHelper.setBoolean(STYLE_KEY, light);
        redrawWidgets();
    }

    private ComponentName receiver(Context context) {
        // The class is named, not loaded, and AppWidgetManager finds the placed widgets by this
        // component.
        return new ComponentName(context, receiverClassName());
    }

    /** The placed widgets of this kind redraw with the kept look. */
    public void redrawWidgets() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Nothing happens when the fragment is detached or no widget of this receiver is placed.
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(receiver(context));
        if (ids != null && ids.length > 0) {
            // setComponent makes the broadcast explicit, so only this receiver gets it, with the
            // ids under the extra the system's own update broadcast uses.
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver(context));
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(intent);
        }
    }

    /** Asks the launcher to place this widget (where the launcher can). */
    public boolean addToHomeScreen() {
        Context context = getContext();
        // Pinning needs API 26 (O), so older systems and a detached fragment return false.
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Short-circuits when the launcher cannot pin; true only means the request was sent, not
        // that the user placed the widget, and no callback is passed.
        return manager.isRequestPinAppWidgetSupported() && manager.requestPinAppWidget(receiver(context), null, null);
    }
}
