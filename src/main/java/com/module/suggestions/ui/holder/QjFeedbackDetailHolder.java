/*
 * Binds one message in a feedback conversation. A bean type of 1 shows the admin-side layout and
 * hides the user-side one, and any other type does the reverse. Either side gets a time, a content
 * text and a horizontal image strip. Image URLs come from one string split into pieces, capped at
 * three, and are fed to a fresh QjFeedbackDetailImageAdapter. setLastView adds a 20 dp bottom
 * margin to the last message only.
 */
package com.module.suggestions.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.gnweather.fuqi.R;
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean;
import com.module.suggestions.mvp.entity.QjImageBean;
import com.module.suggestions.ui.adapter.QjFeedbackDetailImageAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.StringDecoder;

public class QjFeedbackDetailHolder extends CommItemHolder<QjFeedbackDetailBean> {

    private final FragmentActivity mContext;

    private final View itemView;

    public QjFeedbackDetailHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLastView) {
        View view = itemView.findViewById(R.id.feedback_detail_root);
        // The cast assumes the root's parent gives it margin-capable layout params; setting 0 dp
        // in the else branch resets the margin on recycled rows that were last before.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (isLastView) {
            layoutParams.bottomMargin = DensityUtils.dpToPx(mContext, 20f);
        } else {
            layoutParams.bottomMargin = DensityUtils.dpToPx(mContext, 0f);
        }
        // Reassigning the params requests a new layout so the changed margin takes effect.
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void bindData(QjFeedbackDetailBean bean, List<Object> list) {
        super.bindData(bean, list);
        if (bean == null) {
            return;
        }

        // Refers to whichever side's image list is visible, so the image code after the branch
        // serves both layouts.
        RecyclerView imageRecyclerView;
        if (bean.getType() == 1) {
            itemView.findViewById(R.id.feedback_detail_admin).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.feedback_detail_user).setVisibility(View.GONE);
            TextView timeTv = itemView.findViewById(R.id.feedback_detail_admin_time);
            timeTv.setText(bean.getCreateTime());
            TextView contentTv = itemView.findViewById(R.id.feedback_detail_admin_content);
            contentTv.setText(bean.getContent());
            imageRecyclerView = itemView.findViewById(R.id.feedback_detail_admin_imgs);
        } else {
            itemView.findViewById(R.id.feedback_detail_user).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.feedback_detail_admin).setVisibility(View.GONE);
            TextView timeTv = itemView.findViewById(R.id.feedback_detail_user_time);
            timeTv.setText(bean.getCreateTime());
            TextView contentTv = itemView.findViewById(R.id.feedback_detail_user_content);
            contentTv.setText(bean.getContent());
            imageRecyclerView = itemView.findViewById(R.id.feedback_detail_user_imgs);
        }
        // A new adapter and layout manager are attached on every bind, replacing those left by the
        // previous item bound to this holder.
        QjFeedbackDetailImageAdapter mAdapter = new QjFeedbackDetailImageAdapter(mContext, mContext.getLifecycle());
        imageRecyclerView.setAdapter(mAdapter);
        imageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            // The separator comes from StringDecoder; each piece, including empty ones between
            // adjacent separators, becomes one image bean. String.split never returns null and
            // drops trailing empty pieces.
            String[] imgList = bean.getImgUrl().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A zero-length result can occur when the text holds only separators, and then the
            // strip is hidden.
            if (imgList != null && imgList.length > 0) {
                List<QjImageBean> imagelist = new ArrayList<>();
                for (int i = 0; i < imgList.length; i++) {
                    imagelist.add(new QjImageBean(imgList[i]));
                }
                // Only the first three images are shown; for example, five URLs yield a list of
                // three. subList returns a view backed by the full list.
                if (imagelist.size() > 3) {
                    imagelist = imagelist.subList(0, 3);
                }
                imageRecyclerView.setVisibility(View.VISIBLE);
                mAdapter.setData(imagelist);
            } else {
                imageRecyclerView.setVisibility(View.GONE);
            }
        } else {
            // Hidden here too, because a recycled row may still show the strip from an earlier
            // item.
            imageRecyclerView.setVisibility(View.GONE);
        }

    }
}
