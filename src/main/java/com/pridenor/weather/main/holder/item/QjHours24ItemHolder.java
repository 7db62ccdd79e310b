/*
 * Shows a home-page card with up to three hourly weather rows taken from the item's 24-hour data,
 * and collapses the card when there are fewer than three entries. bindData shows or collapses the
 * root, builds a fresh QjHourThreeAdapter, lets initData choose the starting hour, and wires the
 * voice and "more" clicks. The "more" click either opens the detail page at once or first runs an
 * ad through AdPopupManager, depending on isUnmock. The constructor registers each instance on the
 * default EventBus, so QjHour24VideoFinishEvent, which onAdClose posts, reaches every registered
 * holder.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.adapter.QjHourThreeAdapter;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;
import com.pridenor.weather.main.event.QjHour24VideoFinishEvent;
import com.pridenor.weather.main.event.QjShow24HourEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdListener;
import unnamed.AdListenerDefaults;
import unnamed.AirQualityCallback;
import unnamed.AdPopupManager;
import unnamed.NavigationHelper;
import unnamed.StoredValueCodec;
import unnamed.StringDecoder;
import unnamed.UserSession;

public class QjHours24ItemHolder extends CommItemHolder<QjHours72ItemBean> {

    /**
     * 根布局
     */
    @BindView(R.id.root_24hour)
    public RelativeLayout rootView;
    /**
     * 语音播报按钮
     */
    @BindView(R.id.tv_24hour_voice_rlyt)
    public View voiceRlyt;
    /**
     * 语音播报按钮
     */
    @BindView(R.id.tv_24hour_voice)
    public TextView voiceView;
    /**
     * 小时天气列表
     */
    @BindView(R.id.tv_24hours_recyclerview)
    public RecyclerView recyclerView;
    /**
     * 更多按钮
     */
    @BindView(R.id.tv_24hour_more_rlyt)
    public View moreRlyt;
    /**
     * 查看更多文本
     */
    @BindView(R.id.tv_24hours_more)
    public TextView more;
    /**
     * 查看更多图标
     */
    @BindView(R.id.tv_24hours_more_tips)
    public ImageView moreTips;

    /**
     * Supplied by the fragment and may be null; the voice click checks it before use.
     */
    private final AirQualityCallback mFragmentCallback;

    public QjHours24ItemHolder(View itemView, Fragment mFragment, AirQualityCallback mFragmentCallback) {
        super(itemView, mFragment);
        this.mFragmentCallback = mFragmentCallback;
        ButterKnife.bind(this, itemView);
        // Registration lets onVideoFinish receive QjHour24VideoFinishEvent on the main thread.
        EventBus.getDefault().register(this);
    }


    /**
     * Replaced on every bindData, so rows from an earlier bind are never reused.
     */
    private QjHourThreeAdapter adapter;

    /**
     * True sends the "more" click straight to the detail page, false runs an ad first; setButton
     * sets it and onVideoFinish forces it to true.
     */
    public boolean isUnmock;

    @Override
    public void bindData(QjHours72ItemBean loftChinaHeader, List<Object> payloads) {
        super.bindData(loftChinaHeader, payloads);
        // Fewer than three hourly entries (null and empty included) collapse the card: height 0
        // through setViewVisible and GONE, so the list reserves no space for it.
        if (loftChinaHeader == null || loftChinaHeader.hour24Data == null || loftChinaHeader.hour24Data.isEmpty() || loftChinaHeader.hour24Data.size() < 3) {
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }
        // The show statistic is reported only when the card is actually displayed.
        QjStatisticHelper.hour24Show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setViewVisible(rootView, true);
        rootView.setVisibility(View.VISIBLE);
        adapter = new QjHourThreeAdapter(getLifecycle());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        initData(loftChinaHeader);
        // 语音播报
        voiceRlyt.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (mFragmentCallback != null) {
                // The user id is passed with a null second argument.
                mFragmentCallback.onHourClick(UserSession.getSharedInstance().getUserId(), null);
            }
            QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
        // setButton reads the ad state again on each bind, so a rebind can undo a switch that
        // onVideoFinish made.
        setButton();
    }

    // 设置按钮
    private void setButton() {
        // Both branches of the click below report the same statistic call, then either navigate or
        // load the ad.
        isUnmock = AdPopupManager.shouldShowAd();
        setButtonView(isUnmock);
        moreRlyt.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (isUnmock) {
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                gotoDetail24Hour();
            } else {
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                toLoadAd();
            }
        });
    }

    /**
     * Swaps the icon between the "more" and the video resource and sets a decoded label for each
     * state.
     */
    private void setButtonView(boolean showDetail) {
        if (showDetail) {
            moreTips.setImageResource(R.mipmap.xt_icon_home_goto_more);
            more.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            moreTips.setImageResource(R.mipmap.xt_icon_home_goto_video);
            more.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Finds the first entry whose time equals a decoded marker. Every miss sets currentHour to -1
     * and the match breaks out, so no match gives -1, which the range check turns into 0.
     */
    private void initData(QjHours72ItemBean item) {
        int currentHour = 0;
        List<QjHourBean> targetHour24Data = new ArrayList<>();
        for (int i = 0; i < item.hour24Data.size(); i++) {
            QjHours72Bean.HoursEntity hourBean = item.hour24Data.get(i);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hourBean.time)) {
                // 找到起始小时的位置
                currentHour = i;
                break;
            } else {
                currentHour = -1;
            }
        }
        // Any index outside the list falls back to the first entry.
        if (currentHour >= item.hour24Data.size() || currentHour < 0) {
            currentHour = 0;
        }
        int toHour = currentHour + 3;
        List<QjHours72Bean.HoursEntity> showListHours;
        // Takes at most three entries. With 24 entries and a match at 22, toHour is 25, so
        // subList(22, 24) yields two rows; a match at 5 yields entries 5, 6 and 7.
        if (toHour > item.hour24Data.size()) {
            showListHours = item.hour24Data.subList(currentHour, item.hour24Data.size());
        } else {
            showListHours = item.hour24Data.subList(currentHour, currentHour + 3);
        }
        // subList is a view of the bean's list, so each entity is wrapped in a new QjHourBean
        // rather than the list being handed over.
        for (QjHours72Bean.HoursEntity entity : showListHours) {
            QjHourBean newBean = new QjHourBean();
            newBean.setHoursEntity(entity);
            targetHour24Data.add(newBean);
        }
        adapter.setData(targetHour24Data);
    }


    /**
     * 跳转到更多页面
     */
    private void gotoDetail24Hour() {
        // Opens the detail page with the current user id, phone number and stored value.
        NavigationHelper.openEverydayDetail(getContext(), UserSession.getSharedInstance().getUserId(), UserSession.getSharedInstance().getPhoneNumber(), StoredValueCodec.getStoredValue());
    }

    private void toLoadAd() {
        // Only the error and close callbacks act; success, click and exposure do nothing.
        AdPopupManager.getInstance().start3(mFragment.getActivity(), new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> adInfoModel) {

            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adInfoModel) {

            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adInfoModel) {

            }

            @Override
            public void onAdError(OsAdCommModel<?> adInfoModel, int code, String message) {
                // A failed ad still opens the detail page, and QjShow24HourEvent is posted one
                // second later on the main thread.
                gotoDetail24Hour();
                QjMainApp.postOnMainThreadDelayed(QjHours24ItemHolder.this::postShow24HourEvent, 1000);
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adInfoModel) {
                // After the ad closes, the detail page opens and this holder's button switches at
                // once. The posted event sets isUnmock to true in every registered holder, this
                // one included.
                gotoDetail24Hour();
                setButtonView(true);
                EventBus.getDefault().post(new QjHour24VideoFinishEvent());
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adInfoModel) {
                // The remaining callbacks delegate to AdListenerDefaults.
                AdListenerDefaults.onAdAnimShowNext(this, adInfoModel);
            }

            @Override
            public void onAdNext(OsAdCommModel adInfoModel) {
                AdListenerDefaults.onAdNext(this, adInfoModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adInfoModel) {
                AdListenerDefaults.onAdVideoComplete(this, adInfoModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adInfoModel) {
                AdListenerDefaults.onImageLoadEnd(this, adInfoModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel adInfoModel, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, adInfoModel, s, s1, s2);
            }
        });
    }

    private void postShow24HourEvent() {
        EventBus.getDefault().post(new QjShow24HourEvent());
    }

    /**
     * Runs on the main thread because it touches views.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onVideoFinish(QjHour24VideoFinishEvent event) {
        isUnmock = true;
        setButtonView(true);
    }


    /**
     * Expects the view's layout params to be RecyclerView.LayoutParams, since the cast fails on
     * other types. Width is MATCH_PARENT (-1). Height is WRAP_CONTENT (-2) when shown and 0 when
     * hidden. Margins are zeroed and the params are returned.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup v, boolean isShow) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(-1, -2);
        }
        params.width = -1;
        if (isShow) {
            params.height = -2;
        } else {
            params.height = 0;
        }
        params.setMargins(0, 0, 0, 0);
        v.setLayoutParams(params);
        return params;
    }
}
