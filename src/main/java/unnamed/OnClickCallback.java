/*
 * View.OnClickListener that stores a listener and a source id when built and passes both the id
 * and the clicked view on each click, so one listener can serve many views.
 */
package unnamed;

import android.view.View;

/** Click listener of a data binding: hands the click to the binding with the id of the view's expression. */
public final class OnClickCallback implements View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    private final Listener mListener;
    private final int mSourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        // The listener must be non-null, or the first click throws.
        mListener._internalCallbackOnClick(mSourceId, v);
    }
}
