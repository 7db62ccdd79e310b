/*
 * Shows two lines of tip text from an inflated layout, with one setter writing each line.
 */
package com.comm.widget.adtipviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.comm.widget.databinding.TsViewItemAdTipBeforeBinding;

/**
 * 广告上方的两行提示文字
 */
public class TsAdTwoTipsView extends FrameLayout {
    private final TsViewItemAdTipBeforeBinding binding;

    /**
     * This code-only constructor is the only one, and inflating from XML needs a (Context,
     * AttributeSet) constructor.
     */
    public TsAdTwoTipsView(Context context) {
        super(context);
        binding = TsViewItemAdTipBeforeBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setContentFirst(String text) {
        binding.textFirst.setText(text);
    }

    public void setContentSecond(String text) {
        binding.textSecond.setText(text);
    }
}
