/*
 * Adds the 4x2 widget settings fragment and sets its opacity. It then replaces it with the 5x2
 * fragment, made with the same argument 1, and checks that the new one starts from that value. The
 * value therefore outlives the first fragment and is read back by a different widget size.
 */
package com.pridenor.main.modules.desktoptools;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gnweather.fuqi.R;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget4X2SetFragment;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget5X2SetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A widget's look set in its settings page is kept: a settings page opened later shows it again. */
@RunWith(RobolectricTestRunner.class)
public class QjAppWidgetSetFragmentTest {
    @Test
    public void opacityChangeIsKept() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set before any fragment is added, so their layouts inflate with the
        // app's styles.
        activity.setTheme(R.style.AppTheme);
        QjAppWidget4X2SetFragment first = QjAppWidget4X2SetFragment.newInstance(1);
        // commitNow runs the transaction at once, so the fragment's view exists before setOpacity
        // is called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        first.setOpacity(70);

        QjAppWidget5X2SetFragment later = QjAppWidget5X2SetFragment.newInstance(1);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, later).commitNow();
        // The value must appear in three places: the layout's seek bar, the percent label (70
        // becomes "70%"), and the fragment's seekBar field.
        assertEquals(70, ((SeekBar) later.getView().findViewById(R.id.seekBar)).getProgress());
        assertEquals("70%", ((TextView) later.getView().findViewById(R.id.current_progress)).getText().toString());
        assertEquals(70, later.seekBar.getProgress());
    }
}
