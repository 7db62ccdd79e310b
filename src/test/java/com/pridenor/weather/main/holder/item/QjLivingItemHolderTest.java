/*
 * Inflates the living-index card layout, binds a QjLivingItemBean with a chosen number of entries
 * through QjLivingItemHolder, and checks the card's visibility and its grid adapter. Six entries
 * show and fill the grid; three hide the card and leave the grid empty.
 */
package com.pridenor.weather.main.holder.item;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.pridenor.weather.main.banner.QjLivingEntity;
import com.pridenor.weather.main.bean.item.QjLivingItemBean;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/** The home's living-index card shows the entries the weather gives; with fewer than four it stays hidden. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjLivingItemHolderTest {

    /**
     * Builds a holder on a freshly inflated item and binds a bean with the given number of
     * entries, parsed from JSON as the app's data would be.
     */
    private QjLivingItemHolder bind(int entries) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View item = LayoutInflater.from(activity).inflate(R.layout.qj_item_home_living_holder, null, false);
        // The item is inflated without a parent, so RecyclerView layout parameters are set by
        // hand.
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        QjLivingItemHolder holder = new QjLivingItemHolder(item, activity.getLifecycle(), false, false);
        QjLivingItemBean bean = new QjLivingItemBean();
        bean.livingList = new ArrayList<>();
        for (int i = 0; i < entries; i++) {
            // Entry i gets code "c" + i and name "index " + i, so every entry is distinct.
            bean.livingList.add(new Gson().fromJson("{\"code\":\"c" + i + "\",\"name\":\"index " + i + "\"}", QjLivingEntity.class));
        }
        // An empty payload list asks for a full bind rather than a partial update.
        holder.bindData(bean, Collections.emptyList());
        return holder;
    }

    @Test
    public void showsEachLivingIndexEntry() {
        QjLivingItemHolder holder = bind(6);
        assertEquals(View.VISIBLE, holder.itemView.getVisibility());
        // All six entries reach the grid adapter.
        assertEquals(6, holder.mGridView.getAdapter().getItemCount());
    }

    @Test
    public void fewerThanFourEntriesHideTheCard() {
        QjLivingItemHolder holder = bind(3);
        assertEquals(View.GONE, holder.itemView.getVisibility());
        // With three entries the adapter holds none, so the hidden card also leaves nothing bound.
        assertEquals(0, holder.mGridView.getAdapter().getItemCount());
    }
}
