/*
 * Binds one entry in the user's feedback list, showing content, last modification time and a
 * status badge, plus a divider hidden on the last row. Tapping the row opens
 * QjFeedbackDetailActivity with the entry's id, but only after a fast-click check and a
 * TsNetworkUtils.d check.
 */
package com.module.suggestions.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.module.suggestions.mvp.entity.QjFeedbackListBean;
import com.module.suggestions.ui.activity.QjFeedbackDetailActivity;

import java.util.List;

import unnamed.ClickGuard;
import unnamed.ToastUtils;

public class QjFeedbackListHolder extends CommItemHolder<QjFeedbackListBean> {

    private final FragmentActivity mContext;

    private final View itemView;

    public QjFeedbackListHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLastView) {
        // Both branches set visibility, so a recycled row that was once last gets its divider
        // back.
        if (isLastView) {
            itemView.findViewById(R.id.item_feedback_line).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.item_feedback_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(QjFeedbackListBean bean, List<Object> list) {
        super.bindData(bean, list);
        if (bean == null) {
            return;
        }
        TextView content = itemView.findViewById(R.id.item_feedback_content);
        content.setText(bean.getContent());

        TextView time = itemView.findViewById(R.id.item_feedback_time);
        time.setText(bean.getModifyTime());

        TextView status = itemView.findViewById(R.id.item_feedback_status);
        // Status 0 comes first: the hasClosed check runs only for other statuses, so a bean with
        // status 0 shows the orange in-progress badge even if hasClosed would return true. Any
        // other status shows gray when closed and green otherwise.
        if (bean.getStatus() == 0) {
            status.setText(R.string.feedback_status_doing);
            status.setBackground(mContext.getResources().getDrawable(R.drawable.qj_feedback_bg_button_orange));
        } else if (bean.hasClosed()) {
            status.setText(R.string.feedback_status_closed);
            status.setBackground(mContext.getResources().getDrawable(R.drawable.qj_feedback_bg_button_gray));
        } else{
            status.setText(R.string.feedback_status_done);
            status.setBackground(mContext.getResources().getDrawable(R.drawable.qj_feedback_bg_button_green));
        }

        itemView.findViewById(R.id.item_feedback_root).setOnClickListener(v -> {
            Tracker.onClick(v);
            // Rapid repeated taps return here before the network check, so at most one detail
            // screen starts per burst.
            if (ClickGuard.isFastClick()) return;
            // When TsNetworkUtils.d returns false, a centred no-network toast appears and the
            // detail screen is not started.
            if (!TsNetworkUtils.d(mContext)) {
                ToastUtils.showCenter(mContext.getResources().getString(R.string.toast_string_tips_no_net));
                return;
            }
            // The listener captures this bean, so the id passed is that of the item bound most
            // recently.
            QjFeedbackDetailActivity.Companion.startActivity(mContext, bean.getId());
        });
    }
}
