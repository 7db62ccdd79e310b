/*
 * Shows a ranking picture that start passes in as an encoded bitmap string. The string travels
 * through the static sBitmap64 field rather than the intent, because start launches from the
 * application context with FLAG_ACTIVITY_NEW_TASK. initData takes the string once, decodes it,
 * rounds its corners and displays it, or shows a toast and finishes if that fails. The pause,
 * resume and activity-result callbacks are forwarded to ShareFacade.
 */
package com.pridenor.main.modules.ranking;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseActivity;
import com.pridenor.main.app.QjMainApp;

import unnamed.AppComponent;
import unnamed.AppContextHolder2;
import unnamed.AppUtils;
import unnamed.BindingViewFactory;
import unnamed.BitmapDecoder;
import unnamed.ImageUtils;
import unnamed.ShareFacade;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

public class QjRankingShareActivity extends BaseActivity {
    @BindView
    public ImageView ivSharePic;
    @BindView
    public ImageView qq;
    @BindView
    public ImageView wx;
    @BindView
    public ImageView pyy;
    /**
     * The decoded bitmap after corner rounding, as shown in ivSharePic.
     */
    private Bitmap mBitmap;
    /**
     * Request code that onRequestPermissionsResult compares against.
     */
    private final static int REQUEST_EXTERNAL_STORAGE = 1;
    private final static String[] PERMISSIONS_STORAGE = {

    };
    @BindView
    public ImageView iv_close;

    /**
     * The caller must call this to open the screen, because the string is stored statically before
     * launch; NEW_TASK is required when starting from a non-activity context.
     */
    public static void start(String bitmap64) {
        Intent cIntent = new Intent(QjMainApp.getContext(), QjRankingShareActivity.class);
        sBitmap64 = bitmap64;
        cIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        QjMainApp.getContext().startActivity(cIntent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.create(this, savedInstanceState);
    }

    /**
     * Hand-off slot between start and initData, holding at most one pending string.
     */
    private static String sBitmap64;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String bitmap64 = sBitmap64;
        // Cleared right after reading, so each string is used once; a later initData, for example
        // after the activity is recreated, gets null and takes the failure path.
        sBitmap64 = null;
        mBitmap = BitmapDecoder.decode(bitmap64);
        // An undecodable bitmap or an unbound image view shows a toast and closes the screen; the
        // return skips the rounding step.
        if (mBitmap == null || ivSharePic == null) {
            ToastUtils.showCenter(StringDecoder.decode(
                    new byte[] {
                    },
                    new byte[] {
                    }
            ));
            finish();
            return;
        }
        // The radius is 14 dp converted to pixels for this display, so the curve looks the same at
        // any density.
        mBitmap = ImageUtils.roundCorners(mBitmap, AppContextHolder2.dpToPx(this, 14.0F));
        ivSharePic.setImageBitmap(mBitmap);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_ranking_share;
    }

    @OnClick
    public void click(View view) {

    }

    private void shareContent(int fopen) {
        // With no network, only a toast is shown and the method returns.
        if (!AppUtils.isNetworkAvailable(this)) {
            ToastUtils.showCenter(getResources().getString(R.string.xt_share_no_network_hint));
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ShareFacade.onCreate(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ShareFacade.onPause(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, so ShareFacade sees every result this activity receives.
        ShareFacade.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The check passes only for request code 1 with at least two results and the first two
        // both granted; one result or a single denial fails it.
        if (
                requestCode == REQUEST_EXTERNAL_STORAGE &&
                        grantResults.length > 1 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED
        ) {

        }
    }
}
