/*
 * Shows a given view full-screen in a dialog that back presses and outside touches cannot close,
 * with an optional second view in its own container. The constructor stores the main view and
 * removes the title bar. onCreate inflates the layout and calls attachViews, which places both
 * views. tipView is read only when attachViews runs, so setting it later needs another attachViews
 * call.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.gnweather.fuqi.R;

public class AdsDialog extends Dialog {

    public final View adView;
    public View tipView;

    public FrameLayout adsLayout;
    public FrameLayout tipLayout;

    public static final String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public AdsDialog(@NonNull Activity activity, View view) {
        super(activity,R.style.MyDialogTheme);
        this.adView = view;
        // Window features must be requested before content is set, and content is only set later,
        // in onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    public final void attachViews() {
        adsLayout = (FrameLayout) findViewById(R.id.fl_ads_layout);
        // Clearing first means a repeat call does not add the same view to this container twice,
        // which would throw.
        adsLayout.removeAllViews();
        if (adView != null) {
            adsLayout.addView(adView);
        }
        tipLayout = (FrameLayout) findViewById(R.id.fl_tip_layout);
        if (tipView != null) {
            tipLayout.removeAllViews();
            tipLayout.addView(tipView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_dialog_home_interaction);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
        attachViews();
    }

    @Override
    public void onStart() {
        // Runs each time the dialog starts, stretching the window to fill the screen in both
        // directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
    @Override
    public void show() {
        super.show();
        // The dialog is shown first and then closed at once, so a null main view leaves nothing on
        // screen.
        if (adView == null) {
            dismiss();
        }
    }
}
