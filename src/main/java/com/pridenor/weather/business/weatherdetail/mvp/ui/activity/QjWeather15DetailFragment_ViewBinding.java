/*
 * Binds the views of a QjWeather15DetailFragment layout into that fragment's fields and sends the
 * back button's clicks to the fragment. The constructor looks up each view by resource id under
 * the source view, assigns it directly into the fragment and keeps the fragment as target. unbind
 * later clears every field the constructor set and removes the click listener. It may run only
 * once, because a second call finds target already null and throws.
 */
package com.pridenor.weather.business.weatherdetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.comm.widget.customer.CustomerFrameLayout;
import com.comm.widget.empty.StatusView;
import com.gnweather.fuqi.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjWeather15DetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated call.
     */
    public QjWeather15DetailFragment target;

    /**
     * Kept so unbind can remove the click listener attached to it.
     */
    public View imageBack;

    @UiThread
    public QjWeather15DetailFragment_ViewBinding(final QjWeather15DetailFragment fragment, View source) {
        this.target = fragment;

        // Each lookup passes the id, a description string and the expected class, and the result
        // is written straight into the fragment's field, so those fields cannot be private and
        // must accept the given type.
        fragment.tvTitle = ViewFinder.findView(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        fragment.viewPager = ViewFinder.findView(source, R.id.weather_detail_viewpager, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewPager2.class);
        fragment.llOut = ViewFinder.findView(source, R.id.ll_out, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        fragment.relTitle = ViewFinder.findView(source, R.id.rel_title, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        fragment.smartRefreshHeader = ViewFinder.findView(source, R.id.smart_refresh_header, StringDecoder.decode(new byte[]{}, new byte[]{}), ClassicsHeader.class);
        fragment.rootView = ViewFinder.findView(source, R.id.weather_detail_rootview, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        fragment.mSmartRefreshLayout = ViewFinder.findView(source, R.id.smart_refresh_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), SmartRefreshLayout.class);
        fragment.mStatusView = ViewFinder.findView(source, R.id.view_status, StringDecoder.decode(new byte[]{}, new byte[]{}), StatusView.class);
        fragment.mLayoutParentIndicator = ViewFinder.findView(source, R.id.layout_parent_indicator, StringDecoder.decode(new byte[]{}, new byte[]{}), CustomerFrameLayout.class);
        fragment.appbar = ViewFinder.findView(source, R.id.appbar, StringDecoder.decode(new byte[]{}, new byte[]{}), AppBarLayout.class);
        fragment.toolbar = ViewFinder.findView(source, R.id.toolbar, StringDecoder.decode(new byte[]{}, new byte[]{}), Toolbar.class);
        fragment.recyclerExpland = ViewFinder.findView(source, R.id.recycler_expland, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        fragment.collapseactionview = ViewFinder.findView(source, R.id.collapseactionview, StringDecoder.decode(new byte[]{}, new byte[]{}), CollapsingToolbarLayout.class);
        fragment.tvExpand = ViewFinder.findView(source, R.id.tv_expand, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        fragment.singleLineRecyclerView = ViewFinder.findView(source, R.id.single_line_recycler, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        fragment.jdAdFlyt = ViewFinder.findView(source, R.id.weather_main_jdad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);

        View view;
        view = ViewFinder.findOptionalView(source, R.id.image_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
        imageBack = view;
        // Clicks go through SafeClickListener's doClick, which calls the fragment's onViewClicked,
        // and the fragment is captured through the final constructor parameter.
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View view) {fragment.onViewClicked();
            }});
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying to a local lets this.target be cleared first while the local is still used to
        // reset the fragment's fields.
        QjWeather15DetailFragment target = this.target;
        if (target == null) {
            // Reached on a second unbind call because the first one set target to null.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.target = null;

        // Each field the constructor assigned is reset in the same order, so the fragment keeps no
        // references to these views.
        target.tvTitle = null;
        target.viewPager = null;
        target.llOut = null;
        target.relTitle = null;
        target.smartRefreshHeader = null;
        target.rootView = null;
        target.mSmartRefreshLayout = null;
        target.mStatusView = null;
        target.mLayoutParentIndicator = null;
        target.appbar = null;
        target.toolbar = null;
        target.recyclerExpland = null;
        target.collapseactionview = null;
        target.tvExpand = null;
        target.singleLineRecyclerView = null;
        target.jdAdFlyt = null;

        // The listener is removed before the reference is dropped, so the view no longer holds the
        // anonymous listener that captures the fragment.
        imageBack.setOnClickListener(null);
        imageBack = null;
    }
}
