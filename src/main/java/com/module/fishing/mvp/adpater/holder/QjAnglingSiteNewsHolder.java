/*
 * Binds the angling-site news row. On its first bind it loads a banner ad view into a frame and
 * registers an ad refresh callback that forwards to a request listener set from outside. The
 * adapter drives the holder through setShowNewsTitle, which animates the title in or out and
 * switches the container background, and through setSingleNewsRequestListener. A failed banner
 * load hides the whole container.
 */
package com.module.fishing.mvp.adpater.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.gnweather.fuqi.R;

import java.util.List;

import unnamed.AdViewLoader;
import unnamed.LoadErrorListener;
import unnamed.NewsRequestListener;
import unnamed.StringDecoder;
import unnamed.ViewAnimations;

public class QjAnglingSiteNewsHolder extends QjAnglingSiteHolder {
    public FrameLayout flyNews;
    public TextView tvAnglingNewsTitle;
    public FragmentManager fragmentManager;
    private final View rootLl;

    public NewsRequestListener requestListener;

    public QjAnglingSiteNewsHolder(@NonNull View itemView, FragmentManager fragmentManager) {
        super(itemView);
        this.fragmentManager = fragmentManager;
        flyNews = itemView.findViewById(R.id.flyNews);
        tvAnglingNewsTitle = itemView.findViewById(R.id.tv_angling_news_title);
        rootLl = itemView.findViewById(R.id.layout_container);
    }

    /**
     * Set on the first bind, so later rebinds of the same holder instance keep the existing ad
     * instead of loading another one.
     */
    private boolean isAdded;

    @Override
    public void bindData(Object o, List payloads) {
        // The base binding runs before the guard, so it still happens on every rebind.
        super.bindData(o, payloads);
        if (isAdded) {
            return;
        }
        isAdded = true;
        if (flyNews != null) {
            // Clears any earlier child, so the frame holds only the banner that is about to load.
            flyNews.removeAllViews();
            FrameLayout feedAdView = AdViewLoader.getInstance().loadBanner(mContext,
                    "",
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getLifecycle(),
                    new LoadErrorListener() {
                        @Override
                        public void onLoadError() {
                            // A failed load collapses the whole row container, not just the ad
                            // frame.
                            setViewGone(rootLl);
                        }
                    });
            //动态添加广告view
            flyNews.addView(feedAdView);
            // The lambda reads requestListener when the refresh fires, not when it is registered,
            // so a listener set later still gets the call; with no listener set, the refresh is
            // ignored.
            AdViewLoader.getInstance().setRefreshListener(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    refresh -> {
                        if (requestListener != null) {
                            requestListener.onRequest(refresh);
                        }
                    }
            );
        }
    }

    public void setShowNewsTitle(boolean isShowNewsTitle) {
        if (tvAnglingNewsTitle != null) {
            if (isShowNewsTitle) {
                // Returning when the title is already in the target state stops repeated calls
                // from replaying the animation.
                if (tvAnglingNewsTitle.getVisibility() == View.VISIBLE) {
                    return;
                }
                rootLl.setBackgroundResource(R.drawable.qj_item_anglingsite_background);
                ViewAnimations.showWithSpinner(tvAnglingNewsTitle, null);
                tvAnglingNewsTitle.setVisibility(View.VISIBLE);
            } else {
                if (tvAnglingNewsTitle.getVisibility() == View.GONE) {
                    return;
                }
                // The background switches to white right away, while the title is still sliding
                // out.
                rootLl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                ObjectAnimator property1 = ViewAnimations.slideIn(tvAnglingNewsTitle);
                // The title becomes GONE only when the slide animation ends; if slideIn returns
                // null, no listener is attached and the title keeps its current visibility.
                if (property1 != null) {
                    property1.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (tvAnglingNewsTitle == null) return;
                            tvAnglingNewsTitle.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }
    }

    public void setSingleNewsRequestListener(NewsRequestListener listener) {
        this.requestListener = listener;
    }
}
