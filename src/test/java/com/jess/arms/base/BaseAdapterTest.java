/*
 * A Robolectric check that a BaseAdapter built with a null list lays out no rows and does not
 * throw. It runs one measure and layout pass by hand on a 100 by 100 RecyclerView.
 */
package com.jess.arms.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list adapter base lays out its rows from its list, which may be absent. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    @Test
    public void aListWithoutRowsLaysOutEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The anonymous subclass supplies only a holder and a layout. setData stays empty because
        // no row is expected to bind.
        list.setAdapter(new BaseAdapter<String>(null) {
            @Override
            public BaseHolder<String> getHolder(View view, int viewType) {
                return new BaseHolder<String>(view) {
                    @Override
                    public void setData(String data, int position) {
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                // The platform's simple_list_item_1 layout is used, so no app resources are
                // needed.
                return android.R.layout.simple_list_item_1;
            }
        });
        activity.setContentView(list, new FrameLayout.LayoutParams(100, 100));
        // Calling measure and layout explicitly runs the layout pass at once, so getChildCount
        // reflects the adapter's item count, 0 for the null list.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        assertEquals(0, list.getChildCount());
    }
}
