/*
 * RecyclerView adapter that turns a list of CommItemBean into holders chosen by each bean's view
 * type: ad types, YYW types, the two video types 66 and 68, and a bare TextView fallback. Binding
 * goes through the payload overload, which passes the bean at that position to the holder's
 * bindData. The adapter keeps the latest today-video and 45-day holders for outside access.
 * Callbacks are handed to holders only when they are created, so set them before the list is first
 * laid out.
 */
package com.pridenor.weather.business.voice.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.holder.CommItemYywHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.gnweather.fuqi.R;
import com.pridenor.weather.main.holder.item.QjVideo45DayItemHolder;
import com.pridenor.weather.main.holder.item.QjVideoTodayItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AirQualityCallback;
import unnamed.LogUtils2;
import unnamed.StatisticCallback;
import unnamed.StringDecoder;

/**
 * 描述　: 适配器
 */
public class QjVoiceFragmentAdapter extends RecyclerView.Adapter<CommItemHolder> {
    public Fragment mFragment;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final Activity mContext;
    public Lifecycle mLifecycle;
    private List<? extends CommItemBean> mList = new ArrayList<>();
    /**
     * Holds the most recently created 45-day holder; each new creation of view type 68 overwrites
     * it.
     */
    private QjVideo45DayItemHolder mVideo45DayHolder;
    private QjVideoTodayItemHolder mVideoTodayHolder;
    private AirQualityCallback mCallback;
    private StatisticCallback mStatisticCallback;

    /**
     * The fragment must be non-null, since its lifecycle is read here; the list is stored as
     * given, not copied.
     */
    public QjVoiceFragmentAdapter(Activity context, Fragment fragment, List<? extends CommItemBean> list) {
        mContext = context;
        mFragment = fragment;
        mList = list;
        // Ad holders get this stored lifecycle, while YYW holders read the fragment's lifecycle
        // again when created.
        mLifecycle = fragment.getLifecycle();
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero items.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position gives 0, a bean gives its own view type, and a null bean or
        // null/empty list falls back to the position, e.g. a null entry at position 3 yields view
        // type 3.
        int viewType = position;
        if (position < 0) {
            return 0;
        }

        if (mList != null && mList.size() > 0) {
            CommItemBean bean = mList.get(position);
            if (bean != null) {
                viewType = bean.getViewType();
            } else {
                viewType = position;
            }

        }

        return viewType;
    }

    public int getPosition(CommItemBean bean) {
        // Matches by equals and returns -1 when the bean is absent.
        return mList.indexOf(bean);
    }

    public QjVideo45DayItemHolder getVideo45DayHolder() {
        return mVideo45DayHolder;
    }

    public QjVideoTodayItemHolder getVideoTodayHolder() {
        return mVideoTodayHolder;
    }

    public void replace(List<CommItemBean> list) {
        // The new list is stored by reference, and notifyDataSetChanged makes every visible row
        // rebind.
        mList = list;
        notifyDataSetChanged();
    }

    public void setFragmentCallback(AirQualityCallback callback) {
        // Only today-video and 45-day holders created after this call receive the callback.
        mCallback = callback;
    }

    public void setStatisticCallback(StatisticCallback callback) {
        mStatisticCallback = callback;
    }

    /**
     * Returns the index of the first bean with that view type, or -1 when none matches or the list
     * is null or empty.
     */
    public int getPosition(int viewType) {
        if (mList != null && !mList.isEmpty()) {
            int size = mList.size();
            for (int i = 0; i < size; i++) {
                if (mList.get(i).getViewType() == viewType) {
                    return i;
                }
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder viewHolder;
        if (CommItemADBean.TYPE_AD_FIRST == viewType
                || CommItemADBean.TYPE_AD_SECOND == viewType
                || CommItemADBean.TYPE_AD_THIRD == viewType) {//广告
            // Unlike the other branches, this inflates without a parent, so the root's layout_*
            // attributes are not applied from the parent.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, null, false);
            viewHolder = new CommItemAdHolder(itemView, mLifecycle);
        }
        else if (CommItemADBean.TYPE_YYW_FIRST == viewType
                || CommItemADBean.TYPE_YYW_SECOND == viewType
                || CommItemADBean.TYPE_YYW_THIRD == viewType
                || CommItemADBean.TYPE_YYW_FOURTH == viewType
                || CommItemADBean.TYPE_YYW_FIFTH == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_yyw, parent, false);
            viewHolder = new CommItemYywHolder(itemView, mFragment.getLifecycle(), mStatisticCallback);
        } //今日视频
        else if (66 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_video_today, parent, false);
            // Stored so getVideoTodayHolder can return it; a later creation of this type replaces
            // it.
            mVideoTodayHolder = new QjVideoTodayItemHolder(view, mFragment);
            mVideoTodayHolder.setFragmentCallback(mCallback);
            viewHolder = mVideoTodayHolder;
        } //45日
        else if (68 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_video_45day, parent, false);
            mVideo45DayHolder = new QjVideo45DayItemHolder(view, mFragment);
            mVideo45DayHolder.setFragmentCallback(mCallback);
            viewHolder = mVideo45DayHolder;
        } else {
            // Any view type not matched above gets a plain TextView holder.
            viewHolder = new CommItemHolder<>(new TextView(parent.getContext()));
        }

        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Left empty; rows are bound in the payload overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // The base call only forwards to the empty overload above, so it adds nothing.
        super.onBindViewHolder(holder, position, payloads);
        LogUtils2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
        // Without this check, an empty list would make get(position) throw.
        if (mList.isEmpty()) {
            return;
        }
        // Payloads are forwarded so a holder can tell partial updates from a full bind.
        holder.bindData((CommItemBean) mList.get(position), payloads);
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Always returns null.
        return null;
    }

}
