/*
 * Builds a ShadowLayout from a hand-made attribute set inside a Robolectric activity, then checks
 * the corner radius and the padding the layout derives from those attributes.
 */
package com.comm.common_sdk.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;

import com.gnweather.fuqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shadow card reads its attributes: padding makes room for the shadow on the sides that show it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShadowLayoutTest {
    @Test
    public void paddingLeavesRoomForShadowOnShownSides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.jrl_shadowLimit, "6px")
                .addAttribute(R.attr.jrl_dx, "-2px")
                .addAttribute(R.attr.jrl_cornerRadius, "9px")
                .addAttribute(R.attr.jrl_topShow, "false")
                .build();
        // The layout is constructed directly with the attributes. All values are in px, so the
        // expected paddings need no density scaling.
        ShadowLayout layout = new ShadowLayout(activity, attrs);
        assertEquals(9f, layout.cornerRadius, 0f);
        // The left and right padding are expected to be 8, the 6px limit plus the 2px size of dx.
        // The bottom is expected to be 6, the limit alone, since no dy is set. The top is expected
        // to be 0 because jrl_topShow is false.
        assertEquals(8, layout.getPaddingLeft());
        assertEquals(8, layout.getPaddingRight());
        assertEquals(0, layout.getPaddingTop());
        assertEquals(6, layout.getPaddingBottom());
    }
}
