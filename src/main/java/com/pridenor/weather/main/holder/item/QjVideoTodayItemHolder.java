/*
 * Renders a "today" card in a RecyclerView list. bindData takes a QjVideoTodayItemBean and, when
 * it carries 72-hour data, fills six QjVideoTodayVoiceView panels for warnings, real-time, wind,
 * rain, today and tomorrow. It also fills a horizontal hourly strip and wires a play button. Only
 * one panel is visible at a time: changeAnim maps a key string to a panel, and startAnim slides
 * the old panel out and the new one in, tracking the shown one in currentView. An activity-scoped
 * QjVoiceViewModel drives the play/pause icon, and taps are forwarded to an AirQualityCallback
 * supplied through setFragmentCallback.
 */
package com.pridenor.weather.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.business.voice.vm.QjVoiceViewModel;
import com.pridenor.weather.main.adapter.QjVideo24HourAdapter;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean;
import com.pridenor.weather.main.view.QjVideoTodayVoiceView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AirQualityCallback;
import unnamed.AirWeatherUtils;
import unnamed.CallCounter;
import unnamed.ClickGuard;
import unnamed.DensityUtils;
import unnamed.LogUtils2;
import unnamed.StoredValueCodec;
import unnamed.StringDecoder;
import unnamed.TemperatureFormat;
import unnamed.VoiceState;
import unnamed.WeatherResUtils;

/**
 * A list item holder whose constructor does the one-time wiring, while bindData refreshes content
 * each time the item is reused.
 */
public class QjVideoTodayItemHolder extends CommItemHolder<QjVideoTodayItemBean> {


    /**
     * Receiver of play taps. It stays null until setFragmentCallback is called, and both tap paths
     * check it before use.
     */
    private AirQualityCallback mCallback;
    /**
     * Lifecycle of the hosting fragment, passed to the hourly adapter.
     */
    private Lifecycle mLifecycle;

    @BindView(R.id.root_view)
    public ViewGroup rootView;
    @BindView(R.id.top_voice_icon)
    public ImageView playIcon;
    @BindView(R.id.video_today_alert)
    public QjVideoTodayVoiceView alertView;
    @BindView(R.id.video_today_day)
    public QjVideoTodayVoiceView dayView;
    @BindView(R.id.video_today_realtime)
    public QjVideoTodayVoiceView realTimeView;
    @BindView(R.id.video_today_water)
    public QjVideoTodayVoiceView waterView;
    @BindView(R.id.video_today_wind)
    public QjVideoTodayVoiceView windView;
    @BindView(R.id.video_today_tomorrow)
    public QjVideoTodayVoiceView tomorrowView;


    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Created once in the constructor and given a fresh item list by initData on each bind that
     * carries hourly data.
     */
    public QjVideo24HourAdapter adapter;

    @BindView(R.id.zanContainer)
    public FrameLayout zanContainer;


    /**
     * Panel currently on screen; startAnim compares against it to decide whether a slide
     * transition is needed. initView sets it to alertView when there are warnings and to
     * realTimeView otherwise, matching the panel it makes visible.
     */
    public QjVideoTodayVoiceView currentView = null;


