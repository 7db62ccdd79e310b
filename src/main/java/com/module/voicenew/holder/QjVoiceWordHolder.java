/*
 * Shows one text view from the first QjVoiceWordEntity of the bound item and changes which string
 * of its content list is displayed when a QjChangeWordViewEvent arrives while the item is
 * attached. bindData hides the root when there is no entity. Otherwise it stores the entity and
 * calls initView, which sets margins, shows string 0 through reset, and loads a banner ad.
 * Requests for index 0 are throttled by isFastDoubleClick; other indexes are not.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.gnweather.fuqi.R;
import com.module.voicenew.bean.QjVoiceWordEntity;
import com.module.voicenew.bean.QjVoiceWordItemBean;
import com.module.voicenew.databinding.QjItemVoiceWordBinding;
import com.module.voicenew.event.QjChangeWordViewEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.DensityUtils;
import unnamed.AdHelper;
import unnamed.StringDecoder;
import unnamed.StatusBarUtils4;
import unnamed.LogUtils2;

public class QjVoiceWordHolder extends CommItemHolder<QjVoiceWordItemBean> {
    private static long lastClickTime;
    public QjItemVoiceWordBinding binding;
    public Activity activity;
    /**
     * Only the first entity of the bound item's list is kept.
     */
    private QjVoiceWordEntity data;
    private boolean resume = false;

    public QjVoiceWordHolder(Activity activity, @NonNull QjItemVoiceWordBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        EventBus.getDefault().register(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(QjChangeWordViewEvent event) {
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
        // A null entity, a null list, or an out-of-range index throws inside the try. The
        // exception is printed and the text stays unchanged.
        try {
            // Because of the short-circuit, only index 0 calls isFastDoubleClick, so other indexes
            // never touch lastClickTime. A second index-0 request within 1000 ms of the last
            // accepted one is ignored.
            if (currentId == 0 && isFastDoubleClick()) {
                return;
            }
            binding.wordTv.setText(data.getContentDescList().get(currentId), TextView.BufferType.EDITABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initView() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.wordTv.getLayoutParams();
        // The top margin is the status bar height plus 72 dp.
        lp.topMargin = StatusBarUtils4.getStatusBarHeight(mContext) + DensityUtils.dpToPx(mContext, 72.0F);
        binding.wordTv.setLayoutParams(lp);
        ViewGroup.MarginLayoutParams lpAd = (ViewGroup.MarginLayoutParams) binding.wordAd.getLayoutParams();
        // The bottom margin is the tab-height dimension plus 74 dp, with the float sum truncated
        // toward zero, e.g. 298.5 becomes 298.
        lpAd.bottomMargin = (int) (mContext.getResources().getDimension(R.dimen.bg_main_tab_height) + DensityUtils.dpToPx(mContext, 74.0F));
        binding.wordAd.setLayoutParams(lpAd);
        // With a null or empty list, the text keeps its previous content. Since reset goes through
        // the index-0 throttle, a rebind within 1000 ms of an accepted index-0 switch also leaves
        // the old text.
        if (data.getContentDescList() != null && data.getContentDescList().size() > 0) {
            reset();
        }
        AdHelper.showBannerAd(activity, binding.wordAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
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
        changeView(0);
    }

    @Override
    public void bindData(QjVoiceWordItemBean itemBean, List<Object> payloads) {
        super.bindData(itemBean, payloads);
        // A null bean, null list or empty list hides the whole root and skips initView.
        if (itemBean == null || itemBean.getData() == null || itemBean.getData().size() == 0) {
            binding.rootView.setVisibility(View.GONE);
            return;
        }
        binding.rootView.setVisibility(View.VISIBLE);
        this.data = itemBean.getData().get(0);
        initView();
    }

    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Only calls 1 to 999 ms after the last accepted one count as fast. Accepted calls store
        // their own time, and rejected ones leave the window anchored at the earlier call.
        if (0 < timeD && timeD < 1000) {
            LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }
}
