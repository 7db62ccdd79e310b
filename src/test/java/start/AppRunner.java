/*
 * Drives activities under Robolectric for the start program. launch loads the intent's component
 * class, takes it through setup, and idles the main looper. follow repeatedly takes the intent an
 * activity started and launches it the same way. All waiting goes through idle, which moves the
 * paused main looper's clock so posted and delayed messages run. texts and collectTexts walk the
 * view tree depth first, and screenshot renders the decor view into a PNG.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Starts activities the way the system does and follows the ones they start, running the main looper. */
public final class AppRunner {
    private AppRunner() {
    }

    /** Creates, starts and resumes the activity of the intent, then runs the main looper for the given time. */
    public static Activity launch(Intent intent, long millis) throws ClassNotFoundException {
        // The intent must name a component, or getComponent gives null and this line throws. The
        // cast is unchecked because forName returns a plain Class.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible in order, and the intent given
        // here is what the activity sees from getIntent.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle(millis);
        return controller.get();
    }

    /** Follows the activities that each one starts, up to the given number of steps; returns the last one. */
    public static Activity follow(Activity activity, int steps, long millis) throws ClassNotFoundException {
        // Each step consumes one started intent, so when a page starts several, only one of them
        // is followed per step.
        for (int i = 0; i < steps; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // a page may start the next one after work on other threads (config, sign-in, ads): wait for it a little
            for (int wait = 0; next == null && wait < 20; wait++) {
                try {
                    // The real sleep gives background threads time to post their results, and idle
                    // then runs what they posted; twenty rounds allow about two seconds per step.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt ends this step's wait, and next is then checked once as it
                    // stands.
                    break;
                }
                idle(100);
                next = shadowOf(activity).getNextStartedActivity();
            }
            // An intent without a component, such as an implicit view intent, cannot be launched
            // by class name, so following stops and the current activity is returned.
            if (next == null || next.getComponent() == null) {
                break;
            }
            // The previous activity is left in its state; only the newly launched one is driven
            // from here on.
            activity = launch(next, millis);
        }
        return activity;
    }

    public static void idle(long millis) {
        // idleFor advances the looper clock by the duration and runs every message due by then,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts that the visible text views of the window show, in order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** The texts of the visible text views under [view] (a dialog's window, say), in order. */
    public static void collectTexts(View view, List<String> out) {
        collect(view, out);
    }

    private static void collect(View view, List<String> out) {
        // A view that is not visible is skipped together with all its children, even children
        // marked visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Null and empty texts are left out, so the list holds only shown strings, in tree
            // order.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the window into a PNG file. */
    public static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Before any layout pass the decor view can still measure 0 by 0; then 1080 by 1920 is
        // used so that createBitmap, which rejects zero sizes, still gets a valid size.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value has no effect; try-with-resources closes the
            // stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
