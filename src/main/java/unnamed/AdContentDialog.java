/*
 * Shows a caller-supplied ad view in a full-screen dialog, with an optional tip view, and the user
 * cannot cancel it by back press or outside touch. The constructors only store the views and drop
 * the title bar. onCreate inflates the layout and initView puts the views into their frame
 * containers. So setAdContentView and setAdContentViewWithoutRemoveAll must run only after
 * onCreate, because flAdsLayout is null before then. show dismisses the dialog at once when no ad
 * view is stored.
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

public class AdContentDialog extends Dialog {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});


    private View mAdContentView;
    private View mTipContentView;

    public FrameLayout flTipLayout;

    public View rootView;

    private FrameLayout flAdsLayout;

    public AdContentDialog(@NonNull Activity context, View adContentView) {
        super(context, R.style.MyDialogTheme);
        this.mAdContentView = adContentView;

        // requestFeature must run before any content is set, so it sits in the constructor and not
        // in onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    }

    public AdContentDialog(@NonNull Activity context, View adContentView,View tipContentView) {
        super(context, R.style.MyDialogTheme);
        this.mAdContentView = adContentView;
        this.mTipContentView = tipContentView;

        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    }

    /**
     * 初始化弹窗
     */
    private void initView() {
        rootView = (View) findViewById(R.id.rl_root_layout);
        flAdsLayout = (FrameLayout) findViewById(R.id.fl_ads_layout);
        // Clearing the frame first leaves the container holding only the current ad view.
        flAdsLayout.removeAllViews();
        flAdsLayout.addView(mAdContentView);

        flTipLayout = (FrameLayout) findViewById(R.id.fl_tip_layout);

        // Without a tip view, the tip frame keeps whatever the layout declares.
        if(mTipContentView!=null){
            flTipLayout.removeAllViews();
            flTipLayout.addView(mTipContentView);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_dialog_home_full_interaction);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initView();

    }

    @Override
    public void onStart() {
        // Sizing happens in onStart, so the window is stretched to fill the screen each time the
        // dialog starts.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }


    /**
     * 设置广告布局
     */
    public void setAdContentView(View adContentView) {
        this.mAdContentView = adContentView;
        flAdsLayout.removeAllViews();
        flAdsLayout.addView(mAdContentView);
    }
    /**
     * 设置广告布局
     */
    public void setAdContentViewWithoutRemoveAll(View adContentView) {
        this.mAdContentView = adContentView;
        // This adds to whatever the frame already holds, so repeated calls stack ad views.
        flAdsLayout.addView(mAdContentView);
    }


    @Override
    public void show() {
        super.show();

        // This check runs after super.show, so onCreate has already run; a null ad view closes the
        // dialog at once.
        if (mAdContentView == null) {
            dismiss();
        }
    }
}
