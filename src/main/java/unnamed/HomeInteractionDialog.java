/*
 * Full-screen, non-cancelable dialog that shows an ad view and an optional tip view in two frames
 * of its layout. The views are attached in onCreate, which runs on the first show, and show closes
 * the dialog at once when no ad view was given.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.gnweather.fuqi.R;

/**
 * Interactive advertising dialog box
 */
public class HomeInteractionDialog extends Dialog {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final View adView;
    public View tipView;
    public FrameLayout adsLayout;
    public FrameLayout tipLayout;

    public HomeInteractionDialog(@NonNull Activity context, View adView) {
        super(context, R.style.MyDialogTheme);
        this.adView = adView;
        // requestFeature must run before any content is set, which is why it sits in the
        // constructor rather than in onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public HomeInteractionDialog(@NonNull Activity context, View adView, View tipView) {
        super(context, R.style.MyDialogTheme);
        this.adView = adView;
        this.tipView = tipView;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public final void attachViews() {
        adsLayout = findViewById(R.id.fl_ads_layout);
        // The ad frame is cleared every time, so a null adView leaves it empty; the tip frame is
        // cleared only when a tip view replaces its content.
        adsLayout.removeAllViews();
        if (adView != null) {
            adsLayout.addView(adView);
        }
        tipLayout = findViewById(R.id.fl_tip_layout);
        if (tipView != null) {
            tipLayout.removeAllViews();
            tipLayout.addView(tipView);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_dialog_home_interaction);
        // Neither outside taps nor the back key can close it; only dismiss does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        attachViews();
    }

    @Override
    public void onStart() {
        // Runs each time the dialog starts, making the window fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        super.show();
        // The check follows super.show, so a dialog without an ad is created and then closed right
        // away.
        if (adView == null) {
            dismiss();
        }
    }
}
