/*
 * Shows a 45-day weather card as one row of a list: a summary panel on top and a nested list of
 * daily rows below it. The summary panel shows rain days or one of three temperature trends.
 * bindData is the entry point; it hides the card when there are fewer than five days, and
 * otherwise runs initView, resetData, initRecyclerView and initListener in that order, then
 * records an exposure statistic. The needMore flag is the shared state: true keeps the daily list
 * collapsed, false expands it. The expand icon, the rewarded-video listener and the ad events from
 * the event bus each change it and then call set45DayView to redraw. changeAnim and resetAnim are
 * called from outside to slide between summary panels, and an activity-scoped voice view model
 * keeps the play icon in step with month playback.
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
import android.widget.TextView;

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
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.entity.HomeDay45AdErrorEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.business.voice.vm.QjVoiceViewModel;
import com.pridenor.weather.main.adapter.QjVideo45DayAdapter;
import com.pridenor.weather.main.bean.QjDayBean;
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean;
import com.pridenor.weather.main.view.QjVideo45DayVoiceView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.VoicePlayState;
import unnamed.DensityUtils;
import unnamed.ClickGuard;
import unnamed.AdManager5;
import unnamed.AdListenerDefaults;
import unnamed.AdListener;
import unnamed.StringDecoder;
import unnamed.AirQualityCallback;
import unnamed.LogUtils2;
import unnamed.HomeDay45AdManager;

public class QjVideo45DayItemHolder extends CommItemHolder<QjVideo45DayItemBean> {

    /**
     * Replaced by a new adapter on every bind in initRecyclerView; set45DayView uses it, so
     * set45DayView must not run before initRecyclerView.
     */
    private QjVideo45DayAdapter adapter;
    @BindView(R.id.rootView)
    public ViewGroup rootView;

    @BindView(R.id.more_rlyt)
    public View moreRlyt;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.more)
    public ImageView more;


    /********************下雨天数********************/
    //下雨天数布局
    @BindView(R.id.rain_llyt)
    public View rainLlyt;

    //下雨天数
    @BindView(R.id.rain_days)
    public TextView rainDays;

    //第一天
    @BindView(R.id.rain_one_time)
    public TextView rainOneTime;
    @BindView(R.id.rain_one_icon)
    public ImageView rainOneIcon;
    @BindView(R.id.rain_one_desc)
    public TextView rainOneDesc;

    //第二天
    @BindView(R.id.rain_one_divide)
    public View rainOneDivide;
    @BindView(R.id.rain_two_llyt)
    public View rainTwoLlyt;
    @BindView(R.id.rain_two_time)
    public TextView rainTwoTime;
    @BindView(R.id.rain_two_icon)
    public ImageView rainTwoIcon;
    @BindView(R.id.rain_two_desc)
    public TextView rainTwoDesc;

    //第3天
    @BindView(R.id.rain_two_divide)
    public View rainTwoDivide;
    @BindView(R.id.rain_three_llyt)
    public View rainThreeLlyt;
    @BindView(R.id.rain_three_time)
    public TextView rainThreeTime;
    @BindView(R.id.rain_three_icon)
    public ImageView rainThreeIcon;
    @BindView(R.id.rain_three_desc)
    public TextView rainThreeDesc;


    /********************温度相关********************/
    //温度上升天数
    @BindView(R.id.temp_rise_llyt)
    public QjVideo45DayVoiceView tempRiseLlyt;

    //温度下降温度
    @BindView(R.id.temp_down_llyt)
    public QjVideo45DayVoiceView tempDownLlyt;

    //多天温差差异
    @BindView(R.id.temp_range_llyt)
    public QjVideo45DayVoiceView tempRangeLlyt;

    @BindView(R.id.play_icon)
    public ImageView playIcon;

    @BindView(R.id.zan_container)
    public FrameLayout zanContainer;

    /**
     * True means collapsed, showing onlyList; false means expanded, showing allList. bindData
     * never resets it, so an expanded state carries over when the holder is bound to new data.
     */
    private boolean needMore = true;

    /**
     * Set only when bindData accepts the data; resetData later replaces its day45List with a
     * trimmed view.
     */
    private QjVideo45DayItemBean tsVideo45DayItemBean;
    /**
     * The summary panel currently on screen; startAnim compares against it to decide whether a
     * slide animation is needed.
     */
    public View currentView = null;
    /**
     * A subList view of tsDayBeans, so it is only valid until tsDayBeans is next cleared;
     * initRecyclerView reassigns it right after clearing.
     */
    public List<QjDayBean> allList;
    public List<QjDayBean> onlyList;
    public List<D45RainDayInfo> rainList;
    /**
     * Backing list reused across binds; allList and onlyList are windows onto it.
     */
    public List<QjDayBean> tsDayBeans = new ArrayList<>();

    private Lifecycle mLifecycle;

    public QjVideo45DayItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        // Kept so each new adapter can be given the fragment's lifecycle.
        mLifecycle = fragment.getLifecycle();

        ButterKnife.bind(this, itemView);
        // Registration lets the two @Subscriber methods below receive the ad close and ad error
        // events.
        EventBus.getDefault().register(this);

        // The view model is scoped to the activity, so every holder and fragment in that activity
        // shares the same month-play state; the icon shows pause while it is true and play
        // otherwise.
        new ViewModelProvider(fragment.getActivity()).get(QjVoiceViewModel.class).getMonthPlay().observe(fragment.getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    playIcon.setImageResource(R.mipmap.qj_icon_voice_pause);
                } else {
                    playIcon.setImageResource(R.mipmap.qj_icon_voice_play);
                }
            }
        });

    }

    /**
     * 数据初始化
     *
     */
    private void initView() {
        // All four panels are hidden first so that the branch below leaves exactly one visible.
        rainLlyt.setVisibility(View.GONE);
        tempRiseLlyt.setVisibility(View.GONE);
        tempDownLlyt.setVisibility(View.GONE);
        tempRangeLlyt.setVisibility(View.GONE);


        // Panel priority is rain, then temperature rise, then temperature drop, with the range
        // panel as the fallback; resetAnim uses the same order.
        if (!tsVideo45DayItemBean.hasRainDays()) {
            if (tsVideo45DayItemBean.hasTempUp()) {
                tempRiseLlyt.setVisibility(View.VISIBLE);
                currentView = tempRiseLlyt;
            } else if (tsVideo45DayItemBean.hasTempDown()) {
                tempDownLlyt.setVisibility(View.VISIBLE);
                currentView = tempDownLlyt;
            } else {
                tempRangeLlyt.setVisibility(View.VISIBLE);
                currentView = tempRangeLlyt;

            }
        } else {
            rainLlyt.setVisibility(View.VISIBLE);
            currentView = rainLlyt;

            // Entry 0 is read without a size check, so this branch needs at least one rain day in
            // the list.
            rainList = tsVideo45DayItemBean.day15RainTrend.getDayInfos();
            // The count shows every rain day, even though at most three rows are filled below.
            rainDays.setText(rainList.size() + "");

            rainOneTime.setText(rainList.get(0).getDateDesc());
            rainOneIcon.setImageDrawable(rainList.get(0).getSkycon().getSkycon(itemView.getContext(), false));
            rainOneDesc.setText(rainList.get(0).getWeatherDesc());
            // Rows two and three, with their dividers, appear only when there is data for them;
            // for example, two rain days show row two and hide row three and the divider before
            // it.
            if (rainList.size() > 1) {
                rainOneDivide.setVisibility(View.VISIBLE);
                rainTwoLlyt.setVisibility(View.VISIBLE);
                rainTwoTime.setText(rainList.get(1).getDateDesc());
                rainTwoIcon.setImageDrawable(rainList.get(1).getSkycon().getSkycon(itemView.getContext(), false));
                rainTwoDesc.setText(rainList.get(1).getWeatherDesc());
            } else {
                rainOneDivide.setVisibility(View.GONE);
                rainTwoLlyt.setVisibility(View.GONE);
            }

            if (rainList.size() > 2) {
                rainTwoDivide.setVisibility(View.VISIBLE);
                rainThreeLlyt.setVisibility(View.VISIBLE);
                rainThreeTime.setText(rainList.get(2).getDateDesc());
                rainThreeIcon.setImageDrawable(rainList.get(2).getSkycon().getSkycon(itemView.getContext(), false));
                rainThreeDesc.setText(rainList.get(2).getWeatherDesc());
            } else {
                rainTwoDivide.setVisibility(View.GONE);
                rainThreeLlyt.setVisibility(View.GONE);
            }

        }

        // All three temperature panels are filled whatever panel is visible, so a later switch
        // through changeAnim shows ready-filled content.
        if (null != tsVideo45DayItemBean) {


            //温度升高天数
            tempRiseLlyt.updateLeft1(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tempRiseLlyt.updateLeft2(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != tsVideo45DayItemBean.day15TempTrend) {
                // The integer is turned into text by concatenating it with an empty string.
                tempRiseLlyt.updateRight1(0, tsVideo45DayItemBean.day15TempTrend.getHeatDays() + "");
                tempRiseLlyt.updateRight2(0, tsVideo45DayItemBean.day15TempTrend.getHeatDateDesc());


                tempRiseLlyt.updateLeft3(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The numeric value is joined to a decoded suffix to form the displayed text.
                tempRiseLlyt.updateRight3(0, tsVideo45DayItemBean.day15TempTrend.getHeadTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRiseLlyt.updateIcon(0, R.mipmap.xt_icon_voice_temp_up);

            }

            //温度降低天数
            tempDownLlyt.updateLeft1(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tempDownLlyt.updateLeft2(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != tsVideo45DayItemBean.day15TempTrend) {
                tempDownLlyt.updateRight1(0, tsVideo45DayItemBean.day15TempTrend.getCoolDays() + "");
                tempDownLlyt.updateRight2(0, tsVideo45DayItemBean.day15TempTrend.getCoolDateDesc());

                tempDownLlyt.updateLeft3(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempDownLlyt.updateRight3(0, tsVideo45DayItemBean.day15TempTrend.getCoolTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempDownLlyt.updateIcon(0, R.mipmap.xt_icon_voice_temp_down);

            }

            //温差断崖式下降
            tempRangeLlyt.setRlyt1(View.GONE);
            tempRangeLlyt.updateLeft2(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            D45RainTrend trend = tsVideo45DayItemBean.day15TempTrend;

            if (trend != null) {
                tempRangeLlyt.updateRight2(0, trend.getDiffDateDesc());
                tempRangeLlyt.updateLeft3(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRangeLlyt.updateRight3(0, tsVideo45DayItemBean.day15TempTrend.getDiffTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRangeLlyt.updateIcon(0, R.mipmap.xt_icon_voice_temp_diff);
            }
        }
    }

    private void setDianZanView() {
    }

    private void showZanView() {
        // Casting to MarginLayoutParams assumes the parent layout supplies margin-capable params.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) moreRlyt.getLayoutParams();

        zanContainer.setVisibility(View.GONE);
        // The 15 dp margin is converted to pixels for the current screen density.
        lp.bottomMargin = DensityUtils.dpToPx(mContext, 15.0F);
        moreRlyt.setLayoutParams(lp);

    }


    /**
     * 开始动画
     *
     * @param view
     */
    private void startAnim(View view) {
        // The animation runs only when the panel changes: the old panel slides out over 300 ms and
        // the new one slides in over 500 ms. exit returns at once when currentView is still null.
        if (currentView != view) {
            exit(currentView);
            enter(view);
        }
        currentView = view;
        // Whatever the animation, visibility ends with only the requested panel shown.
        rainLlyt.setVisibility(View.GONE);
        tempRiseLlyt.setVisibility(View.GONE);
        tempDownLlyt.setVisibility(View.GONE);
        tempRangeLlyt.setVisibility(View.GONE);

        view.setVisibility(View.VISIBLE);

    }


    /**
     * 1、判断数据是否满足15天
     * 2、先设置5天，直接展示
     */
    public void initRecyclerView() {
        // The list is cleared first because tsDayBeans is reused; rows are built from day45List
        // after resetData has trimmed it to start at today.
        tsDayBeans.clear();
        for (D45WeatherX day45 : tsVideo45DayItemBean.day45List) {
            tsDayBeans.add(new QjDayBean(day45));
        }
        // With 45 days, allList gets 15 rows and onlyList 5. With 7 days, allList keeps all 7 and
        // onlyList gets 5. resetData can leave fewer than five days, for example 3 when today is
        // at index 42 of 45, and Math.min keeps onlyList in range.
        if (tsDayBeans.size() >= 15) {
            allList = tsDayBeans.subList(0, 15);
        } else {
            allList = tsDayBeans;
        }

        onlyList = tsDayBeans.subList(0, Math.min(5, tsDayBeans.size()));

        adapter = new QjVideo45DayAdapter(mLifecycle, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.setAdapter(adapter);

        // Chooses between onlyList and allList according to needMore.
        set45DayView();
    }

    /**
     * 点击更多事件
     */
    private void initListener() {
        // Each bind installs new listeners, and setOnClickListener replaces the previous ones.
        // Fast repeat taps are dropped. Each tap records a statistic and then flips between
        // collapsed and expanded.
        more.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isFastClick()) return;
            if (needMore) {
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                needMore = false;
            } else {
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                needMore = true;
            }
            set45DayView();
        });

        // This tap does not expand the list itself; it opens the ad dialog, and the list expands
        // later through onAdCloseListener or onAdErrorListener.
        moreRlyt.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isFastClick()) return;
            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            toLoadAd();
        });

        playIcon.setOnClickListener((v) -> {
            Tracker.onClick(v);
            if (ClickGuard.isFastClick()) return;
            // If day playback is active, it is toggled through the callback before month playback
            // is handled.
            if (VoicePlayState.dayPlaying && mCallback != null)
                mCallback.togglePlay(playIcon, QjVoiceViewModel.TYPE_DAY);

            // Month playback is toggled when already playing and started otherwise. The icon image
            // is not changed here; the LiveData observer in the constructor updates it.
            if (mCallback != null) {
                if (VoicePlayState.isMonthPlaying()){
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.togglePlay(playIcon, QjVoiceViewModel.TYPE_MONTH);
                }

                else {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.startPlay(playIcon, QjVoiceViewModel.TYPE_MONTH);
                }

            }
        });


    }

    /**
     * video45天权限
     */
    private void loadVideoAd() {
        // Reset before each request so that only a video completed during this request unlocks the
        // full list.
        videoComplete = false;
        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(mFragment.getActivity()).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdListener adListener = new AdListener() {

            @Override
            public void onAdClose(OsAdCommModel<?> osAdCommModel) {
                LogUtils2.print(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Closing the ad before onAdVideoComplete has fired leaves the list collapsed; a
                // completed view is recorded with HomeDay45AdManager and then expands it.
                if (videoComplete) {
                    HomeDay45AdManager.INSTANCE.recordAdShown();
                    needMore = false;
                    set45DayView();
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel nextModel) {
                AdListenerDefaults.onAdAnimShowNext(this, nextModel);
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> osAdCommModel) {

            }

            @Override
            public void onAdError(OsAdCommModel<?> osAdCommModel, int i, String msg) {
                LogUtils2.print(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A failed ad still expands the list, so the user is not left without the full
                // forecast.
                needMore = false;
                set45DayView();
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> osAdCommModel) {

            }

            @Override
            public void onAdNext(OsAdCommModel nextModel) {
                AdListenerDefaults.onAdNext(this, nextModel);
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> osAdCommModel) {

            }

            @Override
            public void onAdVideoComplete(OsAdCommModel<?> osAdCommModel) {
                LogUtils2.print(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Read by onAdClose to tell a finished video from an early close.
                videoComplete = true;
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel commModel) {
                AdListenerDefaults.onImageLoadEnd(this, commModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel commModel, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, commModel, s, s1, s2);
            }
        };
        AdManager5.getInstance().requestAd(requestParams, adListener);
    }

    public boolean videoComplete = false;

    private void resetData() {
        int size = tsVideo45DayItemBean.day45List.size();
        int todayIndex = -1;
        // The loop does not break, so when several days are flagged as today, the last one wins.
        for (int i = 0; i < size; i++) {
            if (tsVideo45DayItemBean.day45List.get(i).isToday()) {
                todayIndex = i;
            }
        }
        // When no day is flagged, todayIndex stays -1 and the list is left unchanged. Otherwise
        // the list starts at today; for example, today at index 2 of 45 leaves 43 days.
        if (todayIndex < size && todayIndex >= 0) {
            // subList returns a view of the original list, and that view is stored back on the
            // bean.
            List<D45WeatherX> weatherXES = tsVideo45DayItemBean.day45List.subList(todayIndex, size);
            tsVideo45DayItemBean.day45List = weatherXES;
        }
    }


    /**
     * 设置滚动列表
     */
    public void set45DayView() {
        // Both controls are hidden first. Collapsed shows five rows plus either the ad entry, when
        // shouldRequestAd is true, or a down arrow. Expanded shows up to fifteen rows and an up
        // arrow.
        moreRlyt.setVisibility(View.GONE);
        more.setVisibility(View.GONE);
        if (needMore) {
            adapter.setData(onlyList);
            if (HomeDay45AdManager.INSTANCE.shouldRequestAd()) {
                moreRlyt.setVisibility(View.VISIBLE);
            } else {
                more.setVisibility(View.VISIBLE);
                more.setImageResource(R.mipmap.qj_icon_spread_down);


            }
        } else {
            adapter.setData(allList);
            more.setVisibility(View.VISIBLE);
            more.setImageResource(R.mipmap.qj_icon_spread_up);
        }

    }

    /**
     * Hides the row inside the parent RecyclerView by setting its height to 0, not just by
     * visibility, so no empty slot is left. If the params are of another type, the cast throws,
     * the exception is caught, null is returned and the params stay unchanged.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup view, boolean visible) {
        try {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (param == null) {
                param = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            if (visible) {
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            } else {
                param.height = 0;
            }

            // Margins are cleared in both states so a hidden row takes up no space at all.
            param.setMargins(0, 0, 0, 0);
            view.setLayoutParams(param);
            return param;
        } catch (Exception e) {

            return null;
        }
    }

    @Override
    public void bindData(QjVideo45DayItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);

        // Fewer than five days hides the whole card. The early return leaves the previous bean,
        // lists and listeners in place.
        if (data == null || data.day45List == null || data.day45List.size() < 5) {
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }
        setViewVisible(rootView, true);
        rootView.setVisibility(View.VISIBLE);
        // Order matters: resetData must run before initRecyclerView so the rows start at today,
        // and initListener comes after the adapter exists because its clicks call set45DayView.
        tsVideo45DayItemBean = data;
        initView();
        resetData();
        initRecyclerView();
        initListener();
        //曝光埋点
        QjEventBean evenBean = new QjEventBean();
        evenBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        evenBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.onShow(evenBean);
        showZanView();
    }

    public void enter(View newView) {
        if (itemView == null || newView == null) {
            return;
        }

        // setFillAfter keeps the view at the animation's end state once the 500 ms slide finishes.
        // A null view is ignored.
        Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.qj_slide_left_to_right_in);
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        newView.startAnimation(animation);
    }

    public void exit(View oldView) {
        if (itemView == null || oldView == null) {
            return;
        }

        // The exit slide is shorter, at 300 ms, so the outgoing panel clears before the incoming
        // one settles.
        Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.qj_slide_left_to_right_out);
        animation.setDuration(300);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        oldView.startAnimation(animation);
    }

    /**
     * A null or empty type is ignored, and so is a type that matches none of the four decoded
     * keys. The first three keys switch only when the bean has data for that panel; the fourth
     * always switches to the range panel.
     */
    public void changeAnim(String type) {
        LogUtils2.print(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
        if (TextUtils.isEmpty(type))
            return;
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (null != tsVideo45DayItemBean && tsVideo45DayItemBean.hasRainDays()) {
                startAnim(rainLlyt);
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (null != tsVideo45DayItemBean && tsVideo45DayItemBean.hasTempUp()) {
                startAnim(tempRiseLlyt);
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (null != tsVideo45DayItemBean && tsVideo45DayItemBean.hasTempDown()) {
                startAnim(tempDownLlyt);

            }
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(tempRangeLlyt);
        }
    }

    /**
     * Returns to the default panel, using the same priority as initView. The bean is read without
     * a null check, so this must only be called after a successful bind.
     */
    public void resetAnim() {

        if (tsVideo45DayItemBean.hasRainDays()) {
            startAnim(rainLlyt);
        } else if (tsVideo45DayItemBean.hasTempUp()) {
            startAnim(tempRiseLlyt);
        } else if (tsVideo45DayItemBean.hasTempDown()) {
            startAnim(tempDownLlyt);
        } else {
            startAnim(tempRangeLlyt);
        }
    }

    /**
     * May stay null until setFragmentCallback is called; the play-icon listener checks it before
     * each use.
     */
    private AirQualityCallback mCallback;

    public void setFragmentCallback(AirQualityCallback callback) {
        mCallback = callback;
    }

    /**
     * 激励视频
     */
    private void toLoadAd() {
        // No callbacks are passed to the dialog; its result comes back through the event-bus
        // subscribers below.
        HomeDay45AdManager.INSTANCE.showAdDialogWithCallbacks(mFragment.getActivity(), null, null);
    }

    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent homeDay45AdClickEvent) {
        // Only events marked as a close expand the list; other click events are ignored.
        if (homeDay45AdClickEvent.isAdClose()) {
            needMore = false;
            set45DayView();
        }
    }

    @Subscriber
    public void onAdErrorListener(HomeDay45AdErrorEvent homeDay45AdErrorEvent) {
        // Every error event expands the list, whatever the error.
        needMore = false;
        set45DayView();
    }

}
