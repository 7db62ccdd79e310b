/*
 * Holder for an ad row inside the video news list. setData reuses the ad view cached on the item,
 * or requests a new ad with a slot key chosen by the row position. Each ad callback first checks
 * that the holder still shows the same item, because a recycled holder may have been bound to
 * another item. When this row takes playback, onResumeAuto fades the cover out if an ad view
 * exists, or else passes playback on to the next row.
 */
package com.module.weathernews.holders.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.gnweather.fuqi.R;
import com.module.weathernews.adapter.QjVideoNewsAdapter;
import com.module.weathernews.bean.QjInfoStreamAd;

import unnamed.AdListener;
import unnamed.AdListenerDefaults;
import unnamed.AdManager2;
import unnamed.DensityUtils;
import unnamed.StringDecoder;
import unnamed.ViewBinder;

/**
 * 信息流广告item
 */

public class QjNewsInfoVideoAdHolder extends QjBaseNewsInfoVideoHolder {

    /**
     * These fields are assigned by the QjNewsInfoVideoAdHolder_ViewBinding constructor.
     */
    @BindView(R.id.frame_container)
    public FrameLayout frameContainer;

    @BindView(R.id.line)
    public View dividerLine;

    private QjInfoStreamAd mXtInfoStreamAd;

    @BindView(R.id.view_cover)
    public View view_cover;

    private final Activity mActivity;
    public QjVideoNewsAdapter mAdapter;

    public QjNewsInfoVideoAdHolder(Activity activity, @NonNull View itemView, QjVideoNewsAdapter adapter) {
        // The cover is found here with findViewById because super must run before the bind call;
        // it is the same view that later fills view_cover.
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        this.mActivity = activity;
        ViewBinder.bind(this, itemView);

        this.mAdapter = adapter;
    }

    @Override
    public void onPause() {

    }

