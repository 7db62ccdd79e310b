/*
 * Draws one red packet slot as stacked layers (received, claimable, waiting countdown, locked
 * mock, VIP and a Lottie opening animation) and routes taps to a PacketCallback. setData must run
 * before the VIP layer is tapped, since that handler reads mPacketBean before checking the
 * callback. setData hides every layer, then shows the set that matches the VIP flag, the paid flag
 * and the packet flags. While the next packet is not yet due, the public handler reposts itself
 * every delay milliseconds to refresh the hour, minute and second texts, until nextTime passes or
 * setHasSkip(true) stops it.
 */
package com.module.redpacket.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.EndTimeBean;
import com.module.redpacket.databinding.QjViewPacketBinding;
import com.module.redpacket.entity.QjPacketBean;

import unnamed.AppConfig;
import unnamed.ClickGuard;
import unnamed.CountdownTimeFormatter;
import unnamed.LottieHelper;
import unnamed.StringDecoder;

public class QjPacketView extends ConstraintLayout {

    private Context mContext;

    // 红包数据
    private QjPacketBean mPacketBean;

    // 点击回调
    private PacketCallback mCallback;

    private QjViewPacketBinding binding;

    // 跳过领取
    private boolean hasSkip = false;

    // 试玩 or 开vip
    private boolean mPaid = false;

    // 红包下次领取时间
    private long nextTime;

    public QjPacketView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public QjPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init(){
        // attachToRoot is true, so the layout's children become children of this ConstraintLayout.
        binding = QjViewPacketBinding.inflate(LayoutInflater.from(mContext), this, true);
        initListener();
    }

    private void initListener(){

        // Claimable layer tap: if the packet is flagged claimable or no wait remains,
        // receive(false) fires. Otherwise a prior skip gives receive(true), else waitToReceive().
        // Example: isNext true, canReceive false, nextTime 10 s ahead, no skip gives
        // waitToReceive().
        binding.canReceive.setOnClickListener(view -> {
            Tracker.onClick(view);
            // The tap is tracked first, then rapid repeat taps are dropped.
            if(ClickGuard.isFastClick()) {
                return;
            }
            if(null != mCallback){
                if(mPacketBean.canReceive || !waitToReceive()){
                    mCallback.receive(false);
                }else {
                    if(hasSkip){
                        mCallback.receive(true);
                    }else{
                        mCallback.waitToReceive();
                    }
                }
            }
        });

        binding.vip.setOnClickListener(view -> {
            Tracker.onClick(view);
            if(ClickGuard.isFastClick()) {
                return;
            }
            // The VIP layer only reacts for the next packet when paid; other taps are ignored.
            if(mPacketBean.isNext && mPaid){
                if(null != mCallback){
                    if(mPacketBean.canReceive || !waitToReceive()){
                        mCallback.receive(false);
                    }else {
                        if(hasSkip){
                            mCallback.receive(true);
                        }else{
                            mCallback.waitToReceive();
                        }
                    }
                }
            }
        });
    }