    /**
     * Does the setup that does not depend on bound data: binds views, configures the horizontal
     * hourly list and its statistics, and subscribes the play icon to the shared voice state. It
     * runs once per holder, while bindData runs on every reuse.
     */
    public QjVideoTodayItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        // The lifecycle is read before the adapter is built because the adapter constructor needs
        // it.
        mLifecycle = fragment.getLifecycle();
        EventBus.getDefault().register(this);
        // Views must be bound before recyclerView and playIcon are used below; until then those
        // fields are null.
        ButterKnife.bind(this, itemView);
        adapter = new QjVideo24HourAdapter(mLifecycle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Statistics fire only once scrolling settles, so one fling is reported once
                // rather than on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QjStatisticHelper.hour24Click(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}), "");
                    // The listener forwards whatever CallCounter reports to hour24Slide; text is
                    // appended to an empty string, so a null arrives as the string "null".
                    CallCounter.countAndNotify(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                            new CallCounter.CountListener() {
                                @Override
                                public void onCount(String s, String text) {
                                    QjStatisticHelper.hour24Slide(s, "" + text, "");
                                }
                            });
                }
            }
        });
        // The show statistic is recorded once per holder creation, not once per bind.
        QjStatisticHelper.hour24Show(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));


        // Scoping to the activity means every fragment and holder in it shares one day-play state,
        // so the icon follows playback started elsewhere.
        QjVoiceViewModel voiceViewModel = new ViewModelProvider(fragment.getActivity()).get(QjVoiceViewModel.class);
        voiceViewModel.getDayPlay().observe(fragment.getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean play) {
                // The Boolean is unboxed here, so the LiveData has to carry a non-null value.
                if (play) {
                    playIcon.setImageResource(R.mipmap.qj_icon_voice_pause);
                } else {
                    playIcon.setImageResource(R.mipmap.qj_icon_voice_play);
                }
            }
        });

    }


    /**
     * Wraps each hourly entity in a QjHourBean so the adapter receives CommItemBean items. With no
     * 24-hour data it returns early and the adapter keeps its previous list.
     */
    private void initData(QjHours72ItemBean tsHours72ItemBean) {
        if (tsHours72ItemBean.hour24Data == null) {
            return;
        }
        List<CommItemBean> dataList = new ArrayList<>();
        for (QjHours72Bean.HoursEntity hoursEntity : tsHours72ItemBean.hour24Data) {
            QjHourBean QjHourBean = new QjHourBean();
            QjHourBean.setHoursEntity(hoursEntity);
            dataList.add(QjHourBean);
        }

        adapter.setData(dataList);
    }

    /**
     * Installs the play-button handler. It runs on every bind, and each call replaces the listener
     * set by the previous one.
     */
    private void initListener() {
        playIcon.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Rapid repeat taps are dropped before any callback or statistic.
            if (ClickGuard.isFastClick()) return;
            // When the day voice is not locked, a month-type play click is sent first; the
            // day-type request below still follows on the same tap.
            if (!VoiceState.isDayLocked) {
                if (mCallback != null) {
                    mCallback.onPlayClicked(playIcon, QjVoiceViewModel.TYPE_MONTH);
                }
            }
            if (mCallback != null) {
                // In day mode the tap goes out as a play click, otherwise as a play request. Each
                // path logs its own decoded statistic label first.
                if (VoiceState.isDayMode()) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                    mCallback.onPlayClicked(playIcon, QjVoiceViewModel.TYPE_DAY);
                } else {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                    mCallback.onPlayRequested(playIcon, QjVoiceViewModel.TYPE_DAY);
                }
            }
        });

    }

    /**
     * Last item bound with hourly data, kept so resetAnim can choose the starting panel. It stays
     * null until such a bind happens.
     */
    private QjVideoTodayItemBean tsVideoTodayItemBean;

    /**
     * Fills each panel from the item. A panel whose data is absent is not touched and keeps what
     * an earlier bind put there. Only the warning and real-time panels have their visibility set
     * here.
     */
    private void initView(QjVideoTodayItemBean tsVideoTodayItemBean) {
        //1、预警、
        if (!tsVideoTodayItemBean.hasWarnData()) {
            currentView = realTimeView;
            alertView.setVisibility(View.GONE);
            realTimeView.setVisibility(View.VISIBLE);
        } else {
            currentView = alertView;

            alertView.setVisibility(View.VISIBLE);
            realTimeView.setVisibility(View.GONE);

            alertView.updateTitle(View.VISIBLE, tsVideoTodayItemBean.cityName);

            // Entry 0 is read directly, so warnList must be non-empty whenever hasWarnData returns
            // true.
            alertView.updateLeft1WithMargin(View.VISIBLE, tsVideoTodayItemBean.warnList.get(0).getType() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), 1.0f);
            alertView.updateRight1WithSize(View.VISIBLE, tsVideoTodayItemBean.warnList.get(0).getLevel(), 20.0f);

            // A second warning row appears only with two or more warnings; any beyond the second
            // are not shown.
            if (tsVideoTodayItemBean.warnList.size() > 1) {
                alertView.setRlyt2(View.VISIBLE);
                alertView.updateLeft2WithMargin(View.VISIBLE, tsVideoTodayItemBean.warnList.get(1).getType() + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), 1.0f);
                alertView.updateRight21WithSize(View.VISIBLE, tsVideoTodayItemBean.warnList.get(1).getLevel(), 20.0f);
            } else {
                alertView.setRlyt2(View.GONE);
            }


            alertView.updateIcon(View.VISIBLE, R.mipmap.qj_icon_voice_warn);
        }


        if (tsVideoTodayItemBean.hasTodayData()) {
            dayView.updateTitle(View.VISIBLE, tsVideoTodayItemBean.cityName);
            dayView.updateLeft1(View.GONE, "");
            // Today reads day2List entry 0, and the tomorrow block further down reads entry 1.
            D45WeatherX day45WeatherX = tsVideoTodayItemBean.day2List.get(0);
            dayView.updateRight1(View.VISIBLE, day45WeatherX.getSkyStatusDesc());
            dayView.updateLeft2(View.GONE, "");
            // Text is min, a decoded separator, max, then a decoded suffix; for min 12 and max 20
            // it reads 12, separator, 20, suffix.
            dayView.updateRight21(View.VISIBLE, day45WeatherX.getMinTemp() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + day45WeatherX.getMaxTemp() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));

            dayView.showSkycon(View.VISIBLE, this.mContext, day45WeatherX.getSkyDayValue(), day45WeatherX.isNight());

        }
        //3、实时：
        if (tsVideoTodayItemBean.realTime != null) {
            realTimeView.updateTitle(View.VISIBLE, tsVideoTodayItemBean.cityName);
            realTimeView.updateLeft1(View.GONE, "");
            realTimeView.updateRight1(View.VISIBLE, WeatherResUtils.getWeatherLabel(tsVideoTodayItemBean.realTime.skycon));
            realTimeView.updateLeft2(View.VISIBLE, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            // The temperature is rounded to a whole number before the suffix is appended: 23.5
            // becomes 24 and -0.4 becomes 0.
            realTimeView.updateRight21(View.VISIBLE, Math.round(tsVideoTodayItemBean.realTime.getTemperature()) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            realTimeView.showSkycon(View.VISIBLE, mContext, tsVideoTodayItemBean.realTime.skycon, tsVideoTodayItemBean.realTime.isNight);


            // The wind panel reuses the real-time data, so it is filled only when realTime is
            // non-null.
            windView.updateTitle(View.VISIBLE, tsVideoTodayItemBean.cityName);
            windView.updateLeft1(View.VISIBLE, tsVideoTodayItemBean.realTime.windDirection);
            windView.updateRight1(View.VISIBLE, TemperatureFormat.format(tsVideoTodayItemBean.realTime.windSpeed));
            windView.updateRight12(View.VISIBLE, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            windView.updateLeft2(View.VISIBLE, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            windView.updateRight21(View.VISIBLE, tsVideoTodayItemBean.realTime.aqiDesc);
            windView.updateIcon(View.VISIBLE, R.mipmap.qj_icon_voice_wind);
        }


        //水
        if (tsVideoTodayItemBean.hourRainTrendBean != null && tsVideoTodayItemBean.hourRainTrendBean.skycon != null) {
            // Filled only when a rain trend with a sky condition exists.
            waterView.updateTitle(View.VISIBLE, tsVideoTodayItemBean.cityName);

            // When it is not raining, the text shows minutes until rain starts with the start
            // icon. While raining, it shows minutes until the rain stops with the end icon. Both
            // times go through StoredValueCodec.toMinutes.
            if (!tsVideoTodayItemBean.hourRainTrendBean.isRaining) {
                int rainTime = StoredValueCodec.toMinutes(tsVideoTodayItemBean.hourRainTrendBean.rainTime);
                waterView.updateLeft1(View.VISIBLE, rainTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                waterView.updateIcon(View.VISIBLE, R.mipmap.xt_icon_voice_water_start);
            } else {
                int rainTime = StoredValueCodec.toMinutes(tsVideoTodayItemBean.hourRainTrendBean.rainStopTime);
                waterView.updateLeft1(View.VISIBLE, rainTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                waterView.updateIcon(View.VISIBLE, R.mipmap.qj_icon_voice_water_end);

            }
            waterView.updateRight1(View.VISIBLE, AirWeatherUtils.mapWeatherName(tsVideoTodayItemBean.hourRainTrendBean.skycon));
            waterView.updateLeft2(View.GONE, "");
            waterView.updateRight21(View.GONE, "");
        }

        //4、 1天,
        if (tsVideoTodayItemBean.hasTomorrowData()) {
            tomorrowView.updateTitle(View.VISIBLE, tsVideoTodayItemBean.cityName);
            tomorrowView.updateLeft1(View.GONE, "");
            D45WeatherX day45WeatherX1 = tsVideoTodayItemBean.day2List.get(1);
            tomorrowView.updateRight1(View.VISIBLE, day45WeatherX1.getSkyStatusDesc());
            tomorrowView.updateLeft2(View.GONE, "");
            tomorrowView.updateRight21(View.VISIBLE, day45WeatherX1.getMinTemp() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + day45WeatherX1.getMaxTemp() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            // Tomorrow's icon always uses the daytime variant, unlike today's, which passes
            // isNight.
            tomorrowView.showSkycon(View.VISIBLE, this.mContext, day45WeatherX1.getSkyDayValue(), false);
        }

    }

    /**
     * Keeps the like container hidden and gives the hourly list a 15dp bottom margin instead,
     * converted to pixels for the screen density.
     */
    private void showZanView() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();

        zanContainer.setVisibility(View.GONE);
        layoutParams.bottomMargin = DensityUtils.dpToPx(mContext, 15.0F);
        recyclerView.setLayoutParams(layoutParams);
    }


    /**
     * Switches the visible panel for a key. An empty or null key is ignored, and a key matching no
     * decoded constant leaves the panel unchanged. Keys are tested in order and the first match
     * wins.
     */
    public void changeAnim(String alert) {
        LogUtils2.log(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + alert);
        if (TextUtils.isEmpty(alert)) {
            return;
        }
        // Switch to the card whose key matches
        if (alert.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            startAnim(alertView);
        } else if (alert.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            startAnim(realTimeView);
        } else if (alert.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            startAnim(windView);
        } else if (alert.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            startAnim(dayView);
        } else if (alert.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            startAnim(waterView);
        } else if (alert.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            startAnim(tomorrowView);
        }

    }


    /**
     * Slides the current panel out and the target in only when they differ. It then hides all six
     * panels and shows the target, so afterward only the target is visible. Exceptions are printed
     * and not rethrown.
     */
    private void startAnim(QjVideoTodayVoiceView view) {
        try {
            if (currentView != view) {
               // exit returns early on null, so a null currentView causes no failure here.
               exit(currentView);
               enter(view);
            }
            currentView = view;
            alertView.setVisibility(View.GONE);
            dayView.setVisibility(View.GONE);
            realTimeView.setVisibility(View.GONE);
            waterView.setVisibility(View.GONE);
            windView.setVisibility(View.GONE);
            tomorrowView.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Plays a 500 ms slide-in; fillAfter keeps the final position after the animation ends.
     */
    public void enter(View view) {
        if (this.itemView == null || view == null) {
            return;
        }
        Animation enterAnim = AnimationUtils.loadAnimation(this.itemView.getContext(), R.anim.qj_slide_left_to_right_in);
        enterAnim.setDuration(500);
        enterAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        enterAnim.setFillAfter(true);
        view.startAnimation(enterAnim);
    }

    /**
     * The 300 ms slide-out is shorter than the 500 ms entry, so the outgoing panel finishes moving
     * first.
     */
    public void exit(View view) {
        if (this.itemView == null || view == null) {
            return;
        }
        Animation exitAnim = AnimationUtils.loadAnimation(this.itemView.getContext(), R.anim.qj_slide_left_to_right_out);
        exitAnim.setDuration(300);
        exitAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        exitAnim.setFillAfter(true);
        view.startAnimation(exitAnim);
    }

    /**
     * Goes back to the starting panel, chosen as initView chooses it: warnings if any exist,
     * otherwise real-time. It does nothing before the first bind with hourly data.
     */
    public void resetAnim() {
        if (tsVideoTodayItemBean == null) {
            return;
        }
        //1、预警、
        if (!tsVideoTodayItemBean.hasWarnData()) {
            startAnim(realTimeView);
        } else {
            startAnim(alertView);
        }

    }


    /**
     * Until this is called, play taps pass the click guard but reach no callback.
     */
    public void setFragmentCallback(AirQualityCallback airQualityCallback) {
        this.mCallback = airQualityCallback;
    }

    /**
     * Expands or collapses a list item: wrap_content height when visible and height 0 when hidden,
     * with full width and zero margins in both cases. It creates RecyclerView params when none
     * exist, and existing params must be RecyclerView.LayoutParams or the cast fails.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup viewBg, boolean visible) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewBg.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (visible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        } else {
            layoutParams.height = 0;
        }
        layoutParams.setMargins(0, 0, 0, 0);
        viewBg.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * Binds the item only when it carries 72-hour data; otherwise it collapses the root to zero
     * height so the list shows no gap. The item is stored before the panels are filled so a later
     * resetAnim uses this item. On a reused holder every step runs again, including installing the
     * click listener.
     */
    @Override
    public void bindData(QjVideoTodayItemBean tsVideoTodayItemBean, List<Object> payloads) {
        super.bindData(tsVideoTodayItemBean, payloads);
        if (tsVideoTodayItemBean != null && tsVideoTodayItemBean.tsHours72ItemBean != null) {
            //设置visible
            setViewVisible(rootView, true);
            // Both height and visibility are reset because a recycled holder may have been
            // collapsed by an earlier bind.
            rootView.setVisibility(View.VISIBLE);
            this.tsVideoTodayItemBean = tsVideoTodayItemBean;
            initView(tsVideoTodayItemBean);
            initData(tsVideoTodayItemBean.tsHours72ItemBean);
            initListener();
            showZanView();
        } else {
            //设置gone
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
        }
    }


}
