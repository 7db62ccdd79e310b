/*
 * Shows life-index entries in a three-column grid inside one list row, with a text-chain ad
 * container and a read-more button above it. The constructor binds the views, attaches one adapter
 * for the life of the holder, sets the title and wires the read-more click to log a statistic and
 * open the life-index page. bindData runs on every bind: it logs a show event, stops early for
 * payload-only updates, and otherwise either collapses the row or fills the grid. The isFastLoad
 * field and the bean's refresh flag together decide when the ad is reloaded.
 */
package com.pridenor.weather.main.holder.item;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.main.adapter.QjLivingAdapter;
import com.pridenor.weather.main.banner.QjLivingEntity;
import com.pridenor.weather.main.bean.item.QjLivingItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.BigFontManager;
import unnamed.LifeIndexManager;
import unnamed.LogUtils2;
import unnamed.StringDecoder;
import unnamed.TextChainAdCommonHelper;

public class QjLivingItemHolder extends CommItemHolder<QjLivingItemBean> {


    @BindView(R.id.living_item_rootview)
    public ViewGroup mRootView;
    @BindView(R.id.living_item_gridview)
    public RecyclerView mGridView;
    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;
    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;
    /**
     * Created once in the constructor and reused; bindData swaps its contents with replace instead
     * of building a new adapter.
     */
    private QjLivingAdapter mLivingAdapter = null;
    @BindView(R.id.button_read_more)
    public TextView mTextButtonReadMore;
    /**
     * Combined with AppConfig.isAoe() in bindData to pick which bottom-margin style the row gets.
     */
    private boolean isEveryDay;

    private final TextChainAdCommonHelper textChainAdCommonHelper;
    /**
     * True after construction and cleared by the first full bind that reaches the ad step, so the
     * first display always loads the ad.
     */
    private boolean isFastLoad;

    public QjLivingItemHolder(@NonNull View itemView, Lifecycle lifecycle, boolean topFrame, boolean everyDay) {
        super(itemView);
        // Binding must happen before anything below touches mGridView, mTextButtonReadMore or
        // tvModelTitle, or those calls would dereference null fields.
        ButterKnife.bind(this, itemView);
        isEveryDay = everyDay;
        mLivingAdapter = new QjLivingAdapter(topFrame, lifecycle);
        mGridView.setAdapter(mLivingAdapter);
        // Three spans per row, so for example six entries lay out as two rows of three and seven
        // as three rows, the last holding one cell.
        GridLayoutManager manager = new GridLayoutManager(itemView.getContext(), 3);
        mGridView.setLayoutManager(manager);
        mTextButtonReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                //生活指数  查看更多
                QjStatisticHelper.clickEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // mContext is inherited from CommItemHolder, as this class does not declare it.
                LifeIndexManager.holder.getInstance().openLifeIndex(mContext);
            }
        });
        textChainAdCommonHelper = new TextChainAdCommonHelper();
        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFastLoad = true;
        // Big-font mode enlarges only the title; the size is given in dip units, so it is not
        // further scaled by the system font scale.
        if (BigFontManager.Companion.getInstance().isBigFont()) {
            tvModelTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        }
    }


    /**
     * 加载信息流广告
     */
    public void loadTextChainAd() {
        // Loads the ad into flTextlineAd; bindData calls this on the first full bind and again
        // whenever the bean's refresh flag is set.
        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.loadAd(mContext, flTextlineAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRecyclerViewMargin() {
        if (mRootView == null) {
            return;
        }

        // The cast assumes the root view's layout params are RecyclerView.LayoutParams, i.e. the
        // root is a direct list child; only the bottom margin is set, the other three sides become
        // zero.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) mRootView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp));
        mRootView.setLayoutParams(layoutParams);
    }

    //设置生活指数宫格布局动态设置布局参数，隐藏View。
    public void setViewGone() {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) mRootView.getLayoutParams();
        // If no layout params are assigned yet, the row is left as it is.
        if (layoutParams == null) {
            return;
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Zero height plus GONE makes the row take no space in the list, while the horizontal
        // 8dp-resource margins are kept.
        layoutParams.height = 0;
        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        layoutParams.setMargins(margin, 0, margin, 0);
        mRootView.setLayoutParams(layoutParams);
        mRootView.setVisibility(View.GONE);
    }

    @Override
    public void bindData(QjLivingItemBean data, List payloads) {
        super.bindData(data, payloads);
        if (data == null || itemView == null) {
            return;
        }
        //生活指数  数据展示
        QjStatisticHelper.livingShow("");
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Payload-only updates stop here, so grid contents, ad and visibility keep their previous
        // state.
        if (payloads != null && !payloads.isEmpty()) return;

        List<QjLivingEntity> list = data.livingList;
        // A null or empty list collapses the row and skips the ad entirely.
        if (list == null || list.isEmpty()) {
            setViewGone();
            return;
        }
        mRootView.setVisibility(View.VISIBLE);
        // Example: first bind with refresh false loads the ad (isFastLoad true); a later bind with
        // refresh false skips it; one with refresh true loads it again.
        if (isFastLoad || data.refresh) {
            isFastLoad = false;
            loadTextChainAd();
        }
        if (mLivingAdapter != null) {
            List<QjLivingEntity> localCommon = data.livingList;
            // Fewer than four entries hide the row through the inherited overload; three entries
            // are hidden, four show as a row of three plus one. The ad step above has already run
            // by this point.
            if (localCommon.size() < 4) {
                setViewGone(mRootView);
                return;
            }

            mRootView.setLayoutParams(getNoSpaceLayoutParams(mRootView));
            // Only when both isAoe() and isEveryDay are true does the row use the normal bottom
            // margin; otherwise it is made visible and given the tab margin.
            if (AppConfig.isAoe() && isEveryDay) {
                setNormalBottomMargin(mRootView);
            } else {
                mRootView.setVisibility(View.VISIBLE);
                setTabBottomMargin(mRootView);
            }
            mLivingAdapter.setAdPosition(data.adPosition);
            // The adapter gets its own list object, so later structural changes to data.livingList
            // do not change the adapter's list; the entries themselves are shared.
            List<QjLivingEntity> diffEntityList = new ArrayList<>(localCommon);
            mLivingAdapter.replace(diffEntityList);
            mGridView.setFocusable(false);
            // Cleared so that a later full bind of the same bean does not reload the ad.
            data.refresh = false;
        }
    }


}
