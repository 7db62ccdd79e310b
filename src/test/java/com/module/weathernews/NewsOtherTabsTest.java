/*
 * Attaches the video and content-service news fragments to a bare AppCompatActivity, the way the
 * news pager would add them, and runs the main looper so their setup code runs. The video tab must
 * throw during setup. The content-service tab must settle on its status view's empty tip.
 */
package com.module.weathernews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gnweather.fuqi.R;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.mvp.ui.fragment.QjBqtNewsFragment;
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The video and content-service news tabs, made as QjNewsPagerAdapter makes them. The pager picks them by a channel's
 * source and id, which are hidden strings (all empty): in the running program it makes info tabs only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.jess.arms.base.BaseApplication.class)
public class NewsOtherTabsTest {
    /**
     * The generic return gives each test back its own fragment type. commitNow then idle runs the
     * fragment's creation and any work it posts to the main thread.
     */
    private static <T extends Fragment> T open(T tab) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    @Test
    public void videoTabStopsAtItsHiddenArgumentNames() {
        // newInstance keeps the channel name, and initData reads the forecast video, under hidden (so both empty)
        // argument names: the name is read back as the video and the tab fails before its (empty) request
        assertThrows(ClassCastException.class, () -> open(QjVideoNewsFragment.newInstance("Video")));
    }

    @Test
    public void contentServiceTabShowsItsEmptyView() {
        QjNewsJumpParamsBean params = new QjNewsJumpParamsBean();
        params.channelID = "1022";
        QjBqtNewsFragment tab = open(QjBqtNewsFragment.newInstance(params));
        // the content SDK's stand-in has no content: the tab shows the code's own empty view
        assertEquals(View.VISIBLE, tab.mStatusView.getVisibility());
        // The current layout of the status view is its empty-tip layout.
        assertNotNull(tab.mStatusView.currentView.findViewById(R.id.sv_empty_tip));
    }
}
