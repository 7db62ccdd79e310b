/*
 * Sets up a StatusView as soon as it is constructed, giving it a transparent background and a
 * retry click handler. The retry handler reports the click to Tracker and calls
 * ClickThrottle2.isDoubleClick. setStatusListener only stores its listener in a field.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.empty.StatusView;
import com.gnweather.fuqi.R;

public class EmptyViewController {
    public Context context = null;
    public StatusView statusView = null;
    public final LottieHelper presenter = null;
    public StatusListener listener = null;

    /**
     * context and statusView must be non-null, because initStatusView, called here, dereferences
     * both.
     */
    public EmptyViewController(Context context, StatusView statusView) {
        this.context = context;
        this.statusView = statusView;
        initStatusView();
    }

    public void setStatusListener(StatusListener listener) {
        this.listener = listener;
    }

    public final void initStatusView() {
        this.statusView.setBackgroundColor(this.context.getResources().getColor(R.color.transparent));
        // The builder is given two retry listeners with the same body; each reports the click and
        // calls isDoubleClick without using its result.
        this.statusView.setStatusConfig(new StatusViewConfig.ConfigBuilder().setRetryListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Tracker.onClick(view);
                ClickThrottle2.isDoubleClick();
            }
        }).setRetryListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Tracker.onClick(view);
                ClickThrottle2.isDoubleClick();
            }
        }).build());
    }
}
