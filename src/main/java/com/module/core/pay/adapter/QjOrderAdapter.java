/*
 * Shows a list of QjOrderItemBean rows, each bound by a QjOrderHolder that receives the same
 * OrderCallback. The adapter keeps its own list, which setData refills from the caller's entries
 * before redrawing every row.
 */
package com.module.core.pay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.pay.holder.QjOrderHolder;
import com.module.core.user.databinding.QjItemUserOrderBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.OrderCallback;

/** The user's orders, one QjOrderHolder each; the holder's buttons report through the page's OrderCallback. */
public class QjOrderAdapter extends RecyclerView.Adapter<QjOrderHolder> {
    /**
     * Handed to every holder at creation and fixed for the adapter's life.
     */
    private final OrderCallback callback;
    private final List<QjOrderItemBean> items = new ArrayList<>();

    public QjOrderAdapter(Activity activity, Lifecycle lifecycle, OrderCallback callback) {
        this.callback = callback;
    }

    public void setData(List<QjOrderItemBean> data) {
        // Because entries are copied, later changes to the caller's list stay invisible until
        // setData runs again; null simply empties the list.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QjOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QjOrderHolder(QjItemUserOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), callback);
    }

    @Override
    public void onBindViewHolder(@NonNull QjOrderHolder holder, int position) {
        // No payloads are ever passed, so every bind is a full bind.
        holder.bindData(items.get(position), Collections.emptyList());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