    private void showAnim(){
        // A fresh helper is built on each call and plays the animation once with no repeats.
        LottieHelper lottieHelper = new LottieHelper(binding.lottie);
        lottieHelper.setRepeatCount(0);
        lottieHelper.setEndVisibility(8);
        lottieHelper.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieHelper.startAnimation(mContext, null, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }


    /**
     * 点击红包打开回调
     */
    public interface PacketCallback{
        // 点击跳过时间
        void receive(boolean hasSkip);

        // 点击时仍需等待
        void waitToReceive();
    }

    /**
     * 设置数据
     */
    public void setData(QjPacketBean bean, long time, PacketCallback packetCallback, int vipMulti, boolean isVip, boolean isPaid){
        // Fields are stored before any view work, so later taps and handler ticks see this packet
        // and time.
        mCallback = packetCallback;
        mPacketBean = bean;
        mPaid = isPaid;
        nextTime = time;

        // Every layer is reset to GONE first, so a reused view keeps nothing from the previous
        // bean.
        binding.mock.setVisibility(GONE);
        binding.received.setVisibility(GONE);
        binding.canReceive.setVisibility(GONE);
        binding.waitReceive.setVisibility(GONE);
        binding.vip.setVisibility(GONE);
        binding.lottie.setVisibility(GONE);
        binding.doubleView.setVisibility(VISIBLE); // 默认显示多倍信息

        // When paid, the multiplier badge shows bean.multi only when it is above 1 (multi 1 hides
        // it). When unpaid, it shows the vipMulti argument instead.
        if(isPaid){
            if(bean.multi > 1){
                binding.doubleView.setVisibility(VISIBLE);
                binding.doubleContent.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.doubleCount.setText("" + bean.multi);
            }else{
                binding.doubleView.setVisibility(GONE);
            }
        }else{
            binding.doubleContent.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.doubleCount.setText("" + vipMulti);
        }

        // vip用户 和 非vip用户
        if(isVip){
            // The VIP layer's selected state mirrors isPaid, and the multiplier badge is hidden
            // whatever the branch above chose.
            binding.vip.setVisibility(VISIBLE);
            binding.vip.setSelected(isPaid);
            binding.vipPacketMoney.setText("" + bean.money);
            binding.doubleView.setVisibility(GONE);
            // vip倒计时
            if(bean.isNext && isPaid){
                // A claimable or skipped packet plays the animation; otherwise the countdown
                // starts ticking.
                if(bean.canReceive || hasSkip){
                    binding.lottie.setVisibility(VISIBLE);
                    showAnim();
                }else{
                    binding.waitReceive.setVisibility(VISIBLE);
                    showTime();
                    // handleMessage removes pending SHOW_TIME messages before reposting, so extra
                    // posts from repeated setData calls collapse into one chain.
                    handler.sendEmptyMessageDelayed(SHOW_TIME, delay);
                }
            }else if(bean.hasReceived()) {
                // 已经领取的
                binding.vip.setVisibility(GONE);
                // A received VIP packet swaps the VIP layer for the received layer. A VIP packet
                // that is neither next-and-paid nor received keeps only the VIP layer with its
                // amount.
                binding.received.setVisibility(VISIBLE);
                binding.packetMoney.setText("" + bean.money);
            }
        }else{
            // 非vip 是否领取
            if(bean.hasReceived()){
                binding.received.setVisibility(VISIBLE);
                binding.packetMoney.setText("" + bean.money);
            }else{ // 未领取
                if(bean.isNext){ // 是下一个红包
                    // A non-VIP next packet gets the claimable layer; its amount shows only when
                    // AppConfig.isShowMoney() is true.
                    binding.canReceive.setVisibility(VISIBLE);
                    if(bean.canReceive || hasSkip){
                        binding.lottie.setVisibility(VISIBLE);
                        showAnim();
                    }else{
                        binding.waitReceive.setVisibility(VISIBLE);
                        showTime();
                        handler.sendEmptyMessageDelayed(SHOW_TIME, delay);
                    }

                    // 领取金额
                    if(AppConfig.isShowMoney()){
                        binding.canPacketMoney.setText("" + bean.money);
                        binding.canPacketMoney.setVisibility(VISIBLE);
                    }else{
                        binding.canPacketMoney.setVisibility(GONE);
                    }

                }else{ // 锁定
                    // Packets that are neither received nor next show the locked mock layer.
                    binding.mock.setVisibility(VISIBLE);
                    if(AppConfig.isShowMoney()){
                        binding.mockPacketMoney.setText("" + bean.money);
                        binding.mockPacketMoney.setVisibility(VISIBLE);
                    }else{
                        binding.mockPacketMoney.setVisibility(GONE);
                    }
                }
            }
        }
    }

    /**
     * 是否需要等待
     */
    private boolean waitToReceive(){
        // This is true only for the next packet before nextTime. It ignores canReceive and
        // hasSkip, which the click handlers check themselves.
        return mPacketBean.isNext && System.currentTimeMillis() < nextTime;
    }

    /**
     * 是否跳过拆红包
     */
    public void setHasSkip(boolean skip){
        // Passing true swaps the countdown for the animation at once, and the handler stops on its
        // next tick. Passing false only clears the flag and changes no view.
        hasSkip = skip;
        if(skip){
            binding.waitReceive.setVisibility(GONE);
            binding.lottie.setVisibility(VISIBLE);
            showAnim();
        }
    }

    /**
     * SHOW_TIME is the handler's message id and delay is the tick in milliseconds. Both are public
     * and mutable, and each tick reads their current values.
     */
    public int SHOW_TIME = 9999;
    public int delay = 500;

    /**
     * 倒计时刷新，到时间后隐藏等待视图
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what == SHOW_TIME){
                if(hasSkip){ // 手动跳过时间
                    removeMessages(SHOW_TIME);
                    return;
                }

                // Before nextTime it refreshes and reposts. After it, it hides the waiting layer
                // and stops, but does not start the animation.
                if(System.currentTimeMillis() < nextTime){
                    showTime();
                    removeMessages(SHOW_TIME);
                    sendEmptyMessageDelayed(SHOW_TIME, delay);
                }else{
                    removeMessages(SHOW_TIME);
                    binding.waitReceive.setVisibility(GONE);
                }
            }
        }
    };

    /**
     * 显示剩余时间
     */
    private void showTime(){
        // Integer division truncates the remaining milliseconds to whole seconds. Example: 90,500
        // ms left gives 90 s.
        EndTimeBean endTimeBean = CountdownTimeFormatter.toEndTime((nextTime - System.currentTimeMillis()) / 1000L);
        binding.hourText.setText(endTimeBean.hour);
        binding.minuteText.setText(endTimeBean.minutes);
        binding.secondText.setText(endTimeBean.second);
    }

    public String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
}
