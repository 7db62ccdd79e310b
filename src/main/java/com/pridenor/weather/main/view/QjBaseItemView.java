/*
 * Base RelativeLayout for item views that inflates a subclass-supplied layout into itself and
 * binds its annotated views with ButterKnife while it is being constructed.
 */
package com.pridenor.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

/**
 * @desc   : 自定义RelativeLayout参考基类
 */
public abstract class QjBaseItemView extends RelativeLayout {
    public final String tagName = getClass().getSimpleName();
    public Context context = null;

    public QjBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs inside the superclass constructor, so a subclass's getLayoutId must not rely on its
        // own fields, which are not yet initialized at this point.
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        ButterKnife.bind(this);
    }

    /**
     * 根据子布局返回参考子布局资源Id
     */
    public abstract int getLayoutId();
}
