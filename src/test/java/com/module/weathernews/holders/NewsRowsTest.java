/*
 * Drives three news-list row paths under Robolectric, each hosted in a freshly built
 * AppCompatActivity. The first is a base holder's item click on an ad that carries a deep link.
 * The second is a big-picture ad holder whose delete button hides its row before the holder is
 * bound again. The third is a video ad holder rebound while its first ad request is still
 * unanswered. The last test swaps AdManager2's shared adLibService for a recorder and sets it back
 * to null in finally, so later tests never see the recorder.
 */
package com.module.weathernews.holders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ads.lib.OsAdLibServiceImpl;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.gnweather.fuqi.R;
import com.module.core.QjServerStandIn;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.holders.video.QjNewsInfoVideoAdHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdManager2;
import unnamed.MonitorReporter;

/** News list rows: an ad's deep link tap, a deleted ad row that is used again, an ad request answered after its row moved on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.jess.arms.base.BaseApplication.class)
public class NewsRowsTest {
    /**
     * Builds a bare QjInfoItemBean that carries only a title, which is enough for the holders to
     * bind and for the asserts to tell rows apart by their text.
     */
    private static QjInfoItemBean item(String title) {
        QjInfoItemBean item = new QjInfoItemBean();
        item.setTitle(title);
        return item;
    }

    @Test
    public void deepLinkThatOpensIsNotReportedAsFailed() {
        Activity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QjServerStandIn.forgetLastTap();
        QjInfoItemBean ad = item("Ad");
        ad.setDeepLinkUrl("weatherapp://open/1");
        // Two monitor lists: launch URLs and launch-failed URLs. The asserts below expect only the
        // first in the reported text, because the deep link does start an activity.
        ad.setAlMonitorUrls(Collections.singletonList("http://localhost:9/launch"));
        ad.setAlfMonitorUrls(Collections.singletonList("http://localhost:9/launch-failed"));

        // The holder wraps a plain View because only the click path runs here; the second argument
        // to itemClickAction is null.
        new QjBaseViewHolder(new View(page)).itemClickAction(ad, null);

        assertEquals("weatherapp://open/1", shadowOf(page).getNextStartedActivity().getDataString());
        // Reads the monitor text MonitorReporter holds for index 0. The trailing newline in the
        // first check pins a whole launch URL entry, and the second check rejects any
        // launch-failed URL.
        String reported = MonitorReporter.getInstance().getMonitorText(page, 0);
        assertTrue(reported.contains("http://localhost:9/launch\n"));
        assertFalse(reported.contains("launch-failed"));
    }

    @Test
    public void deletedAdRowShowsTheNextAdItIsUsedFor() {
        Activity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        // Inflated with the list as parent but not attached, so the row gets the RecyclerView's
        // layout params type while staying out of the list.
        View row = LayoutInflater.from(page).inflate(R.layout.qj_item_ad_baidu_big_pic, list, false);
        QjBqtAdBigPicHolder holder = new QjBqtAdBigPicHolder(page, row, null);
        holder.setData(item("First ad"), 0, false);
        // Measures and lays the row out at 300 by 200, so the delete click below acts on a row
        // with a real size.
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 300, 200);

        holder.ivDelete.performClick();
        // Advances the main looper by 600 ms, so work delayed by the delete click has run before
        // v_parent is checked for GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, holder.v_parent.getVisibility());

        // Binding the same holder again at position 4 models RecyclerView reuse. The row must be
        // visible again, with left, top and bottom margins at 0 and the new title shown.
        holder.setData(item("Second ad"), 4, false);
        assertEquals(View.VISIBLE, holder.v_parent.getVisibility());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.v_parent.getLayoutParams();
        assertEquals(0, params.leftMargin);
        assertEquals(0, params.topMargin);
        assertEquals(0, params.bottomMargin);
        assertEquals("Second ad", holder.videoTitle.getText().toString());
    }

    @Test
    public void lateAnswerToAnAdRequestLeavesTheRowsNewAd() {
        Activity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<OsAdListener> requests = new ArrayList<>();
        // Replaces the shared ad service with one that only records each listener. No ad is
        // loaded, and the test decides when and how each request is answered.
        AdManager2.getInstance().adLibService = new OsAdLibServiceImpl() {
            @Override
            public void M1(OsAdRequestParams params, OsAdListener listener) {
                requests.add(listener);
            }
        };
        try {
            View row = LayoutInflater.from(page).inflate(R.layout.qj_item_news_info_video_ads, null, false);
            QjNewsInfoVideoAdHolder holder = new QjNewsInfoVideoAdHolder(page, row, null);
            QjInfoStreamAd first = new QjInfoStreamAd(2, "first", null);
            // Binding the first ad must issue exactly one request; its listener is kept at index 0
            // for the late answers below.
            holder.setData(first, 2);
            assertEquals(1, requests.size());

            // The second ad already carries its own view when the holder is bound to it.
            QjInfoStreamAd second = new QjInfoStreamAd(6, "second", null);
            View secondAd = new View(page);
            second.setAdView(secondAd);
            holder.setData(second, 6);

            // late answers to the first ad's request: it failed, or its ad was closed
            requests.get(0).onAdError(new OsAdCommModel<>(), 40000, "no ad");
            // After the stale error, frameContainer's first child must still be the second ad's
            // view.
            assertSame(secondAd, holder.frameContainer.getChildAt(0));
            requests.get(0).onAdClose(new OsAdCommModel<>());
            assertSame(secondAd, holder.frameContainer.getChildAt(0));
            // The close answer to the first request must also leave the second ad's view and id as
            // they were.
            assertSame(secondAd, second.getAdView());
            assertEquals("second", second.getId());
        } finally {
            AdManager2.getInstance().adLibService = null;
        }
    }
}
