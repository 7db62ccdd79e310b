/*
 * Inspects the children currently attached to a LinearLayoutManager to tell whether their layout
 * is in a transient state. isContiguous measures each child's extent along the manager's
 * orientation, margins included, sorts the extents by start and checks that each one ends where
 * the next begins. hasLayoutChangingChild searches each child's view tree for a LayoutTransition
 * that is changing layout. isUnstableLayout combines the two checks.
 */
package unnamed;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Comparator;

public final class ChildLayoutChecker {

    /**
     * A shared fallback for children whose layout params carry no margins, so those margins count
     * as 0.
     */
    public static final MarginLayoutParams ZERO_MARGINS = new MarginLayoutParams(MATCH_PARENT, MATCH_PARENT);

    static {
        ZERO_MARGINS.setMargins(0, 0, 0, 0);
    }

    public final LinearLayoutManager layoutManager;

    public ChildLayoutChecker(@NonNull LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    /**
     * Depth-first search that returns true at the first view group in the tree whose
     * LayoutTransition is changing layout. A view that is not a ViewGroup returns false.
     */
    public static boolean isLayoutChanging(View child) {
        if (child instanceof ViewGroup) {
            ViewGroup childGroup = (ViewGroup) child;
            LayoutTransition transition = childGroup.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) {
                return true;
            }
            int count = childGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View subChild = childGroup.getChildAt(i);
                if (isLayoutChanging(subChild)) {
                    return true;
                }
            }
        }
        return false;
    }

    // 检查子项是否首尾相接地排列
    public final boolean isContiguous() {
        final int N = layoutManager.getChildCount();
        // Having no children counts as contiguous.
        if (N == 0) {
            return true;
        }
        final boolean horizontal = layoutManager.getOrientation() == RecyclerView.HORIZONTAL;
        int[][] childBorders = new int[N][2];
        for (int i = 0; i < N; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            MarginLayoutParams margin;
            if (lp instanceof MarginLayoutParams) {
                margin = (MarginLayoutParams) lp;
            } else {
                margin = ZERO_MARGINS;
            }
            // The start edge has the margin subtracted: a vertical child with top 100 and
            // topMargin 8 starts at 92.
            childBorders[i][0] = horizontal
                    ? child.getLeft() - margin.leftMargin
                    : child.getTop() - margin.topMargin;
            childBorders[i][1] = horizontal
                    ? child.getRight() + margin.rightMargin
                    : child.getBottom() + margin.bottomMargin;
        }
        // Sorting by start makes the gap check below compare neighbours by position rather than by
        // child index.
        Arrays.sort(childBorders, new Comparator<int[]>() {
            @Override
            public int compare(int[] ints, int[] ints1) {
                return ints[0] - ints1[0];
            }
        });
        // Any gap or overlap breaks contiguity; for example, one child ending at 200 and the next
        // starting at 210 returns false.
        for (int i = 1; i < N; i++) {
            if (childBorders[i - 1][1] != childBorders[i][0]) {
                return false;
            }
        }
        // totalSpan is the first sorted child's own extent, not the parent's size. The final test
        // asks whether the first child starts at or before 0 and the last one ends at or beyond
        // that extent. Example: a first child at 0..300 and a last child ending at 900 gives 0<=0
        // and 900>=300, so true.
        int totalSpan = childBorders[0][1] - childBorders[0][0];
        return childBorders[0][0] <= 0 && childBorders[N - 1][1] >= totalSpan;
    }

    public final boolean hasLayoutChangingChild() {
        for (int i = 0, N = layoutManager.getChildCount(); i < N; i++) {
            View child = layoutManager.getChildAt(i);
            if (isLayoutChanging(child)) {
                return true;
            }
        }
        return false;
    }

    // 子项不连续或不多于一项，且有子项正在进行布局过渡时返回true
    public boolean isUnstableLayout() {
        // Neither condition is enough by itself; the result also needs a child that is in the
        // middle of a layout transition.
        boolean result = !isContiguous() || layoutManager.getChildCount() <= 1;
        return result && hasLayoutChangingChild();
    }
}
