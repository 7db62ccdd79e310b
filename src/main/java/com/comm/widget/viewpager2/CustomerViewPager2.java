/*
 * A subclass of the parent class with the same name. It re-exports ViewPager2's page callback and
 * transformer types under this class, so callers can extend them without importing ViewPager2. The
 * only added behavior is getOffscreenPageLimit, which reads the limit from the ViewPager2 returned
 * by getViewPager().
 */
package com.comm.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 通用的翻页容器: 与首页城市翻页同一个实现 (ViewPager2 外包一层)
 */
public class CustomerViewPager2 extends com.pridenor.weather.widget.viewpager2.CustomerViewPager2 {

    /** 翻页回调, 与 ViewPager2 的相同 */
    public abstract static class OnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    }

    /** 翻页监听 (同 OnPageChangeCallback) */
    public abstract static class OnPageChangeListener extends ViewPager2.OnPageChangeCallback {
    }

    /** 翻页时变换页面 */
    public interface PageTransformer extends ViewPager2.PageTransformer {
    }

    public CustomerViewPager2(@NonNull Context context) {
        super(context);
    }

    public CustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int getOffscreenPageLimit() {
        return getViewPager().getOffscreenPageLimit();
    }
}
