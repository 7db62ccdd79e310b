/*
 * Three reads from which ScrollTracker finds the visible range and its views.
 */
package unnamed;

import android.view.View;

/** The visible children of a list, by position, for {@link ScrollTracker}. */
public interface ChildLayoutSource {
    View getChildAt(int index);

    int getFirstVisiblePosition();

    int getLastVisiblePosition();
}
