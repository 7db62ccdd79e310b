/*
 * Puts a list of CommItemBean cards into QjMultiTypeAdapter, inside a RecyclerView hosted by an
 * activity with an attached Fragment. It then checks which holder class each position got and how
 * many grid entries the living card shows. One test mixes a living card with a weather list card.
 * The other updates the living card in place with a larger bean, then replaces the whole list with
 * an empty one.
 */
package com.pridenor.weather.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.google.gson.Gson;
import com.pridenor.weather.main.banner.QjLivingEntity;
import com.pridenor.weather.main.bean.item.QjHomeWeatherListBean;
import com.pridenor.weather.main.bean.item.QjLivingItemBean;
import com.pridenor.weather.main.holder.item.QjHomeWeatherListHolder;
import com.pridenor.weather.main.holder.item.QjLivingItemHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A city page's card list: each bean's view type gives its card; new data replaces the cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjMultiTypeAdapterTest {

    /**
     * The entries' codes and names are numbered from 0, and their count is what the holder's grid
     * adapter later reports.
     */
    private static QjLivingItemBean living(int entries) {
        QjLivingItemBean bean = new QjLivingItemBean();
        bean.livingList = new ArrayList<>();
        for (int i = 0; i < entries; i++) {
            bean.livingList.add(new Gson().fromJson("{\"code\":\"c" + i + "\",\"name\":\"n" + i + "\"}", QjLivingEntity.class));
        }
        return bean;
    }

    /**
     * The one-element array carries the adapter back out, since the method already returns the
     * RecyclerView. The fragment is committed with commitNow, so it is attached before the adapter
     * is built with it. The 1080 by 5000 box leaves room for every card to be bound at once.
     */
    private static RecyclerView page(List<CommItemBean> cards, QjMultiTypeAdapter[] out) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        out[0] = new QjMultiTypeAdapter(activity, fragment, cards, "");
        rv.setAdapter(out[0]);
        activity.setContentView(rv, new FrameLayout.LayoutParams(1080, 5000));
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    @Test
    public void eachCardTypeGetsItsHolder() {
        List<CommItemBean> cards = new ArrayList<>();
        cards.add(living(6));
        cards.add(new QjHomeWeatherListBean());
        QjMultiTypeAdapter[] adapter = new QjMultiTypeAdapter[1];
        RecyclerView rv = page(cards, adapter);
        assertEquals(2, adapter[0].getItemCount());
        assertTrue(rv.findViewHolderForAdapterPosition(0) instanceof QjLivingItemHolder);
        assertTrue(rv.findViewHolderForAdapterPosition(1) instanceof QjHomeWeatherListHolder);
        QjLivingItemHolder holder = (QjLivingItemHolder) rv.findViewHolderForAdapterPosition(0);
        // Six living entries go in, so the holder's grid shows six items.
        assertEquals(6, holder.mGridView.getAdapter().getItemCount());
    }

    @Test
    public void newDataReplacesTheCardOfItsType() {
        List<CommItemBean> cards = new ArrayList<>();
        cards.add(living(6));
        QjMultiTypeAdapter[] adapter = new QjMultiTypeAdapter[1];
        RecyclerView rv = page(cards, adapter);
        // The new bean has the living card's type, and the assertion below finds it still at
        // position 0 with 8 entries, so it replaced the card rather than adding one.
        adapter[0].updateItemBeanData(living(8));
        // With the item animator removed, the change is not run as an animation, so after idle and
        // a new layout the holder at position 0 is the rebound one.
        rv.setItemAnimator(null);
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        QjLivingItemHolder holder = (QjLivingItemHolder) rv.findViewHolderForAdapterPosition(0);
        assertEquals(8, holder.mGridView.getAdapter().getItemCount());
        // Replacing with an empty list leaves zero items; the false flag is passed through as
        // given.
        adapter[0].replace(new ArrayList<>(), false);
        assertEquals(0, adapter[0].getItemCount());
    }
}
