package com.pridenor.main.main.helper;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The coupons ad dialog: with no ad view to show it closes again instead of staying up empty. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjFullInteractionDialogCouponsTest {

    @Test
    public void withoutAnAdViewTheDialogCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QjFullInteractionDialogCoupons dialog = new QjFullInteractionDialogCoupons(activity, null, new View(activity));
        dialog.show();
        assertFalse(dialog.isShowing());
    }
}
