/*
 * Shows a ranking picture that arrives as base64 text, so the user can share it. start stores the
 * text in a static field and launches the activity; initData reads and clears that field, decodes
 * it into a bitmap, rounds its corners and shows it. If the bitmap or the image view is missing,
 * the screen shows a toast and closes. Activity results and the pause and resume callbacks are
 * passed on to ShareFacade.
 */
package com.pridenor.weather.business.rank;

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
import com.pridenor.weather.app.QjMainApp;

import unnamed.AppComponent;
import unnamed.AppContextHolder2;
import unnamed.BindingViewFactory;
import unnamed.BitmapUtils;
import unnamed.ImageDecoder;
import unnamed.ShareFacade;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

public class QjRankingShareActivity extends BaseActivity {
    /**
     * Hand-off slot between start and initData. It holds one pending image at a time, so a second
     * start before initData runs replaces the first.
     */
    private static String sBitmap64;
    @BindView(R.id.iv_share_pic)
    public ImageView ivSharePic;
    @BindView(R.id.iv_qq)
    public ImageView qq;
    @BindView(R.id.iv_wei_xin)
    public ImageView wx;
    @BindView(R.id.iv_pyy)
    public ImageView pyy;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    private Bitmap mBitmap;

    /**
     * Launches from the application context, not from an activity, so FLAG_ACTIVITY_NEW_TASK is
     * required. The static field is set before startActivity so that initData finds it.
     */
    public static void start(String base64) {
        Intent intent = new Intent(QjMainApp.getContext(), QjRankingShareActivity.class);
        sBitmap64 = base64;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        QjMainApp.getContext().startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.create(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_ranking_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取图片
        String share64 = sBitmap64;
        // Cleared right after reading, so the possibly large string is not kept and a later launch
        // that skips start reads null instead of an old image.
        sBitmap64 = null;
        mBitmap = ImageDecoder.decodeBitmap(share64);
        // Either failure ends the screen with a centered toast instead of leaving an empty page.
        // The return after finish skips the corner rounding below.
        if (mBitmap == null || ivSharePic == null) {
            ToastUtils.showCenter(StringDecoder.decode(new byte[]{0x4, 53, 14, 25, 49, 44, 15, 14, 84
                    , 4, 49, 29, 9, 84, 80, 92, 75, 74, 68, 92, 81, 94, 79, 11, 90, 92, 71, 81
                    , 66, 64, 71, 81, 20, 23, 9, 15, 10, 40, 0, 13, 4, 51}, new byte[]
                    {47, 94, 64, 85, 0, 76, 95}));
            finish();
            return;
        }
        // mBitmap is replaced by the rounded copy, using a radius of 14 passed through toPx for
        // this context.
        mBitmap = BitmapUtils.roundCorners(mBitmap, AppContextHolder2.toPx(this, 14.0F));
        ivSharePic.setImageBitmap(mBitmap);

    }


    /**
     * All four ids share one handler, and the generated binding attaches it to each view.
     */
    @OnClick({R.id.iv_qq, R.id.iv_wei_xin, R.id.iv_pyy, R.id.iv_close})
    public void click(View view) {
    }

    private static final String[] PERMISSIONS_STORAGE = new String[]{

    };
    /**
     * The request code that onRequestPermissionsResult checks for.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    private void shareContent(final int plat) {

    }


    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        // The base class handles the result first, then the same request code, result code and
        // data go to ShareFacade.
        ShareFacade.onActivityResult(this, i, i1, intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        ShareFacade.onCreate(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 1 is handled, and any other code falls out of the switch with no
            // effect. The length check covers a cancelled request, whose result array is empty.
            case REQUEST_EXTERNAL_STORAGE: {
                // When request is cancelled, the results array are empty
                if ((grantResults.length > 0)
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permissions are granted
                    int secondResult = grantResults[1];
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ShareFacade.onPause(this);
    }
}
