/*
 * Outer list that shares vertical scrolling with a ChildRecyclerView through nested scrolling.
 * onStartNestedScroll accepts only vertical scrolls from a ChildRecyclerView, and
 * onNestedPreScroll and onNestedPreFling decide whether the outer list takes the motion first;
 * anything not consumed goes to the child. A scroll listener turns every scroll into a top or
 * not-top flag, and dispatchTopState passes changes to up to three listener types. The child is
 * fetched on demand from the EnableListener, so it can be replaced without telling this view.
 */
package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 外层列表, 最后一项里放一个 ChildRecyclerView: 上滑时先滚外层, 外层到底后滚子列表;
 * 下滑时子列表先回到顶部, 再滚外层。外层在不在顶部的变化通知给设置的监听 (决定能否下拉刷新)。
 */
public class ParentRecyclerView extends RecyclerView {

    /**
     * 提供当前的子列表
     */
    public interface EnableListener {
        ChildRecyclerView getChildRecyclerView();
    }

    /**
     * Adds no members, so any implementation can be passed to setEnableListener.
     */
    public interface ChildRecyclerViewProvider extends EnableListener {
    }

    /**
     * Supplies the child for reset and getChildRecyclerView; while it is null, both see no child.
     */
    private EnableListener enableListener;
    private ParentScrollStateListener scrollStateListener;
    private StateChangeListener stateChangeListener;
    private RecyclerChangeListener recyclerChangeListener;
    /**
     * Null until the first scroll; isTop treats null as top, and the first dispatched value is
     * always passed on.
     */
    private Boolean atTop;

    public ParentRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Recomputed after every scroll, including those driven by scrollBy and fling
                // below.
                dispatchTopState(!canScrollVertically(-1));
            }
        });
    }

    public void initLayoutManager(Context context) {
        // Vertical and not reversed; isVisibleItem needs a LinearLayoutManager to answer true.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /** Whether the item at this position is on screen (linear lists). */
    public boolean isVisibleItem(int position) {
        if (!(getLayoutManager() instanceof LinearLayoutManager)) {
            return false;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        // Both ends are inclusive, and partly visible items count, because the find methods report
        // them.
        return position >= manager.findFirstVisibleItemPosition() && position <= manager.findLastVisibleItemPosition();
    }

    public void setEnableListener(EnableListener listener) {
        this.enableListener = listener;
    }

    /**
     * The three overloads fill separate slots, so one listener of each type can be active; setting
     * the same type again replaces the earlier one.
     */
    public void setChangeListener(ParentScrollStateListener listener) {
        this.scrollStateListener = listener;
    }

    public void setChangeListener(StateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public void setChangeListener(RecyclerChangeListener listener) {
        this.recyclerChangeListener = listener;
    }

    @Nullable
    public ChildRecyclerView getChildRecyclerView() {
        return enableListener == null ? null : enableListener.getChildRecyclerView();
    }

    /**
     * 外层是否在顶部
     */
    public boolean isTop() {
        return atTop == null || atTop;
    }

    private void dispatchTopState(boolean top) {
        // Repeats are dropped, so listeners see only changes: ten scrolls away from the top
        // produce a single NOT_TOP call.
        if (atTop != null && atTop == top) {
            return;
        }
        atTop = top;
        if (scrollStateListener != null) {
            // All three listeners get the same change in their own terms: TOP, EXPANDED and
            // ENABLE_REFRESH, or NOT_TOP, COLLAPSED and DISABLE_REFRESH.
            scrollStateListener.onStateChanged(top ? ParentScrollStateListener.State.TOP : ParentScrollStateListener.State.NOT_TOP);
        }
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(top ? StateChangeListener.State.EXPANDED : StateChangeListener.State.COLLAPSED);
        }
        if (recyclerChangeListener != null) {
            recyclerChangeListener.onStateChanged(top ? RecyclerChangeListener.ChangeState.ENABLE_REFRESH : RecyclerChangeListener.ChangeState.DISABLE_REFRESH);
        }
    }

    /**
     * 子列表和外层都回到顶部
     */
    public void reset() {
        ChildRecyclerView child = getChildRecyclerView();
        if (child != null) {
            // The child goes back to its first item along with the outer list.
            child.scrollToPosition(0);
        }
        scrollToPosition(0);
        // Sends the state directly instead of waiting for a scroll callback; if the list is
        // already at the top, the repeat check makes it a no-op.
        dispatchTopState(true);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        // Horizontal scrolls and scrolls from any other descendant are declined.
        return target instanceof ChildRecyclerView && (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // dy > 0 means the content moves up as the finger drags upward; dy < 0 is the reverse.
        boolean childAtTop = !target.canScrollVertically(-1);
        boolean parentCanScrollDown = canScrollVertically(1);
        // 上滑: 外层没到底先滚外层; 下滑: 子列表已在顶部时滚外层
        if ((dy > 0 && parentCanScrollDown) || (dy < 0 && childAtTop)) {
            // Example: dy is 30 and the outer list can still move down, so it scrolls 30, reports
            // all 30 consumed, and the child stays put; once the outer list reaches its end, the
            // child takes the full dy.
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        boolean childAtTop = !target.canScrollVertically(-1);
        // Same rule as dragging; returning true means the outer list flings and the child does
        // not.
        if ((velocityY > 0 && canScrollVertically(1)) || (velocityY < 0 && childAtTop)) {
            fling(0, (int) velocityY);
            return true;
        }
        return false;
    }
}
