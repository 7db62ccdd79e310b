/*
 * Tracks which list item should be active while the list scrolls, and reads children and positions
 * from a ChildLayoutSource. onScrollStateChanged first updates the scroll direction. It then picks
 * a candidate: the current active item, or the visible edge in the scroll direction. It moves the
 * candidate one step when visibility percentages cross the threshold, then reports deactivate and
 * activeOnScrolling through the ScrollCallback. On a first activation, activateRunnable is posted
 * after 300 ms to report activeOnScrolled. activatePosition switches items directly without the
 * delay, and reset clears the state and recalculates. Positions become child indexes by
 * subtracting the first visible position.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollTracker {

    public ChildLayoutSource layoutManager;

    /**
     * True when the first visible position grew, or its top moved up within the same position.
     */
    public boolean scrollingUp = true;

    public ScrollCallback listener;

    /**
     * A visibility percentage from 0 to 100, used by isCrossingThreshold.
     */
    public int threshold = 50;

    /**
     * Set when a new item becomes active during scrolling; cleared when activateRunnable runs or
     * on reset.
     */
    public boolean isScrolling;

    /**
     * -1 means no item is active. reset restores this value, and it allows the delayed activation.
     */
    public int activePosition = -1;

    /**
     * new Handler() binds to the constructing thread's Looper, so this object must be built on a
     * thread that has one, such as the main thread.
     */
    public Handler handler = new Handler();

    public ScrollTracker(ChildLayoutSource layoutManager, ScrollCallback listener) {
        this.layoutManager = layoutManager;
        this.listener = listener;
    }

    /**
     * Compares the first child with the previous snapshot. For example, at first position 3, a top
     * moving from -20 to -40 sets scrollingUp to true, and moving from position 3 to 4 also sets
     * it to true. An unchanged top keeps the previous direction. With no children it returns false
     * and leaves the snapshot untouched.
     */
    public final boolean updateScrollDirection() {
        View firstVisibleChild = layoutManager.getChildAt(0);
        if (firstVisibleChild == null) return false;
        int top = firstVisibleChild.getTop();
        int firstPosition = layoutManager.getFirstVisiblePosition();
        if (firstPosition == lastItemCount) {
            if (top > lastTop) {
                scrollingUp = false;
            } else if (top < lastTop) {
                scrollingUp = true;
            }
        } else if (firstPosition > lastItemCount) {
            scrollingUp = true;
        } else {
            scrollingUp = false;
        }
        lastTop = top;
        lastItemCount = firstPosition;
        return true;
    }

    /**
     * With a threshold of 50: old 45 and new 60 is true. Any old value from 1 to 20 is true
     * whatever the new value. Old 40 and new 100 is true. Old 0 passes only when the new value is
     * 50 or more.
     */
    public final boolean isCrossingThreshold(int oldPercent, int newPercent) {
        return (oldPercent < threshold && newPercent >= threshold)
                || (oldPercent <= 20 && oldPercent > 0)
                || (oldPercent < 50 && newPercent == 100);
    }

    /**
     * Null or non-VISIBLE views give 0, which also avoids dividing by zero below.
     */
    public final int getVisiblePercent(View v) {
        Rect r = new Rect();
        final int h = (v != null && v.getVisibility() == View.VISIBLE) ? v.getHeight() : 0;
        if (h == 0) return 0;
		Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + h);
		Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + r.top);
		Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + r.bottom);
        // Fills r with the part of the view that is on screen, in the view's own coordinates.
        v.getLocalVisibleRect(r);
        if (isTopVisible(r)) {
            // Top clipped: with h=400 and r.top=100 this gives 75. Integer division truncates, so
            // h=300 and top=100 gives 66.
            return (h - r.top) * 100 / h;
        } else if (isBottomVisible(r, h)) {
            // Bottom clipped: with h=400 and r.bottom=300 this gives 75. A view clipped on neither
            // side counts as fully visible, 100.
            return r.bottom * 100 / h;
        }
        return 100;
    }

    public final boolean isTopVisible(Rect r) {
        return r.top > 0;
    }

    public final boolean isBottomVisible(Rect r, int viewHeight) {
        return r.bottom > 0 && r.bottom < viewHeight;
    }

    public void onScrollStateChanged(int state) {

        // no recalculation when idle while a position is already active
        if (updateScrollDirection()
                && !(state == RecyclerView.SCROLL_STATE_IDLE && activePosition >= 0)) {

            int firstVisiblePosition = layoutManager.getFirstVisiblePosition();
            int lastVisiblePosition = layoutManager.getLastVisiblePosition();
			Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activePosition);
			Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + firstVisiblePosition);
			Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + lastVisiblePosition);

            // The active item is kept while it is still on screen; otherwise the leading edge in
            // the scroll direction is taken.
            int centerPosition = activePosition;
            if (centerPosition < firstVisiblePosition || centerPosition > lastVisiblePosition) {
                centerPosition = scrollingUp ? firstVisiblePosition : lastVisiblePosition;
            }
			Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + centerPosition);
			Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (centerPosition - firstVisiblePosition));
            View centerView = layoutManager.getChildAt(centerPosition - firstVisiblePosition);
            int centerViewVisiblePercent = getVisiblePercent(centerView);
			Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + centerViewVisiblePercent);
			Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (scrollingUp ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (scrollingUp) {
                // The neighbour is checked only when it is visible. For example, if the candidate
                // is 30% visible and the next item 70%, then 30 < 50 ≤ 70 and the candidate
                // advances by one.
                if (lastVisiblePosition >= centerPosition + 1) {
                    View centerNextView = layoutManager.getChildAt(centerPosition + 1 - firstVisiblePosition);
                    int centerNextViewVisiblePercent = getVisiblePercent(centerNextView);
					Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + centerNextViewVisiblePercent);
                    if (isCrossingThreshold(centerViewVisiblePercent, centerNextViewVisiblePercent)) {
                        ++centerPosition;
						Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + centerPosition);
                    }
                }
            } else {
                if (firstVisiblePosition <= centerPosition - 1) {
                    View centerNextView = layoutManager.getChildAt(centerPosition - 1 - firstVisiblePosition);
                    int centerNextViewVisiblePercent = getVisiblePercent(centerNextView);
                    if (isCrossingThreshold(centerViewVisiblePercent, centerNextViewVisiblePercent)) {
                        --centerPosition;
						Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + centerPosition);
                    }
                }
            }

            // Every recalculation cancels a pending delayed activation. It is reposted only when
            // no item was active before, so the delayed activeOnScrolled follows a first
            // activation only if 300 ms pass without another recalculation.
            handler.removeCallbacks(activateRunnable);
			Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + centerPosition);
			Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activePosition);
            if (centerPosition != activePosition) {
				Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // deactivate is skipped when no child is returned for the old position, for
                // example when the old position is -1.
                View activeView = layoutManager.getChildAt(activePosition - firstVisiblePosition);
                if (activeView != null) listener.deactivate(activeView, activePosition);
                View centerView1 = layoutManager.getChildAt(centerPosition - firstVisiblePosition);
                if (centerView1 != null) {
                    listener.activeOnScrolling(centerView1, centerPosition);
                    if (activePosition < 0) handler.postDelayed(activateRunnable, 300);
                }
                // The new position is recorded even when no child was returned for it.
                activePosition = centerPosition;
                isScrolling = true;
            }
        } else {
			Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activePosition);
        }
    }

    public Runnable activateRunnable = new Runnable() {
        @Override
        public void run() {
            isScrolling = false;
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activePosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + layoutManager.getFirstVisiblePosition());
            // The child index is worked out again at run time, because the list may have moved
            // during the 300 ms delay.
            View activeView = layoutManager.getChildAt(activePosition - layoutManager.getFirstVisiblePosition());
            if (activeView != null) listener.activeOnScrolled(activeView, activePosition);
        }
    };

    /**
     * Clears the state and recalculates with the DRAGGING state, so the idle guard cannot block
     * it. Because activePosition is -1, a new pick also schedules the delayed activation.
     */
    public void reset() {
        scrollingUp = true;
        isScrolling = false;
        activePosition = -1;
        onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
    }

    /**
     * Switches at once and calls activeOnScrolled directly, with no delay. activePosition changes
     * only when a child exists for the new position.
     */
    public void activatePosition(int newActivePosition) {
        if (activePosition != newActivePosition) {
            int position = layoutManager.getFirstVisiblePosition();
            View deactiveView = layoutManager.getChildAt(activePosition - position);
            listener.deactivate(deactiveView, activePosition);
            View activeView = layoutManager.getChildAt(newActivePosition - position);
            if (activeView != null) {
                activePosition = newActivePosition;
                listener.activeOnScrolled(activeView, activePosition);
            }
        }
    }

    /**
     * The snapshot from the previous updateScrollDirection call: lastItemCount holds the first
     * visible position and lastTop its top. Both start at 0.
     */
    public int lastItemCount, lastTop;


    /** Makes the item at {@code position} the active one (a tap on it). */
    public void activateItem(int position) {
        activatePosition(position);
    }

    /** Forgets the active item. */
    public void resetActive() {
        reset();
    }
}
