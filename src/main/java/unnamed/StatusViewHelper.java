/*
 * Drives a StatusView through its loading, error and empty displays for list pages. bind installs
 * retry click handlers that forward to an EmptyViewListener and shows the error display when there
 * is no active network. The many public methods all end in three setters: setErrorState shows the
 * loading display, setEmptyState shows the error display, and setEmptyVisible shows the empty
 * display. Each setter hides the whole view when passed false.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.empty.StatusView;

import java.util.List;

public class StatusViewHelper {

    /**
     * The single instance is created when this holder class is first initialized, that is, on the
     * first getInstance call.
     */
    public static class SingletonHolder {
        public static final StatusViewHelper INSTANCE = new StatusViewHelper();

        public static StatusViewHelper get() {
            return INSTANCE;
        }
    }

    public StatusViewHelper() {
    }

    public static StatusViewHelper getInstance() {
        return SingletonHolder.get();
    }

    /**
     * A null context counts as offline, and so does an exception thrown by getActiveNetworkInfo. A
     * network that exists but is not available also returns false.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo;
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
            networkInfo = null;
        }
        return networkInfo != null && networkInfo.isAvailable();
    }

    /**
     * The click is always tracked. It reaches the listener only when ClickThrottle2.isDoubleClick
     * returns false and a listener is present.
     */
    public static void onEmptyRetryClick(EmptyViewListener emptyViewListener, View view) {
        Tracker.onClick(view);
        if (ClickThrottle2.isDoubleClick() || emptyViewListener == null) {
            return;
        }
        emptyViewListener.clickEmptyRetry();
    }

    public static void onErrorRetryClick(EmptyViewListener emptyViewListener, View view) {
        Tracker.onClick(view);
        if (ClickThrottle2.isDoubleClick() || emptyViewListener == null) {
            return;
        }
        emptyViewListener.clickErrorRetry();
    }

    /**
     * Replaces any earlier config on the view. When offline it calls showError without changing
     * visibility, and when online it leaves the view as it was.
     */
    public void bind(Context context, StatusView statusView, EmptyViewListener emptyViewListener) {
        statusView.setStatusConfig(new StatusViewConfig.ConfigBuilder()
                .emptyRetry(view -> onEmptyRetryClick(emptyViewListener, view))
                .errorRetry(view -> onErrorRetryClick(emptyViewListener, view))
                .build());
        if (!isNetworkAvailable(context)) {
            statusView.showError();
        }
    }

    // More names the pages call: set up (bindListener / bindStatusView), loading, error, data (empty view without any)
    public void bindListener(Context context, StatusView statusView, EmptyViewListener emptyViewListener) {
        // Same as bind.
        bind(context, statusView, emptyViewListener);
    }

    public void bindStatusView(Context context, StatusView statusView, EmptyViewListener emptyViewListener) {
        // Same as bind.
        bind(context, statusView, emptyViewListener);
    }

    /** Whether the status views leave room for the page's top bar. */
    public void init(Context context, StatusView statusView, EmptyViewListener emptyViewListener) {
        // Only calls bind; it does not touch the top bar field.
        bind(context, statusView, emptyViewListener);
    }

    public void setNoNetwork(boolean noNetwork, StatusView statusView) {
        // Passes through showNetworkError and showError to setEmptyState, so true shows the error
        // display.
        showNetworkError(noNetwork, statusView);
    }

    public void showNetworkError(boolean error, StatusView statusView) {
        showError(error, statusView);
    }

    public void setTopBarEnabled(boolean enabled, StatusView statusView) {
        if (statusView != null) {
            // Only sets the field; nothing here redraws the view.
            statusView.showTopBar = enabled;
        }
    }

    public void setLoading(boolean loading, StatusView statusView) {
        if (statusView != null) {
            // Reaches setErrorState, so true shows the loading display and false hides the view
            // and stops its animation.
            setErrorState(loading, statusView);
        }
    }

    public void showError(boolean error, StatusView statusView) {
        if (statusView != null) {
            // A null view is ignored, and true ends in the error display.
            setEmptyState(error, statusView);
        }
    }

    public void bindData(List<?> list, StatusView statusView) {
        if (statusView != null) {
            // A null or empty list shows the empty display; any items hide the whole status view.
            setEmptyVisible(list == null || list.isEmpty(), statusView);
        }
    }

    public void checkData(List<?> list, StatusView statusView) {
        bindData(list, statusView);
    }

    public void showData(List<?> list, StatusView statusView) {
        bindData(list, statusView);
    }

    public void setShowTopBar(boolean show, StatusView statusView) {
        setTopBarEnabled(show, statusView);
    }

    public void showEmptyIfNeeded(List<Object> list, StatusView statusView) {
        // Unlike bindData, this does not check for a null view.
        setEmptyVisible(list == null || list.size() == 0, statusView);
    }

    /**
     * True makes the view visible with its empty display, and false hides it.
     */
    public void setEmptyVisible(boolean z, StatusView statusView) {
        if (z) {
            statusView.setVisibility(View.VISIBLE);
            statusView.showEmpty();
            return;
        }
        statusView.setVisibility(View.GONE);
    }

    public void updateListState(List<Object> list, StatusView statusView) {
        // An empty or null list shows the error display, not the empty one.
        setEmptyState(list == null || list.size() == 0, statusView);
    }

    /**
     * True makes the view visible with its error display, and false hides it.
     */
    public void setEmptyState(boolean z, StatusView statusView) {
        if (z) {
            statusView.setVisibility(View.VISIBLE);
            statusView.showError();
            return;
        }
        statusView.setVisibility(View.GONE);
    }

    /**
     * True makes the view visible with its loading display.
     */
    public void setErrorState(boolean z, StatusView statusView) {
        if (z) {
            statusView.setVisibility(View.VISIBLE);
            statusView.showLoading();
            return;
        }
        statusView.setVisibility(View.GONE);
        // Hiding also stops the animation, which the other two setters do not do when they hide
        // the view.
        statusView.stopAnimation();
    }

    // The names the pages call: set up, loading, error, data shown (empty view when there is none).
    public void initStatusView(Context context, StatusView statusView, EmptyViewListener emptyViewListener) {
        // Same as bind.
        bind(context, statusView, emptyViewListener);
    }

    public void showLoadingView(boolean show, StatusView statusView) {
        // True shows loading, false hides the view and stops the animation.
        setErrorState(show, statusView);
    }

    public void showErrorView(boolean show, StatusView statusView) {
        // True shows the error display, false hides the view.
        setEmptyState(show, statusView);
    }

    public void showDataView(List<?> list, StatusView statusView) {
        // Matches bindData except that it has no null check on the view.
        setEmptyVisible(list == null || list.isEmpty(), statusView);
    }

    public void showLoading(boolean loading, StatusView statusView) {
        // Same as setLoading, including its null check.
        setLoading(loading, statusView);
    }

    public void showNoNetwork(boolean error, StatusView statusView) {
        // Same as setNoNetwork: true shows the error display.
        showNetworkError(error, statusView);
    }
}
