/*
 * Shows the 24-hour forecast row on the 15-day detail page and can hide it behind an ad mask.
 * bindData keeps the hour list in data and binds the hour view on a full refresh or on a partial
 * refresh that names TYPE_8_15_DAY_HOUR_24_VIEW. Its last step, setAdMask(), decides from
 * AdPopupManager.shouldShowAd() and show24Hour whether to cover the forecast. Tapping the mask
 * starts an ad; an error or close removes the mask, and a close also posts
 * QjHour24VideoFinishEvent. The holder registers on EventBus in its constructor and receives that
 * event, QjShow24HourEvent and item ad events on the main thread. The hour view calls back into it
 * for click and slide statistics.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.event.QjHour24VideoFinishEvent;
import com.pridenor.weather.main.event.QjShow24HourEvent;
import com.pridenor.weather.main.view.QjHour24ItemView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdListener;
import unnamed.AdPopupManager;
import unnamed.CallCounter;
import unnamed.Hour24Callback;
import unnamed.LogUtils2;
import unnamed.StringDecoder;
import unnamed.TextChainAdHelper;
import unnamed.UserSession;
import unnamed.VoicePlayManager4;

/**
 * 24小时
 */
public class QjDetail15Hour24ItemHolder extends CommItemHolder<QjDetail15Hour24ItemBean> implements Hour24Callback {

    @BindView(R.id.tv_fifteen_voice)
    public TextView voiceView;

    @BindView(R.id.days_15_detail_hour24view)
    public QjHour24ItemView detailItemView;

    @BindView(R.id.days_15_detail_hour24_root)
    public LinearLayout rootView;

    @BindView(R.id.adContainer)
    public AdRelativeLayoutContainer mAdContainer;

    @BindView(R.id.days_15_detail_hour24_ad_mask)
    public View adMask;

    /**
     * Supplies the activity for the popup ad and the lifecycle for the text-chain ad container.
     */
    private final Fragment mFragment;

    private final TextChainAdHelper mTextChainAdHelper = new TextChainAdHelper();
    /**
     * The last hour list from bindData, stored so setAdMask(false) can rebind the hour view when
     * the mask is removed.
     */
    private List<QjHours72Bean.HoursEntity> data;

    /**
     * 是否解锁
     */
    public boolean isUnmock = false;

    /**
     * Set by onShow24Hour so that a setAdMask() call soon after stays unmasked. It is cleared by
     * the delayed reset that setAdMask() posts.
     */
    public boolean show24Hour = false;

