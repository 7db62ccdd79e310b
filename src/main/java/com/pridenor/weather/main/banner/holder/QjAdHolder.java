/*
 * Shows one info-stream ad inside a banner page. setInfoStreamAd and setOnAdCloseListener store
 * the ad object and the listener, and setAdData then calls requestAd. requestAd asks the ad
 * service for an ad and, on success, puts the returned view into the frame container and copies
 * its description or title onto the ad object. isRequestAd is set before loading and never
 * cleared, so each holder loads at most once, and later calls only move an existing ad view back
 * into the container.
 */
package com.pridenor.weather.main.banner.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.gnweather.fuqi.R;
import com.pridenor.weather.main.banner.adapter.QjHomeVideoBannerAdapter;

import unnamed.AdListener;
import unnamed.AdListenerDefaults;
import unnamed.InfoStreamAd;
import unnamed.LogUtils2;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

public class QjAdHolder extends RecyclerView.ViewHolder {
    /**
     * Time of the last isFastClick call that was not treated as a repeat; it starts at 0, so the
     * first check is not a repeat.
     */
    private long sLastClickTimeMs;
    public FrameLayout vLayoutContainer;
    public CardView mAdParentContainer;
    private final Activity mActivity;
    private View mAdView;
    private boolean isRequestAd = false;
    private InfoStreamAd mInfoStreamAd;
    private QjHomeVideoBannerAdapter.OnItemClickListener mOnItemClickListener;

    public QjAdHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        vLayoutContainer = itemView.findViewById(R.id.frame_container);
        mAdParentContainer = itemView.findViewById(R.id.ad_root_container);
        mActivity = activity;
        LogUtils2.d(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true when called again within runTime ms of the stored time and leaves the stored
     * time unchanged; otherwise it stores now. With runTime 500 and a stored time of 1000, a call
     * at 1300 is a repeat, while a call at 1600 is not and becomes the new stored time. A clock
     * that moved backwards is not counted as a repeat.
     */
    private boolean isFastClick(long runTime) {
        long currentTimeMs = System.currentTimeMillis();
        if ((currentTimeMs - sLastClickTimeMs) <= runTime && currentTimeMs >= sLastClickTimeMs) {
            return true;
        } else {
            sLastClickTimeMs = currentTimeMs;
            return false;
        }
    }

    /**
     * Counts a view as shown only if it is VISIBLE and, under a ViewGroup parent, at least half
     * the parent's width is on screen. With a 1080 px parent, 540 visible px passes and 539 fails.
     * Without such a parent, only the on-screen check applies.
     */
    private static boolean isViewVisible(View view) {
        /**
         * 判断view是否显示
         */
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }

        /**
         * 判断view是否在window上
         */
        boolean globalVisibleRect;
        ViewParent parent = view.getParent();
        if (parent != null && (parent instanceof ViewGroup)) {
            int parentWidth = ((ViewGroup) parent).getWidth();
            Rect rect = new Rect();
            globalVisibleRect = view.getGlobalVisibleRect(rect);
            int width = rect.width();
            //Window上view的显示的宽度不小于parent的1/2，则认为view正常显示在window上
            return (globalVisibleRect && (width >= parentWidth / 2));
        } else {
            //没有parent时，一般是最上级view
            globalVisibleRect = view.getGlobalVisibleRect(new Rect());
            return globalVisibleRect;
        }
    }

    public void requestAd(InfoStreamAd infoStreamAd, boolean refresh) {
        // isFastClick runs first even when refresh is true, so a refresh still updates the stored
        // time. Only calls without refresh that come within 500 ms are dropped.
        if (isFastClick(500) && !refresh) {
            return;
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + refresh);
        // A view can have only one parent, so the existing ad view is detached from wherever it
        // sits before being added to the container again.
        if (mAdView != null && mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
            vLayoutContainer.addView(mAdView);
        }
        // This check comes after the re-attach above, so repeated calls still restore the view but
        // do not start a second load.
        if (isRequestAd) {
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this);
            return;
        }
        isRequestAd = true;
        OsAdRequestParams adParam = new OsAdRequestParams().setActivity(mActivity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ServiceLocator.getInstance().getService(OsAdLibService.class).loadAd(adParam, new AdListener() {
            public final boolean clicked = false;

            @Override
            public void onAdAnimShowNext(OsAdCommModel adModel) {
                AdListenerDefaults.onAdAnimShowNext(this, adModel);
            }

            @Override
            public void onAdNext(OsAdCommModel adModel) {
                AdListenerDefaults.onAdNext(this, adModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adModel) {
                AdListenerDefaults.onAdVideoComplete(this, adModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adModel) {
                AdListenerDefaults.onImageLoadEnd(this, adModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel adModel, String adName, String prePage, String btnName) {
                AdListenerDefaults.onStartActivity(this, adModel, adName, prePage, btnName);
            }

            @Override
            public void onAdExposed(OsAdCommModel adModel) {
            }

            @Override
            public void onAdClicked(OsAdCommModel adModel) {
            }

            @Override
            public void onAdClose(OsAdCommModel adModel) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAdClose();
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel adModel) {
                // Clears any earlier ad from the container and first detaches the new view from
                // any other parent, since adding a view that already has a parent throws.
                if (adModel != null && adModel.getAdView() != null && adModel.getAdView() != null) {
                    vLayoutContainer.removeAllViews();
                    if (adModel.getAdView().getParent() != null) {
                        ((ViewGroup) adModel.getAdView().getParent()).removeView(adModel.getAdView());
                    }
                    LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAdHolder.this);
                    mAdView = adModel.getAdView();
                    vLayoutContainer.addView(mAdView);

                    // The description is preferred, and the title is used only when the
                    // description is null or empty. The result is stored on the ad object passed
                    // to requestAd.
                    String title = "";
                    if (!TextUtils.isEmpty(adModel.getAdDesc())) {
                        title = adModel.getAdDesc();
                    } else {
                        title = adModel.getAdTitle();
                    }
                    if (infoStreamAd != null) {
                        infoStreamAd.setTitle(title);
                    }
                }
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel adModel, int errCode, String errMsg) {
                // A failed load is reported the same way as a close, so the listener sees both
                // through onAdClose.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAdClose();
                }
            }
        });
    }

    public void setAdData(boolean refresh) {
        // Without a container there is nowhere to place the ad, so no request is made.
        if (vLayoutContainer == null) return;
        requestAd(mInfoStreamAd, refresh);
    }

    public void setInfoStreamAd(InfoStreamAd infoStreamAd) {
        this.mInfoStreamAd = infoStreamAd;
    }

    public void setOnAdCloseListener(InfoStreamAd infoStreamAd, QjHomeVideoBannerAdapter.OnItemClickListener onItemClickListener) {
        // Stores the listener that ad close and ad error callbacks report to.
        this.mOnItemClickListener = onItemClickListener;
        isViewVisible(vLayoutContainer);
    }
}
