/*
 * Shows a list item with two monthly pages, monthWater and monthTemp, filled from a
 * SpeechMonthState and its OsSpeechMonthModel. bindData stores the data and calls initView, which
 * resets to monthWater, offsets the root by the status bar height, fills counts and temperatures,
 * and loads a banner ad into each page. A QjChangeMonthViewEvent handled on the main thread slides
 * between the pages, but only while the resume flag set by attach and cleared by detach is true.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.jalriria.ossservice.data.OsDayEntity;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.gnweather.fuqi.R;
import com.module.voicenew.bean.QjVoiceMonthItemBean;
import com.module.voicenew.databinding.QjItemVoiceMonthBinding;
import com.module.voicenew.event.QjChangeMonthViewEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.SpeechMonthState;
import unnamed.AdHelper;
import unnamed.StringDecoder;
import unnamed.StatusBarUtils4;
import unnamed.LogUtils2;

public class QjVoiceMonthHolder extends CommItemHolder<QjVoiceMonthItemBean> {
    /**
     * Static and separate from the other holder classes, so the throttle window is shared only
     * among month holders.
     */
    private static long lastClickTime;
    public QjItemVoiceMonthBinding binding;
    public Activity activity;
    public SpeechMonthState data;
    public View currentView = null;
    private boolean resume = false;

    public QjVoiceMonthHolder(Activity activity, @NonNull QjItemVoiceMonthBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        EventBus.getDefault().register(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(QjChangeMonthViewEvent event) {
        // Events that arrive while the item is detached are ignored.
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
        // Only 0 selects monthWater; every other value selects monthTemp.
        if (currentId == 0) {
            startAnim(binding.monthWater);
        } else {
            startAnim(binding.monthTemp);
        }
    }

    private void startAnim(View currentView) {
        // The exit and enter animations run only when the target page differs from the current
        // one.
        if (this.currentView != currentView) {
            exit(this.currentView);
            enter(currentView);
        }
        this.currentView = currentView;
        // Both pages are hidden first, so only the target remains visible.
        binding.monthWater.setVisibility(View.GONE);
        binding.monthTemp.setVisibility(View.GONE);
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

    public void initView() {
        // Setting currentView to monthWater first means reset plays no slide during binding.
        currentView = binding.monthWater;
        reset();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.rootView.getLayoutParams();
        lp.topMargin = StatusBarUtils4.getStatusBarHeight(mContext);
        binding.rootView.setLayoutParams(lp);

        OsSpeechMonthModel model = data.getMonthModel();

        // The + "" turns the number into a String. Passing an int to setText would treat it as a
        // resource id.
        binding.waterCount.setText(data.getDays() + "");
        // Only the first day entry is read. With a null or empty list, the date and the two
        // description views keep text from the previous binding.
        if (model.getDayList() != null && model.getDayList().size() > 0) {
            OsDayEntity dayEntity = model.getDayList().get(0);
            binding.waterDate.setText(dayEntity.getMonth() + dayEntity.getDay());
            binding.waterDayDesc.setText(data.getTitle());
            binding.waterNightDesc.setText(data.getDescription());
        }

        binding.riseCount.setText(data.getYear() + "");
        // Shows the model's maximum temperature in the view named riseTempMax, next to the year
        // count.
        binding.riseTempMax.setText(model.getMaxTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.fallCount.setText(data.getMonth() + "");
        binding.fallTempMin.setText(model.getMinTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.tempDiff.setText(model.getDiffTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.diffTempDate.setText(model.getDiffMonth() + model.getDiffDay());

        AdHelper.showBannerAd(activity, binding.waterAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        AdHelper.showBannerAd(activity, binding.tempAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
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
        // Returns to monthWater, animating only if another page was current.
        startAnim(binding.monthWater);
    }

    @Override
    public void bindData(QjVoiceMonthItemBean itemBean, List<Object> payloads) {
        super.bindData(itemBean, payloads);
        if (itemBean != null) {
            SpeechMonthState data = itemBean.data;
            // A null bean or null data skips initView entirely.
            if (data != null) {
                this.data = data;
                initView();
            }
        }
    }

    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A call within 1000 ms of the last accepted call returns true without moving the
        // timestamp. A gap of 1000 ms or more, or a non-positive gap, is accepted and recorded.
        if (0 < timeD && timeD < 1000) {
            LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }
}
