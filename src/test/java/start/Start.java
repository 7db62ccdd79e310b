/*
 * Runs the app headless from one JUnit test. It can point the network client at a local server
 * that answers from a file, then builds the first intent from system properties and launches it.
 * It follows up to eight started activities, prints the final screen's texts and any showing
 * dialog's texts, writes a screenshot, and reports the request count. NATIVE graphics mode lets
 * the drawing in AppRunner.screenshot produce real pixels.
 */
package start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import server.ServerStandIn;

/**
 * The program's start (README): creates the application, launches the launcher activity or the one named by
 * -Dstart.activity (extras as -Dstart.extras=key=value,key=value), runs the main looper, follows the activities
 * that it starts, prints the texts on the screen and writes a PNG of it (-Dstart.png, default screen.png). With
 * -Dstart.server=<JSON file>, the servers' stand-in (stubs/server) answers the app's requests with that file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        String serverFile = System.getProperty("start.server", "");
        ServerStandIn standIn = null;
        // The base URL is switched before any activity starts, so the very first requests already
        // go to the local server.
        if (!serverFile.isEmpty()) {
            // The base URL is read back from url() after construction rather than built from the
            // port number passed in.
            standIn = new ServerStandIn(0).answerFile(serverFile);
            unnamed.RetrofitManager.getInstance().setBaseUrl(standIn.url());
        }
        Intent intent;
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            // The query is limited to the app's own package and the first match is taken; an app
            // with no launcher activity makes get(0) throw IndexOutOfBoundsException.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            intent = new Intent(main).setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        } else {
            // A named activity gets a bare intent with no action or category, only the component.
            intent = new Intent().setComponent(new ComponentName(app, name));
        }
        // Extras are always strings, and only the first equals sign splits. For example, a=1,b=x=y
        // puts a as 1 and b as x=y. Pairs with no key, such as =v, and the empty default are
        // skipped because eq must be above 0.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        // Each launch and each follow step idles the looper this long, 5000 ms unless set; a value
        // that is not a number throws NumberFormatException.
        long millis = Long.parseLong(System.getProperty("start.millis", "5000"));
        Activity activity = AppRunner.launch(intent, millis);
        // Pages are followed one step at a time, at most eight, so a failure on one page still
        // leaves the last good activity to report on.
        for (int step = 0; step < 8; step++) {
            Activity next;
            try {
                next = AppRunner.follow(activity, 1, millis);
            } catch (RuntimeException e) {
                // the next page failed to open: show the last one that did, and why
                System.out.println("next page failed after " + activity.getClass().getName() + ": " + e);
                break;
            }
            // follow returns its argument when nothing new was started, which ends the chain
            // early.
            if (next == activity) {
                break;
            }
            activity = next;
        }
        System.out.println("screen: " + activity.getClass().getName());
        for (String text : AppRunner.texts(activity)) {
            System.out.println("  " + text);
        }
        // getLatestDialog can return a dialog that was already dismissed, so texts are printed
        // only while it is still showing.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            System.out.println("dialog:");
            java.util.List<String> texts = new java.util.ArrayList<>();
            AppRunner.collectTexts(dialog.getWindow().getDecorView(), texts);
            for (String text : texts) {
                System.out.println("  " + text);
            }
        }
        String png = System.getProperty("start.png", "screen.png");
        AppRunner.screenshot(activity, png);
        System.out.println("png: " + png);
        if (standIn != null) {
            // paths.size() counts the request paths the server recorded during the whole run.
            System.out.println("server requests: " + standIn.paths.size());
            standIn.close();
        }
    }
}
