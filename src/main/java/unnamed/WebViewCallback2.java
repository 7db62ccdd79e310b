/*
 * Implemented by the page that holds the web view. The bridge calls the back and data methods
 * after posting to the view's thread. Every default is empty, so a page overrides only what it
 * needs, but it must supply its activity and page source.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

/** What a page holding the app's web view (WebViewBridge) answers to the page's script. */
public interface WebViewCallback2 {
    /** The script asks to go back inside the web page. */
    default void onWebviewBack() {
    }

    /** The script asks to leave the page (state: how). */
    default void onActivityBack(int state) {
    }

    /** Data the script hands to the page. */
    default void setData(Object data) {
    }

    @Nullable
    ComponentActivity getCurActivity();

    String getPageSource();
}
