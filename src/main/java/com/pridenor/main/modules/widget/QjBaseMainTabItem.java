/*
 * Declares the abstract tab item for the bottom tab bar, adding a red-dot show/hide pair to the
 * library BaseTabItem contract; each subclass decides what the dot does.
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public abstract class QjBaseMainTabItem extends BaseTabItem {


    public QjBaseMainTabItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示红点
     */
    abstract public void showRedDot();

    /**
     * 隐藏红点
     */
    abstract public void hideRedDot();
}
