/*
 * Checks that QjBaseFragmentPagerAdapter, a ViewPager2 adapter built from a list of fragment
 * classes, shows only the pages of the latest list passed to setList. Three pages are created and
 * kept offscreen first; then the list shrinks to one, and the pager's inner list must hold a
 * single child.
 */
package com.pridenor.main.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.AppComponent;

/** The main page's tab pager: its pages follow the list of page classes it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjBaseFragmentPagerAdapterTest {

    /**
     * Minimal AppBaseFragment whose view is an empty FrameLayout and whose other hooks do nothing,
     * so only the page count matters. The two subclasses serve only as distinct classes in the
     * lists.
     */
    public static class Page extends AppBaseFragment<Object> {
        @Override
        public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        }

        @Override
        public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void initData(@Nullable Bundle savedInstanceState) {
        }

        @Override
        public void setData(@Nullable Object data) {
        }

        @Override
        public boolean useEventBus() {
            return false;
        }
    }

    public static class OtherPage extends Page {
    }

    public static class ThirdPage extends Page {
    }

    @Test
    public void aSecondListReplacesThePagesShown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        activity.setContentView(pager, new ViewGroup.LayoutParams(-1, -1));
        QjBaseFragmentPagerAdapter adapter = new QjBaseFragmentPagerAdapter(activity);
        adapter.setList(Arrays.asList(Page.class, OtherPage.class, ThirdPage.class));
        pager.setAdapter(adapter);
        // An offscreen limit of 3 keeps all three first pages created, so the later check shows
        // the old pages are removed, not merely never built.
        pager.setOffscreenPageLimit(3);
        // Idles the main looper so the fragment transactions for the first list run before the
        // list is replaced.
        shadowOf(Looper.getMainLooper()).idle();

        adapter.setList(Arrays.asList(OtherPage.class));
        // Measuring and laying out at 480 by 800 after the swap makes the pager lay out its pages
        // again. The idle that follows lets the fragment removals finish.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, adapter.getItemCount());
        // ViewPager2's child 0 is its inner RecyclerView, whose child count is the number of page
        // views attached.
        ViewGroup list = (ViewGroup) pager.getChildAt(0);
        assertEquals(1, list.getChildCount());
    }
}
