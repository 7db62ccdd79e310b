/*
 * Recycler item holder that hosts a news tab view built by the NewsTabManager singleton, keyed by
 * the newsType string given at construction. bindData adds the tab to layoutContainer only while
 * the container is empty, so rebinding the same holder does not stack duplicate tab views.
 * Scroll-state changes and "more" clicks from the tab go to whichever AirQualityCallback was set
 * through setFragmentCallback. getRecyclerView and setNewsBackground act on the manager's state
 * for the same newsType.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.gnweather.fuqi.R;

import java.util.List;

import unnamed.AirQualityCallback;
import unnamed.NewsTabManager;
import unnamed.StringDecoder;
import unnamed.TabScrollCallback;

public class QjWeatherComNewsItemHolder extends CommItemHolder<CommItemBean> {
    public Fragment fragment;
    private FrameLayout layoutContainer;
    private final String newsType;
    private AirQualityCallback mCallback;

    public QjWeatherComNewsItemHolder(@androidx.annotation.NonNull View itemView, String str, Fragment fragment) {
        super(itemView);
        this.newsType = str;
        this.fragment = fragment;
        this.layoutContainer = (FrameLayout) itemView.findViewById(R.id.layoutContainer);
    }

    /**
     * Looks up the child list for this holder's newsType in the manager, so the result depends on
     * the tab having been created there, which bindData does.
     */
    public ChildRecyclerView getRecyclerView(){
        return NewsTabManager.getInstance().getChildRecyclerView(newsType);
    }

    public void setFragmentCallback(AirQualityCallback callback) {
        this.mCallback = callback;
    }

    /**
     * The isHideAd flag only goes to the manager; the container gets the same background resource
     * whatever its value.
     */
    public void setNewsBackground(boolean isHideAd) {
        NewsTabManager.getInstance().setBackgroundEnabled(this.newsType, isHideAd);
        if (this.layoutContainer != null) {
            this.layoutContainer.setBackgroundResource(R.drawable.common_bg_black_top_corner_14);
        }
    }

    @Override
    public void bindData(CommItemBean qjWeatherBaseBean, List<Object> payloads) {
        super.bindData(qjWeatherBaseBean, payloads);
        // The child-count check makes binding idempotent: the tab view is created and the scroll
        // callback registered only on the first bind into an empty container.
        if (this.layoutContainer != null && this.layoutContainer.getChildCount() == 0) {

            FrameLayout frameLayout = NewsTabManager.getInstance().createTabView(this.fragment, StringDecoder.decode(new byte[]{}, new byte[]{}), 999, this.newsType, true);

            this.layoutContainer.addView(frameLayout);
            // The callback reads mCallback on each event, so a later setFragmentCallback still
            // takes effect; while no callback is set, events are dropped.
            NewsTabManager.getInstance().setTabScrollCallback(this.newsType, new TabScrollCallback() {
                @Override
                public void onScrollStateChanged(int newState) {
                    if (mCallback!=null){
                        mCallback.onScrollStateChanged(newState);
                    }
                }

                @Override
                public void onClickTabForMore() {
                    if (mCallback!=null){
                        mCallback.onClickTabForMore();
                    }
                }
            });
        }
    }
}
