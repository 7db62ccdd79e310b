/*
 * Robolectric tests that drive each shared widget through its public methods inside a set-up
 * AppCompatActivity. They assert on callbacks recorded into local lists, which checks order and
 * count together, or on the view state that results. The flow layout and marquee tests measure or
 * build text by hand instead of waiting for a layout pass.
 */
package com.comm.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.comm.widget.adtipviews.TsAdExitTipView;
import com.comm.widget.custom.AmountView;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.comm.widget.flow.CommonFlowLayout;
import com.comm.widget.marqueeview.HomeMarqueeView;
import com.comm.widget.marqueeview.MarqueeView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.recyclerview.RecyclerChangeListener;
import com.gnweather.fuqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The shared widgets the pages use: amount picker, parent list's refresh state, exit tip, lifecycle dialog, flow layout, marquee titles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonWidgetsTest {

    @Test
    public void amountStaysInRangeAndReportsChanges() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AmountView view = new AmountView(activity);
        List<Integer> seen = new ArrayList<>();
        // Each amount the view reports is appended in order.
        view.setOnAmountChangeListener(seen::add);
        // Trace: the increase click reports 2, so the start value is 1. setAmount(10) is clamped
        // to the maximum of 3 and reported as 3. setAmount(0) is raised to 1 and reported as 1.
        // That gives 2, 3, 1 and a final amount of 1.
        view.setMaxAmount(3);
        view.findViewById(R.id.btnIncrease).performClick();
        view.setAmount(10);
        view.setAmount(0);
        assertEquals(1, view.getAmount());
        assertEquals(List.of(2, 3, 1), seen);
    }

    @Test
    public void parentListAllowsRefreshOnlyAtTop() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ParentRecyclerView list = new ParentRecyclerView(activity);
        // The layout manager is installed before the listener and reset, the order this test
        // relies on.
        list.initLayoutManager(activity);
        List<RecyclerChangeListener.ChangeState> states = new ArrayList<>();
        list.setChangeListener(new RecyclerChangeListener() {
            @Override
            public void onStateChanged(ChangeState changeState) {
                states.add(changeState);
            }
        });
        // The states list holds exactly one entry after reset, so setting the listener alone fires
        // nothing. reset itself reports ENABLE_REFRESH once and leaves the list at the top.
        list.reset();
        assertTrue(list.isTop());
        assertEquals(List.of(RecyclerChangeListener.ChangeState.ENABLE_REFRESH), states);
    }

    @Test
    public void exitTipRoutesButtons() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        TsAdExitTipView tip = new TsAdExitTipView(activity, new TsAdExitTipView.OnExitListener() {
            @Override
            public void onExit() {
                calls.add("exit");
            }

            @Override
            public void onDismiss() {
                calls.add("dismiss");
            }
        });
        // keepOn must call only onDismiss and exit must call only onExit, each once, so the
        // recorded order matches the click order.
        tip.getBinding().keepOn.performClick();
        tip.getBinding().exit.performClick();
        assertEquals(List.of("dismiss", "exit"), calls);
    }

    @Test
    public void lifecycleDialogClosesWithItsPage() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The layout passed here must contain R.id.content, which the click listener and
        // getChildView look up.
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(controller.get(), R.layout.ts_view_item_ad_tip);
        final boolean[] clicked = {false};
        // setOnClickListener returns the dialog, which lets setCancel be chained onto it.
        dialog.setOnClickListener(R.id.content, v -> clicked[0] = true).setCancel(false);
        dialog.show();
        assertTrue(dialog.isShowing());
        // getChildView finds the view inside the shown dialog, so the click reaches the listener
        // registered above.
        dialog.getChildView(R.id.content).performClick();
        assertTrue(clicked[0]);
        // Destroying the activity through its controller must close the dialog on its own; the
        // test never calls dismiss.
        controller.destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void flowLayoutIsAsWideAsItsWidestRow() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonFlowLayout flow = new CommonFlowLayout(activity, null);
        // The widths are 350, 100 and 320, each 10 high. MarginLayoutParams default to zero
        // margins, so only the widths decide where rows wrap.
        for (int width : new int[]{350, 100, 320}) {
            flow.addView(new View(activity), new ViewGroup.MarginLayoutParams(width, 10));
        }
        // Trace at a 400 limit: 350 + 100 = 450 overflows, so 100 starts a second row, and 100 +
        // 320 = 420 overflows again. That makes three rows. The widest is 350 and the height is 3
        // × 10 = 30, since the UNSPECIFIED height imposes no cap.
        flow.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(350, flow.getMeasuredWidth());
        assertEquals(30, flow.getMeasuredHeight());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void marqueeTitlesUseEighteenSp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, activity.getResources().getDisplayMetrics());
        HomeMarqueeView home = new HomeMarqueeView(activity, null);
        // text and width are set directly and buildText is called by hand, so the text view exists
        // without a layout pass.
        home.text = "Beijing";
        home.width = 1000;
        home.buildText();
        // The 0.5px tolerance absorbs float rounding between applyDimension and the size the
        // TextView stores.
        assertEquals(expected, home.textView.getTextSize(), 0.5f);
        MarqueeView marquee = new MarqueeView(activity, null);
        marquee.text = "Beijing";
        marquee.width = 1000;
        marquee.buildText();
        assertEquals(expected, marquee.textView.getTextSize(), 0.5f);
    }
}