    /**
     * Only clears the vertical margins; visibility is left as it is. The cast requires the view to
     * sit in a FrameLayout.
     */
    private void setViewGone(View view) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
    }

    private void setWeatherHotTopMargin(QjInfoStreamAd xtInfoStreamAd) {

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameContainer.getLayoutParams();
        if (layoutParams != null) {
            // One fixed item id gets 15 dp above and 6 dp below; every other item gets 12 dp above
            // and no bottom margin.
            if (TextUtils.equals(StringDecoder.decode(new byte[]{2, -59, 68, 75, -63, 67, -82, 47}, new byte[]{116, -80, 44, 45, -90, 34, -51, 69}), xtInfoStreamAd.getId())) {
                layoutParams.topMargin = DensityUtils.dp2px(mActivity, 15);
                layoutParams.bottomMargin = DensityUtils.dp2px(mActivity, 6);
            } else {
                layoutParams.topMargin = DensityUtils.dp2px(mActivity, 12);
                layoutParams.bottomMargin = DensityUtils.dp2px(mActivity, 0);
            }
            frameContainer.setLayoutParams(layoutParams);

        }

    }

    @Override
    public void onDestroyed() {
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
    }

    @Override
    public void onResumeAuto() {
        if (view_cover == null) {
            return;
        }

        // For example, at position 3 with no ad view, autoPlayTargetPosition(3, 4) scrolls to row
        // 4 and starts it if its cover is enabled.
        View childAdView = mXtInfoStreamAd.getAdView();
        if (childAdView != null
                && !StringDecoder.decode(new byte[]{-95, -9, -24, -49, -48, 2, -80, 83}, new byte[]{-41, -111, -124, -67, -64, 100, -13, 26}).equals(mXtInfoStreamAd.getId())) {
            startCoverAnim(false);
        } else {
            autoPlayTargetPosition(mPosition, mPosition + 1);
        }
    }

    @Override
    public void onPauseAuto() {
        if (view_cover != null && mXtInfoStreamAd.getAdView() != null) {
            startCoverAnim(true);
        }
    }


    public void setData(QjInfoStreamAd xtInfoStreamAd, int position) {
        if (xtInfoStreamAd == null || frameContainer == null) {
            return;
        }

        // This return for one fixed id happens before mPosition and mXtInfoStreamAd are set, so
        // they keep their values from the previous bind.
        if (StringDecoder.decode(new byte[]{125, 70, -60, -17, -54, -21, -41, -24}, new byte[]{60, 111, -86, -97, -93, -117, -86, -104}).equals(xtInfoStreamAd.getId())) {
            return;
        }
        setWeatherHotTopMargin(xtInfoStreamAd);
        // A recycled holder may be in the middle of a fade, so the cover is reset to opaque and
        // visible first.
        cancelAlphaAnim();
        this.mPosition = position;
        this.mXtInfoStreamAd = xtInfoStreamAd;
        if (null != xtInfoStreamAd.getAdView()) {
            frameContainer.removeAllViews();
            // A View can have only one parent, and addView throws IllegalStateException otherwise,
            // so the cached view is first detached from its old container.
            if (xtInfoStreamAd.getAdView().getParent() != null) {
                ((ViewGroup) xtInfoStreamAd.getAdView().getParent()).removeView(xtInfoStreamAd.getAdView());
            }

            frameContainer.addView(xtInfoStreamAd.getAdView());
            dividerLine.setVisibility(View.GONE);
            return;
        }
        String adPosition = StringDecoder.decode(new byte[]{99, 17, 18, 97, 68, -14, -94, 53, -100, 110, -37, 62, -99, 65, -71, -51, -64, -74, 94, 34, 117, -40, 127, -4}, new byte[]{-51, -81, -38, -48, -34, (byte) 154, -5, -17});
        // Positions 0 to 4 use the first ad slot key and positions 5 and above use the second.
        if (position > 4) {
            adPosition = StringDecoder.decode(new byte[]{27, 33, 108, 111, -40, -113, 65, -34, -102, -89, 0, 11, -113, 115, -88, -105, 30, -63, 120, -40, -76, 93, -35, 82}, new byte[]{-6, 69, 11, 1, -73, -16, 34, -65});
        }

        frameContainer.removeAllViews();
        OsAdRequestParams adRequestParams = new OsAdRequestParams()
                .setActivity(mWeakReference.get())
                .setAdPosition(adPosition);
        // The callbacks arrive later, when the holder may already show another item.
        AdManager2.getInstance().requestAd(adRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {
                if (adCommModel == null || adCommModel.getAdView() == null) {
                    return;
                }
                final View childAdView = adCommModel.getAdView();
                // The view is cached on the item even if the holder has moved on, so the next bind
                // of that item reuses it without a new request.
                xtInfoStreamAd.setAdView(childAdView);
                if (QjNewsInfoVideoAdHolder.this.mXtInfoStreamAd != xtInfoStreamAd) {
                    return;
                }
                if (QjNewsInfoVideoAdHolder.this.frameContainer != null) {
                    frameContainer.removeAllViews();
                    frameContainer.addView(childAdView);
                    dividerLine.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onAdError(OsAdCommModel adCommModel, int errCode, String errMsg) {
                if (frameContainer != null && QjNewsInfoVideoAdHolder.this.mXtInfoStreamAd == xtInfoStreamAd) {
                    frameContainer.removeAllViews();
                    // On failure the container is emptied and its margins are cleared, so the row
                    // takes no space.
                    setViewGone(frameContainer);
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {
                // A click on the ad is handled like a click on the row and moves playback.
                doItemClick();
            }

            @Override
            public void onAdExposed(OsAdCommModel adCommModel) {
            }

            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                if (QjNewsInfoVideoAdHolder.this.mXtInfoStreamAd == xtInfoStreamAd) {
                    if (null != frameContainer) {
                        frameContainer.removeAllViews();
                        setViewGone(frameContainer);
                    }
                    dividerLine.setVisibility(View.GONE);
                }
                // The cached view is dropped and the id replaced with a fixed value, even when
                // another item is now on screen.
                xtInfoStreamAd.setAdView(null);
                xtInfoStreamAd.setId(StringDecoder.decode(new byte[]{87, -52, -40, 56, 99, -7, 99, -95, -81, -68, 15, 59, 44, 112, 47, -32, 49, 112, 70, 41, -32, 69, 89, 9, -14, -111, 108, 3, -64, 116, 83, 51, 91, -123, -45, 81, -7, -123, 74, -20, -41, 104, 39, -38, -58, -58, -65, 97, -99, -53, -11, 110}, new byte[]{-88, 60, -111, -84, 15, 68, 26, -33}));
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                // The remaining callbacks use the shared defaults.
                AdListenerDefaults.onAdAnimShowNext(this, adCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdNext(this, adCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, adCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, adCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel adCommModel, String first, String second, String third) {
                AdListenerDefaults.onStartActivity(this, adCommModel, first, second, third);
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Returns false so the back press is not used up by an ad row.
        return false;
    }

}
