/*
 * Base RecyclerView holder that treats a click anywhere on the row as an item click, reports it
 * with the row's adapter position, and binds ButterKnife fields when a binder exists.
 */
package com.jess.arms.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * RecyclerView 通用 ViewHolder 基类: 绑定视图, 转发条目点击
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected final String TAG = getClass().getSimpleName();
    protected ViewHolderClickListener mOnViewClickListener = null;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        try {
            // Holders without a generated binder throw a RuntimeException, which is ignored so
            // they still work.
            ButterKnife.bind(this, itemView);
        } catch (RuntimeException e) {
            // no generated binder for this holder
        }
    }

    /**
     * 设置数据
     */
    public abstract void setData(T data, int position);

    /**
     * 释放资源
     */
    protected void onRelease() {
    }

    @Override
    public void onClick(View view) {
        if (mOnViewClickListener != null) {
            // The position can be RecyclerView.NO_POSITION (-1) while the row is being removed or
            // updates are pending.
            mOnViewClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void setOnItemClickListener(ViewHolderClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    public interface ViewHolderClickListener {
        void onItemClick(View view, int position);
    }
}
