/*
 * Binds one help-center question row: it loads the icon when a URL is present, shows the title and
 * hides the divider on the last row. CommItemHolder drives it through setLastView and bindData.
 * The click handler set in bindData captures the bean, so each rebind replaces it with a handler
 * for the current item.
 */
package com.module.suggestions.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.module.suggestions.mvp.entity.QjHelperQuestionBean;

import java.util.List;

import unnamed.ClickGuard;
import unnamed.ImageLoader;
import unnamed.PageLauncher;
import unnamed.ToastUtils;

public class QjCommonQuestionHolder extends CommItemHolder<QjHelperQuestionBean> {

    private final FragmentActivity mContext;

    private final View itemView;

    public QjCommonQuestionHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLastView) {
        // Both branches set visibility, because a recycled holder that was once the last row would
        // otherwise keep its divider hidden.
        if (isLastView) {
            itemView.findViewById(R.id.common_question_line).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.common_question_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(QjHelperQuestionBean bean, List<Object> list) {
        super.bindData(bean, list);
        // A null bean leaves the row as it was, with its earlier title, icon and click handler,
        // since nothing below runs.
        if (bean == null) {
            return;
        }

        ImageView iconView = itemView.findViewById(R.id.common_question_icon);
        // With an empty URL no load starts, so a recycled view keeps whatever image it last
        // showed.
        if (!TextUtils.isEmpty(bean.getIconUrl())) {
            ImageLoader.loadImage(mContext, iconView, bean.getIconUrl());
        }
        TextView titleView = itemView.findViewById(R.id.common_question_title);
        titleView.setText(bean.getQuestionTitle());

        itemView.findViewById(R.id.common_question_root).setOnClickListener(v -> {
            Tracker.onClick(v);
            // Tracker records every tap, but rapid repeats stop here, before the statistic call
            // and the page launch.
            if (ClickGuard.isFastClick()) return;
            QjStatisticHelper.helpCenterClick(bean.getQuestionTitle());
            // When TsNetworkUtils.d returns true, the question URL opens with an empty title
            // argument; otherwise a centred toast from toast_string_tips_no_net is shown.
            if (TsNetworkUtils.d(mContext)) {
                PageLauncher.launchPage(mContext, "", bean.getQuestionUrl(), true);
            } else {
                ToastUtils.showCenter(mContext.getResources().getString(R.string.toast_string_tips_no_net));
            }
        });
    }
}