    public QjDetail15Hour24ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mFragment = fragment;
        // Registration happens per holder instance, so every live holder receives each posted
        // event, including the video-finish event that toLoadAd itself posts.
        EventBus.getDefault().register(this);
        // Routes the hour view's slide and click callbacks to slidStatistic and clickStatistic.
        detailItemView.setHour24Callback(this);
    }

    /**
     * 是否遮罩
     */
    private void setAdMask() {
        // isUnmock true means the forecast is shown. For example, with no popup ad due and
        // show24Hour false, isUnmock is false and setAdMask(true) puts up the mask.
        isUnmock = AdPopupManager.shouldShowAd() || show24Hour;
        LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + show24Hour);
        LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isUnmock);

        // Each call schedules the flag to clear one second later. A reset scheduled by an earlier
        // bind can therefore also clear a flag set just before it runs.
        QjMainApp.postOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                show24Hour = false;
            }
        }, 1000L);
        setAdMask(!isUnmock);
    }

    private void toLoadAd() {
        AdPopupManager.getInstance().start3(mFragment.getActivity(), new AdListener() {


            @Override
            public void onAdError(OsAdCommModel<?> info, int code, String message) {
                // A failed ad still reveals the forecast, so the user is not left behind the mask.
                setAdMask(false);
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> info) {

            }

            @Override
            public void onAdExposed(OsAdCommModel<?> info) {

            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> info) {

            }

            @Override
            public void onAdClose(OsAdCommModel<?> info) {
                setAdMask(false);

                // Every registered holder handles this event in onVideoFinish, this one included,
                // so the mask is removed again here and in all other 24-hour holders.
                EventBus.getDefault().post(new QjHour24VideoFinishEvent());

            }
        });
    }

    @Override
    public void showStatistic() {
    }

    public void clickStatistic(int id) {
        if (detailItemView != null) {
            // Reports the page id, the view's time description and its last visible position as
            // text.
            QjStatisticHelper.hour24Click(QjPageId.Companion.getInstance().getPageId(), detailItemView.getTimeDesc(), detailItemView.getLastVisibleItemPosition() + "");
        }
    }

    @Override
    public void slidStatistic() {
        if (detailItemView != null) {
            QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

            // CallCounter receives a listener; each count it reports is forwarded as a slide
            // statistic with its action and count.
            CallCounter.countAndNotify(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), new CallCounter.CountListener() {
                @Override
                public void onCount(String action, String count) {
                    QjStatisticHelper.hour24Slide(action, count + "", "");
                }
            });
        }
    }

    @Override
    public void bindData(QjDetail15Hour24ItemBean dataBean, List applyLoadDataType) {
        super.bindData(dataBean, applyLoadDataType);
        if (dataBean == null || itemView == null) {
            // The root is hidden when the bean is missing. This relies on rootView having been
            // bound.
            rootView.setVisibility(View.GONE);
            return;
        }
        String pageId = QjPageId.Companion.getInstance().getPageId();
        // A fixed label replaces an empty page id so the show statistic always carries a value.
        QjStatisticHelper.hour24Show(TextUtils.isEmpty(pageId) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : pageId);

        // The container is bound again on each bind, tied to the fragment's lifecycle.
        mTextChainAdHelper.bindContainer(mAdContainer, mFragment.getLifecycle());

        if (applyLoadDataType != null) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + applyLoadDataType.size());
        } else {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This is stored before either branch so the closing setAdMask() has the current list to
        // rebind.
        data = dataBean.hourEntity;
        detailItemView.setVideoMode(dataBean.isVideoItem);
        // On a partial refresh only TYPE_8_15_DAY_HOUR_24_VIEW entries act, and other types are
        // skipped. Only this path loads the text-chain ad.
        if (applyLoadDataType != null && !applyLoadDataType.isEmpty()) {
            //部分数据刷新
            int size = applyLoadDataType.size();
            for (int i = 0; i < size; i++) {

                // The list is raw, so any element that is not a WeatherDetailType throws
                // ClassCastException here.
                QjWeatherDetailTypeAdapter.WeatherDetailType dataType = (QjWeatherDetailTypeAdapter.WeatherDetailType) applyLoadDataType.get(i);
                if (dataType == null) {
                    continue;
                }
                switch (dataType) {

                    case TYPE_8_15_DAY_HOUR_24_VIEW:

                        setViewVisible(rootView);
                        rootView.setVisibility(View.VISIBLE);
                        detailItemView.setVisibility(View.VISIBLE);
                        detailItemView.bindData(dataBean.hourEntity);
                        mTextChainAdHelper.loadAd(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        break;
                }
            }
        } else {
            //全部更新
            ArrayList<QjHours72Bean.HoursEntity> hourEntityList = dataBean.hourEntity;
            // On a full refresh an empty or null hour list hides the whole row instead of showing
            // an empty chart.
            if (hourEntityList != null && !hourEntityList.isEmpty()) {
                setViewVisible(rootView);
                rootView.setVisibility(View.VISIBLE);
                detailItemView.setVisibility(View.VISIBLE);
                detailItemView.bindData(dataBean.hourEntity);
            } else {
                setViewGone(rootView);
            }

        }

        // Setting the listener on each bind replaces the previous one rather than adding another.
        voiceView.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            VoicePlayManager4.Companion.getInstance().speak(UserSession.getSharedInstance().getUserId(), "");
        });
        // The mask decision runs last, so it can hide the hour view just made visible. When no
        // mask is needed it binds the hour list a second time.
        setAdMask();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onShow24Hour(QjShow24HourEvent event) {
        LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The mask is removed at once. The flag then keeps the next setAdMask() during its window
        // from putting it back.
        setAdMask(false);
        show24Hour = true;


    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onVideoFinish(QjHour24VideoFinishEvent event) {
        setAdMask(false);


    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent commItemAdEvent) {
        // Forwards item ad events to the text-chain helper that owns the ad container.
        mTextChainAdHelper.onItemEvent(commItemAdEvent);
    }


    private void setAdMask(boolean mask) {

        // Unmasking always rebinds the stored list, which keeps the hour view current after an ad
        // closes or fails.
        if (!mask) {
            adMask.setVisibility(View.GONE);
            detailItemView.setVisibility(View.VISIBLE);
            detailItemView.bindData(data);
        } else {
            detailItemView.setVisibility(View.GONE);
            adMask.setVisibility(View.VISIBLE);
            // The listener is attached each time the mask is shown, so one tap starts exactly one
            // ad request via toLoadAd.
            adMask.setOnClickListener(v -> {
                Tracker.onClick(v);
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                toLoadAd();
            });
        }

    }
}
