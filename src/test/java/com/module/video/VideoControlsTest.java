/*
 * Wires QjVideoControlHelper to the video page's inflated binding and checks both directions.
 * updateControls sets the play, next and previous buttons from the playing flag and the chosen
 * QjVideoBean. Taps on those buttons reach the VideoControlCallback given to setListener, and the
 * taps list records those calls in order.
 */
package com.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.gnweather.fuqi.R;
import com.module.video.databinding.QjActivityVideoLayoutBinding;
import com.module.video.helper.QjVideoControlHelper;
import com.service.video.bean.QjVideoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.VideoControlCallback;

/** The video page's control bar follows the chosen video and hands the user's taps to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoControlsTest {
    @Test
    public void controlsFollowTheVideoAndPassTheTaps() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // setTheme comes before the binding is inflated, so the inflated views take the AppCompat
        // theme.
        activity.setTheme(R.style.Theme_AppCompat);
        QjActivityVideoLayoutBinding binding = QjActivityVideoLayoutBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        QjVideoControlHelper controls = new QjVideoControlHelper(activity, binding);
        List<String> taps = new ArrayList<>();
        controls.setListener(new VideoControlCallback() {
            @Override
            public void onPlayOrPauseToggle(boolean fromUser) {
                taps.add("play");
            }

            @Override
            public void onNextClick() {
                taps.add("next");
            }

            @Override
            public void onPreClick() {
                taps.add("previous");
            }
        });

        QjVideoBean last = new QjVideoBean();
        last.setSelected(true);
        last.setHasNext(false);
        // Playing, with the last video of the batch (hasNext false): play is selected, next is
        // disabled and previous stays enabled.
        controls.updateControls(true, last);
        assertTrue(binding.includeCtrlLayout.videoActCtlVideoPlay.isSelected());
        assertFalse(binding.includeCtrlLayout.videoActCtlVideoNext.isEnabled());
        assertTrue(binding.includeCtrlLayout.videoActCtlVideoPre.isEnabled());

        // Only play and previous are tapped, so exactly two entries are expected, in tap order.
        // The play callback's fromUser argument is not recorded.
        binding.includeCtrlLayout.videoActCtlVideoPlay.performClick();
        binding.includeCtrlLayout.videoActCtlVideoPre.performClick();
        assertEquals(List.of("play", "previous"), taps);

        // a video still waiting for its address cannot be played
        QjVideoBean waiting = new QjVideoBean();
        waiting.setSelected(true);
        waiting.setAwait(true);
        // The playing flag is false here, and setAwait(true) is what the assertion ties to the
        // disabled play button.
        controls.updateControls(false, waiting);
        assertFalse(binding.includeCtrlLayout.videoActCtlVideoPlay.isEnabled());
    }
}
