/*
 * Robolectric tests for the shared list holders. Both ad holders are built with a bare Fragment
 * that is not attached to any activity, then bound to an empty payload list; those tests pass if
 * nothing throws. The third test checks that the generic holder's visibility helpers undo each
 * other. Each ad row is inflated from the real ad layout inside a freshly set-up activity.
 */
package com.comm.common_res.holder;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.comm.common_res.entity.ADInterface;
import com.comm.common_res.entity.CommItemBean;
import com.gnweather.fuqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The shared list holders: ad rows made for a fragment bind, and a hidden card shows again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommItemHoldersTest {

    /**
     * A new activity is set up on each call, so every row gets its own themed context.
     */
    private View adRow() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The FrameLayout parent supplies layout params, and attachToRoot false leaves the row
        // detached, as a list row is before it is attached.
        return LayoutInflater.from(activity).inflate(R.layout.comm_item_holder_ad, new FrameLayout(activity), false);
    }

    @Test
    public void adRowMadeForAFragmentBinds() {
        // There is no assertion: binding an empty CommItemBean with an empty payload list must
        // simply not throw when the owner is an unattached Fragment.
        new CommItemAdHolder(adRow(), new Fragment()).bindData(new CommItemBean(), new ArrayList<>());
    }

    @Test
    public void quickAdRowMadeForAFragmentBinds() {
        // This minimal ADInterface keeps its own position and refresh fields, starting at
        // "home_ad" and false, for the holder to read or write during binding.
        ADInterface item = new ADInterface() {
            private String position = "home_ad";
            private boolean refresh = false;
            public String getAdPosition() { return position; }
            public void setAdPosition(String value) { position = value; }
            public boolean getRefresh() { return refresh; }
            public void setRefresh(boolean value) { refresh = value; }
        };
        // This runs the same check as the test above, against the BravhCommItemAdHolder variant.
        new BravhCommItemAdHolder(adRow(), new Fragment()).bindData(item, new ArrayList<>());
    }

    @Test
    public void hiddenCardShowsAgain() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout card = new FrameLayout(activity);
        card.setLayoutParams(new FrameLayout.LayoutParams(100, 100));
        // The card gets fixed 100 by 100 layout params before the holder is built around it.
        CommItemHolder<Object> holder = new CommItemHolder<>(card);
        // The view is hidden and then shown on the same holder; the assertion reads only the end
        // state, so setViewVisible must fully reverse setViewGone.
        holder.setViewGone(card);
        holder.setViewVisible(card);
        assertEquals(View.VISIBLE, card.getVisibility());
    }
}
