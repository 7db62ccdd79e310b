/*
 * Callback that hands over the view that was just tapped.
 */
package unnamed;

import android.view.View;

/** A view was tapped. */
public interface ViewClickCallback {
    void onClick(View view);
}
