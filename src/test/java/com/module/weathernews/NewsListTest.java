/*
 * A news tab (QjInfoNewsFragment) or a QjNewsInfosFrameLayout is put in a Robolectric activity and
 * served by QjServerStandIn. That server records each query and can switch its answer body
 * mid-test. The tests check the row counts, the query a next page sends, and that failed,
 * list-less or empty answers still end the refresh or loading state. waitFor polls for the
 * background answer. withFooter gives a layout the footer that autoLoadMore needs.
 */
package com.module.weathernews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.module.core.QjServerStandIn;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.mvp.ui.QjNewsInfosFrameLayout;
import com.module.weathernews.mvp.ui.fragment.QjInfoNewsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A news tab lists what the news server stand-in gives, asks for the next page at the end, and shows its empty view;
 * a refresh or a next page that brings nothing ends its spinner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.jess.arms.base.BaseApplication.class)
public class NewsListTest {
    /**
     * Two news items, the first with an empty ctype, the second with none. Each list shows them
     * with an ad place between.
     */
    private static final String TWO = "{\"code\":0,\"data\":[{\"id\":\"n1\",\"ctype\":\"\",\"title\":\"Storm ahead\",\"url\":\"http://localhost/1\"},"
            + "{\"id\":\"n2\",\"title\":\"Sunny weekend\",\"url\":\"http://localhost/2\"}]}";

    /**
     * Builds a resumed host and adds a tab for channel "1". commitNow makes the tab's view exist
     * when this returns.
     */
    private QjInfoNewsFragment open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QjNewsJumpParamsBean params = new QjNewsJumpParamsBean();
        params.channelID = "1";
        QjInfoNewsFragment tab = QjInfoNewsFragment.newInstance(params);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /**
     * Up to 100 rounds of a 50 ms sleep and a 50 ms looper advance. It returns quietly on timeout,
     * so callers assert the outcome afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The lists' layout file here gives them no footer (the app's lists show one); pulling it up asks for a next page. */
    private static SmartRefreshLayout withFooter(SmartRefreshLayout layout) {
        // A footer wrapped around a plain view that answers true to setNoMoreData, reporting that
        // it takes the no-more-data state.
        layout.setRefreshFooter(new RefreshFooterWrapper(new View(layout.getContext())) {
            @Override
            public boolean setNoMoreData(boolean noMoreData) {
                return true;
            }
        });
        // A non-zero footer height gives the load-more pull room to happen. The idle lets the
        // layout apply the footer before it is used.
        layout.setFooterHeightPx(60);
        shadowOf(Looper.getMainLooper()).idle();
        return layout;
    }

    @Test
    public void listsNewsAndLoadsTheNextPage() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(TWO)) {
            QjInfoNewsFragment tab = open();

            RecyclerView list = tab.getView().findViewById(R.id.news_recyclerview);
            waitFor(() -> list.getAdapter().getItemCount() > 0);
            assertEquals(3, list.getAdapter().getItemCount()); // two news, an ad place between them
            // tapping a news row goes to the article page's route, a hidden (empty) path: no page opens
            shadowOf(Looper.getMainLooper()).idle();
            // Idling first makes sure row 0 is laid out and has a view holder to click.
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_info_stream_root).performClick();
            assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());
            // The first page's query carries infoCategory=2; the next page's carries
            // infoCategory=1.
            assertTrue(server.queries.get(0).contains("infoCategory=2")); // the first page
            // The load-more handler is called directly with no layout, as a next-page request from
            // the tab itself.
            tab.onLoadMore(null);
            waitFor(() -> server.queries.size() > 1);
            assertTrue(server.queries.get(1).contains("infoCategory=1")); // a following page
            waitFor(() -> list.getAdapter().getItemCount() > 3);
            // 3 + 3: the same two items and their ad place, added again below the first page.
            assertEquals(6, list.getAdapter().getItemCount()); // the next page is added below
        }
    }

    @Test
    public void failedNextPageEndsTheLoadingFooter() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(TWO)) {
            QjInfoNewsFragment tab = open();
            RecyclerView list = tab.getView().findViewById(R.id.news_recyclerview);
            waitFor(() -> list.getAdapter().getItemCount() > 0);

            // The answer is switched to a body that cannot be parsed before the next page is asked
            // for.
            server.answerRaw("not news");
            withFooter(tab.smartRefreshLayout).autoLoadMore();
            waitFor(() -> server.queries.size() > 1);
            assertTrue(server.queries.size() > 1);
            // Loading must end even though the answer fails, and the first page's three rows must
            // stay.
            waitFor(() -> !tab.smartRefreshLayout.isLoading());
            assertFalse(tab.smartRefreshLayout.isLoading());
            assertEquals(3, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void singleNewsListEndsItsRefreshAndNextPageWhenNothingComes() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":0,\"data\":[]}")) {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // The layout sends its first request once it is built, so the test waits for that
            // query before pulling.
            QjNewsInfosFrameLayout news = new QjNewsInfosFrameLayout(host, new QjNewsJumpParamsBean());
            host.setContentView(news);
            SmartRefreshLayout refresh = news.findViewById(R.id.smart_refresh_layout);
            waitFor(() -> server.queries.size() > 0);

            refresh.autoRefresh(); // pulled down: the server still has no news
            waitFor(() -> server.queries.size() > 1);
            // The refresh spinner must stop even though the answer is empty.
            waitFor(() -> !refresh.isRefreshing());
            assertFalse(refresh.isRefreshing());

            // With two items served, a refresh fills the list, so a next page can follow.
            server.answerRaw(TWO);
            refresh.autoRefresh();
            waitFor(() -> news.getRecyclerView().getAdapter().getItemCount() > 0);
            server.answerRaw("{\"code\":0}"); // a next page without a list
            withFooter(refresh).autoLoadMore();
            // More than three queries: the first load, two refreshes and the next page.
            waitFor(() -> server.queries.size() > 3);
            waitFor(() -> !refresh.isLoading());
            assertFalse(refresh.isLoading());
        }
    }

    @Test
    public void emptyAnswerShowsTheEmptyView() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":0,\"data\":[]}")) {
            QjInfoNewsFragment tab = open();

            // The status view shows the empty tip only once the answer is handled, so the test
            // waits for it to appear.
            waitFor(() -> tab.mStatusView.findViewById(R.id.sv_empty_tip) != null);
            // Exactly one query: an empty answer triggers no further request.
            assertEquals(1, server.queries.size());
            assertEquals(View.VISIBLE, tab.mStatusView.getVisibility());
            assertTrue(tab.mStatusView.currentView.findViewById(R.id.sv_empty_tip) != null);
        }
    }
}
