/*
 * A template listener: onClick is final and filters taps through ClickGuard.isFastClick, so
 * subclasses implement only doClick.
 */
package unnamed;

import android.view.View;

/** A click listener that ignores repeated taps (see {@link ClickGuard}); subclasses handle {@link #doClick}. */
public abstract class SafeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        if (!ClickGuard.isFastClick()) {
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
