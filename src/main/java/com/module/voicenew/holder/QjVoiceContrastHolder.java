/*
 * Shows a list item with two pages, viewRealtime and viewContrast, filled from a ContrastData and
 * its OsSpeechDayModel. bindData stores the data and calls initView, which resets to the realtime
 * page, pushes the root below the status bar, fills text and weather icons, and loads one banner
 * ad per page. A QjChangeContrastViewEvent received on the main thread swaps pages with slide
 * animations. It is only acted on between onAttachedToWindow and onDetachFromWindow, which toggle
 * the resume flag.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.gnweather.fuqi.R;
import com.module.voicenew.bean.QjVoiceContrastItemBean;
import com.module.voicenew.databinding.QjItemVoiceDayBinding;
import com.module.voicenew.event.QjChangeContrastViewEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ContrastData;
import unnamed.AdHelper;
import unnamed.StringDecoder;
import unnamed.SkyconManager;
import unnamed.WeatherResUtils;
import unnamed.StatusBarUtils4;
import unnamed.LogUtils2;

/**
 * 实时预测比较
 */
public class QjVoiceContrastHolder extends CommItemHolder<QjVoiceContrastItemBean> {
    /**
     * Static, so the throttle window in isFastDoubleClick is shared by every instance of this
     * class.
     */
    private static long lastClickTime;
    public QjItemVoiceDayBinding binding;
    public Activity activity;
    public ContrastData data;
    /**
     * The page now shown. It stays null until initView runs, so the first startAnim call skips the
     * exit animation.
     */
    public View currentView = null;
    private boolean resume = false;

    public QjVoiceContrastHolder(Activity activity, @NonNull QjItemVoiceDayBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        // Once registered, each constructed holder receives every QjChangeContrastViewEvent posted
        // on the default bus.
        EventBus.getDefault().register(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(QjChangeContrastViewEvent event) {
        // Events that arrive while the item is detached are dropped, so off-screen holders never
        // change page.
        if (resume) {
            changeView(event.currentId);
        }
    }

    /**
     * 改变播报小窗的UI
     *
     * @param currentId 要切换到的View id
     */
    public void changeView(int currentId) {
        // Only 0 selects the realtime page; any other value, negatives included, selects the
        // comparison page.
        if (currentId == 0) {
            startAnim(binding.viewRealtime);
        } else {
            startAnim(binding.viewContrast);
        }
    }

    private void startAnim(View currentView) {
        // Slide animations run only on a real change. exit ignores a null old view.
        if (this.currentView != currentView) {
            exit(this.currentView);
            enter(currentView);
        }
        this.currentView = currentView;
        // Both pages are hidden and then the target is shown, so exactly one page is visible even
        // when no animation ran.
        binding.viewRealtime.setVisibility(View.GONE);
        binding.viewContrast.setVisibility(View.GONE);
        currentView.setVisibility(View.VISIBLE);
    }

    /**
     * 进出动画
     */
    public void enter(View view) {
        if (itemView == null || view == null) {
            return;
        }
        Animation inAnim = AnimationUtils.loadAnimation(mContext, R.anim.qt_slide_right_to_left_in);
        view.startAnimation(inAnim);
    }

    /**
     * 进出动画
     */
    public void exit(View view) {
        if (itemView == null || view == null) {
            return;
        }
        Animation outAnim = AnimationUtils.loadAnimation(mContext, R.anim.qj_slide_right_to_left_out);
        view.startAnimation(outAnim);
    }

    public void initSkyconAnim() {
        binding.lottieAnim.setVisibility(View.VISIBLE);
        // Throws ClassCastException if mContext is not an Activity. removeAllViews before addView
        // keeps a rebind from stacking a second icon view.
        SkyconManager manager = new SkyconManager((Activity) mContext);
        binding.lottieAnim.removeAllViews();
        binding.lottieAnim.addView(manager.getView());
        manager.setAutoPlay(true);
        manager.setIconSize(24.0F);
        // Reads this.data, so this must run only after bindData has stored non-null data.
        manager.setSkycon(data.getRealtimeSkycon(), data.getRealtimeSkyconType());
    }

    public void initView() {
        // Pointing currentView at the realtime page before reset makes startAnim see no change, so
        // a bind shows the realtime page without a slide.
        currentView = binding.viewRealtime;
        reset();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.rootView.getLayoutParams();
        // Needs MarginLayoutParams on rootView, or the cast above throws. The margin equals the
        // status bar height, so content starts below it.
        lp.topMargin = StatusBarUtils4.getStatusBarHeight(mContext);
        binding.rootView.setLayoutParams(lp);

        OsSpeechDayModel model = data.getModel();

        binding.tvAddress.setText(data.getAddress());
        binding.tvTemp.setText(model.getCurrentTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.tvDesc.setText(model.getCurrentSkycon());
        binding.tvWind.setText(model.getWindDirection());
        // Drops the last character of the wind level, so "abc" shows "ab". An empty string makes
        // substring(0, -1) throw, and null throws NullPointerException.
        binding.tvWindLevel.setText(model.getWindLevel().substring(0, model.getWindLevel().length() - 1));
        binding.tvAir.setText(model.getAqi());
        initSkyconAnim();

        binding.todayDayDesc.setText(model.getDaySkycon());
        // The boolean passed to getWeatherBgDrawable is false for both day slots and true for both
        // night slots.
        binding.todayDaySkycon.setImageDrawable(WeatherResUtils.getWeatherBgDrawable(mContext, data.getDaySkyconCode(), false));
        binding.todayDayTemp.setText(model.getMaxTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.todayNightDesc.setText(model.getNightSkycon());
        binding.todayNightSkycon.setImageDrawable(WeatherResUtils.getWeatherBgDrawable(mContext, data.getNightSkyconCode(), true));
        binding.todayNightTemp.setText(model.getMinTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.tomorrowDayDesc.setText(model.getDaySkyconTmr());
        binding.tomorrowDaySkycon.setImageDrawable(WeatherResUtils.getWeatherBgDrawable(mContext, data.getTomorrowDaySkyconCode(), false));
        binding.tomorrowDayTemp.setText(model.getMaxTmrTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.tomorrowNightDesc.setText(model.getNightSkyconTmr());
        binding.tomorrowNightSkycon.setImageDrawable(WeatherResUtils.getWeatherBgDrawable(mContext, data.getTomorrowNightSkyconCode(), true));
        binding.tomorrowNightTemp.setText(model.getMinTmrTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Each page has its own banner container: realtimeAd for the first page, contrastAd for
        // the second.
        AdHelper.showBannerAd(activity, binding.realtimeAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        AdHelper.showBannerAd(activity, binding.contrastAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void onAttachedToWindow() {
        resume = true;
    }

    @Override
    public void onDetachFromWindow() {
        resume = false;
    }

    public void reset() {
        LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns to the realtime page. If that page is already current, it only fixes visibility
        // and plays no animation.
        startAnim(binding.viewRealtime);
    }

    @Override
    public void bindData(QjVoiceContrastItemBean itemBean, List<Object> payloads) {
        super.bindData(itemBean, payloads);
        // A null bean or null data leaves the views showing whatever the previous binding set.
        if (itemBean != null) {
            ContrastData data = itemBean.data;
            if (data != null) {
                this.data = data;
                initView();
            }
        }
    }

    /**
     * Returns true when called less than 1000 ms after the last accepted call, and only false
     * results update the timestamp. Example: accepted at 5000; 5600 gives 600, so true; 6100 gives
     * 1100, so false and 6100 is stored. A zero or negative gap counts as accepted.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }
}
