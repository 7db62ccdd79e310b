/*
 * Binds one price option of the pay center and reports taps on it. bindData stores the bean for
 * onClick and switches the title, price background, font type and size between the selected and
 * unselected looks. It then paints the price text with a vertical gradient through
 * setTextViewStyles. Tapping the row root sends the last bound QjPriceBean to
 * PayCenterCallback.onPriceSelected.
 */
package com.module.core.pay.holder;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.gnweather.fuqi.R;
import com.module.core.user.databinding.QjLayoutItemPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.PayCenterCallback;
import unnamed.StringDecoder;

/**
 * 价格条目信息
 */
public class QjPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {

    private QjLayoutItemPriceBinding mBinding;
    private PayCenterCallback mCallback;
    private QjPriceBean mPriceBean;


    public QjPriceItemHolder(QjLayoutItemPriceBinding binding, PayCenterCallback callback) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mCallback = callback;
    }


    /**
     * The gradient runs vertically from y 0 to the paint's current text size in pixels, so the
     * text size must be set first. Unselected text uses the same colour at both ends, which gives
     * a flat colour through the same shader path. invalidate is needed because changing the
     * paint's shader does not redraw the view.
     */
    private void setTextViewStyles(TextView textView, boolean isSelected) {
        float textWidth = textView.getPaint().getTextSize();
        if (isSelected) {
            int colorStart = itemView.getContext().getResources().getColor(R.color.color_pay_price_start_txt);
            int colorEnd = itemView.getContext().getResources().getColor(R.color.color_pay_price_txt);
            LinearGradient linearGradient = new LinearGradient(0,
                    0, 0, textWidth, colorStart, colorEnd, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(linearGradient);
        } else {
            int colorStart = itemView.getContext().getResources().getColor(R.color.app_theme_text_first_level);
            int colorEnd = itemView.getContext().getResources().getColor(R.color.app_theme_text_first_level);
            LinearGradient linearGradient = new LinearGradient(0,
                    0, 0, textWidth, colorStart, colorEnd, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(linearGradient);
        }
        //记得调用invalidate方法刷新界面
        textView.invalidate();
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        // Only clicks on the root count, and nothing is sent before a non-null bean has been
        // bound.
        if (view.getId() == mBinding.priceItemRoot.getId()) {
            if (mPriceBean != null) {
                if (mCallback != null) {
                    mCallback.onPriceSelected(mPriceBean);
                }
            }
        }
    }

    @Override
    public void bindData(QjPriceBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null) {
            return;
        }
        this.mPriceBean = bean;
        // The save-money image shows only for the selected option with a non-empty tips URL; the
        // limited-time image depends on its URL alone.
        if (!TextUtils.isEmpty(bean.saveMoneyTips) && bean.selected) {
            //绑定大图内容
            ImageLoader.load(mContext, mBinding.priceItemSaveMoney, bean.saveMoneyTips);
            mBinding.priceItemSaveMoney.setVisibility(View.VISIBLE);
        } else {
            mBinding.priceItemSaveMoney.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.limitedTimeTips)) {
            mBinding.priceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, mBinding.priceItemLimitedTime, bean.limitedTimeTips);
        } else {
            mBinding.priceItemLimitedTime.setVisibility(View.GONE);
        }
        // A selected option uses font type 10 at 36dip with a bold title; an unselected one uses
        // font type 8 at 28dip with a normal title.
        if (bean.selected) {
            mBinding.priceItemRoot.setSelected(true);
            mBinding.priceItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.priceItemPrice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.qj_bg_price_padding_selected));
            mBinding.priceItemPrice.setFontType(10);
            mBinding.priceItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36);

        } else {
            mBinding.priceItemRoot.setSelected(false);
            mBinding.priceItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.priceItemPrice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.qj_bg_price_padding_normal));
            mBinding.priceItemPrice.setFontType(8);
            mBinding.priceItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
        }
        // Runs after setTextSize so the gradient height follows the new size, for example 36dip
        // rather than 28dip.
        setTextViewStyles(mBinding.priceItemPrice, bean.selected);
        mBinding.priceItemTitle.setText(bean.name);
        try {
            // The price is truncated, not rounded: "19.9" shows 19 and "-0.5" shows 0. A null or
            // non-numeric price is caught and leaves the previous text in place.
            int price = (int) Float.parseFloat(bean.price);
            mBinding.priceItemPrice.setText(price + "");
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Both lines are a decoded prefix plus the raw field, so a null field appears as the text
        // null.
        mBinding.priceItemCommodityPrice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.commodityPrice);
        //内容描述
        mBinding.priceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.description);
        mBinding.priceItemRoot.setOnClickListener(this);
    }
}
