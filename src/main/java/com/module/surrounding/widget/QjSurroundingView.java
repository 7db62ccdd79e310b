/*
 * Shows a horizontal strip of surrounding-area items inside a ConstraintLayout. The constructor
 * stores the context and the entity list, then calls initData. initData inflates the container
 * binding into this view and, for a FragmentActivity context, sets up the adapter, the list and
 * the scroll listener, then loads the first data. refreshData wraps each entity in a
 * QjSurroundingItemBean and replaces the adapter's contents. Each time scrolling comes to rest,
 * statistics events are reported.
 */
package com.module.surrounding.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjPeripheryStatisticHelper;
import com.module.surrounding.adapter.QjSurroundingAdapter;
import com.module.surrounding.bean.QjSurroundingItemBean;
import com.module.surrounding.databinding.QjSurroundingViewBinding;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallCounter;
import unnamed.StringDecoder;

public class QjSurroundingView extends ConstraintLayout {
    private Context mContext;

    private QjSurroundingViewBinding binding;

    private QjSurroundingAdapter adapter;

    /**
     * The reference passed in is stored as is; initData reads it for the first load.
     */
    public List<QjSurroundingEntity> data;

    public QjSurroundingView(@NonNull Context context, List<QjSurroundingEntity> data) {
        super(context);
        this.mContext = context;
        this.data = data;
        // Must run after mContext and data are assigned, because initData uses both.
        initData();
    }

    private void initData() {
        binding = QjSurroundingViewBinding.inflate(LayoutInflater.from(mContext),this,true);
        // The adapter needs the activity's Lifecycle. For any other context, the adapter stays
        // null and refreshData must not be called.
        if (mContext instanceof FragmentActivity){
            adapter = new QjSurroundingAdapter(((FragmentActivity)mContext).getLifecycle());
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
            binding.recyclerview.setAdapter(adapter);
            binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so the events fire once each time
                    // scrolling stops, not on every scroll step.
                    if (newState == 0) {
                        QjPeripheryStatisticHelper.peripheryClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // CallCounter passes a count string back through onCount, which is
                        // forwarded as the slide statistic.
                        CallCounter.countAndNotify(
                                QjPageId.getInstance().getPageId(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new CallCounter.CountListener() {
                            @Override
                            public void onCount(String pageId, String count) {
                                QjPeripheryStatisticHelper.peripherySlide(""+count);
                            }
                        });
                    }
                }
            });
            refreshData(data);
        }
    }

    public void refreshData(List<QjSurroundingEntity> data){
        // Rebuilds the whole list on every call; an empty list clears the adapter, and a null list
        // throws in the loop.
        List<CommItemBean> itemBeanList = new ArrayList<>();
        for (QjSurroundingEntity item : data) {
            itemBeanList.add(new QjSurroundingItemBean(item));
        }
        adapter.replace(itemBeanList);
    }
}
