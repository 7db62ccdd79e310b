/*
 * Inspects the children currently attached to a LinearLayoutManager to tell whether a running
 * LayoutTransition clashes with their layout. isLayoutContiguous measures each child's
 * margin-inclusive extent along the orientation axis and checks that the extents abut.
 * isChangingLayout walks a view tree looking for a LayoutTransition in progress.
 * hasUnsupportedLayoutTransition combines the two.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

public final class ChildLayoutChecker2 {

  /**
   * Stands in for children whose params carry no margins, so their extent is their bare bounds.
   */
  public static final ViewGroup.MarginLayoutParams defaultParams;

  static {
    defaultParams = new ViewGroup.MarginLayoutParams(-1, -1);
    defaultParams.setMargins(0, 0, 0, 0);
  }

  public final LinearLayoutManager layoutManager;

  public ChildLayoutChecker2(@NonNull LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  /**
   * Depth-first and stops at the first transition in progress; a view that is not a ViewGroup
   * counts as not changing.
   */
  public static boolean isChangingLayout(View view) {
    if (!(view instanceof ViewGroup)) {
      return false;
    }
    ViewGroup container = (ViewGroup) view;
    LayoutTransition layoutTransition = container.getLayoutTransition();
    if (layoutTransition != null && layoutTransition.isChangingLayout()) {
      return true;
    }
    int count = container.getChildCount();
    for (int i = 0; i < count; i++) {
      if (isChangingLayout(container.getChildAt(i))) {
        return true;
      }
    }
    return false;
  }

  // Checks that the children, sorted by start edge, touch one another without gaps or overlaps
  public final boolean isLayoutContiguous() {
    int count = layoutManager.getChildCount();
    if (count == 0) {
      return true;
    }
    boolean isHorizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
    // Each row holds the start and end of one child along the axis, margins included; for example,
    // top 100 with topMargin 8 and bottom 300 with bottomMargin 4 gives [92, 304].
    int[][] bounds = new int[count][2];
    for (int i = 0; i < count; i++) {
      View child = layoutManager.getChildAt(i);
      if (child == null) {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      ViewGroup.LayoutParams params = child.getLayoutParams();
      ViewGroup.MarginLayoutParams layoutParams;
      if (params instanceof ViewGroup.MarginLayoutParams) {
        layoutParams = (ViewGroup.MarginLayoutParams) params;
      } else {
        layoutParams = defaultParams;
      }
      bounds[i][0] = isHorizontal ? child.getLeft() - layoutParams.leftMargin : child.getTop() - layoutParams.topMargin;
      bounds[i][1] = isHorizontal ? child.getRight() + layoutParams.rightMargin : child.getBottom() + layoutParams.bottomMargin;
    }
    // Sorting by start edge puts screen neighbours next to each other in the array, so the loop
    // below only compares adjacent rows.
    Arrays.sort(bounds, new Comparator<int[]>() {
      @Override
      public int compare(int[] o1, int[] o2) {
        return o1[0] - o2[0];
      }
    });
    // Each end must equal the next start exactly: [0,100] then [100,250] passes, while [0,100]
    // then [104,250] fails.
    for (int i = 1; i < count; i++) {
      if (bounds[i - 1][1] != bounds[i][0]) {
        return false;
      }
    }
    // range is the first child's extent. For example, [-20,80] and [80,300] give range 100, and
    // since -20 <= 0 and 300 >= 100 the result is true.
    int range = bounds[0][1] - bounds[0][0];
    if (bounds[0][0] <= 0 && bounds[count - 1][1] >= range) {
      return true;
    }
    return false;
  }

  public final boolean isAnyChildChangingLayout() {
    int count = layoutManager.getChildCount();
    for (int i = 0; i < count; i++) {
      if (isChangingLayout(layoutManager.getChildAt(i))) {
        return true;
      }
    }
    return false;
  }

  public boolean hasUnsupportedLayoutTransition() {
    // True only when some child is animating and the children are either not contiguous or at most
    // one; with no children, isAnyChildChangingLayout is false, so the result is false.
    return (!isLayoutContiguous() || layoutManager.getChildCount() <= 1) && isAnyChildChangingLayout();
  }

}
