package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

/**
 * 检测布局管理器中子视图的布局变化动画
 */
public final class ChildLayoutInspector {
  public static final ViewGroup.MarginLayoutParams ZERO_MARGINS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  static {
    ZERO_MARGINS.setMargins(0, 0, 0, 0);
  }

  public final LinearLayoutManager layoutManager;

  public ChildLayoutInspector(@NonNull LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  /**
   * Check if this view or any of its descendants has a LayoutTransition that is currently
   * changing the layout.
   *
   * @param view The view to check.
   * @return True if this view or any descendant has a LayoutTransition that is changing the
   *         layout, false otherwise.
   */
  public static boolean isLayoutChanging(View view) {
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup)view;
      LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
      if (layoutTransition != null && layoutTransition.isChangingLayout()) {
        return true;
      }

      int childCount = viewGroup.getChildCount();
      for (int i = 0; i < childCount; i++) {
        View child = viewGroup.getChildAt(i);
        if (isLayoutChanging(child)) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Check if the child views managed by the {@code layoutManager} form an uninterrupted block
   * along the layout orientation.
   *
   * @return True if the child views form a contiguous block. False if there are gaps.
   */
  public final boolean isContiguous() {
    int childCount = layoutManager.getChildCount();
    if (childCount == 0) {
      return true;
    }

    boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;

    int[][] bounds = new int[childCount][2];
    for (int i = 0; i < childCount; i++) {
      View child = layoutManager.getChildAt(i);
      if (child == null) {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
      ViewGroup.MarginLayoutParams marginLayoutParams =
        (layoutParams instanceof ViewGroup.MarginLayoutParams)
          ? (ViewGroup.MarginLayoutParams)layoutParams : ZERO_MARGINS;
      bounds[i][0] = horizontal ? child.getLeft() - marginLayoutParams.leftMargin
                                : child.getTop() - marginLayoutParams.topMargin;
      bounds[i][1] = horizontal ? child.getRight() + marginLayoutParams.rightMargin
                                : child.getBottom() + marginLayoutParams.bottomMargin;
    }

    Arrays.sort(bounds, new Comparator<int[]>() {
      @Override
      public int compare(int[] first, int[] second) {
        return first[0] - second[0];
      }
    });

    for (int i = 1; i < childCount; i++) {
      if (bounds[i-1][1] != bounds[i][0]) {
        return false;
      }
    }

    int viewportSize = bounds[0][1] - bounds[0][0];
    return bounds[0][0] <= 0 && bounds[childCount - 1][1] >= viewportSize;
  }

  /**
   * Check if any children within this layout manager are currently being animated within a
   * layout change.
   *
   * @return True if any child is animated, false otherwise.
   */
  public final boolean hasChildTransition() {
    int childCount = layoutManager.getChildCount();
    for (int i = 0; i < childCount; i++) {
      if (isLayoutChanging(layoutManager.getChildAt(i))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Check if a running layout change animation may interfere: the children are being animated
   * within a layout change while they are not laid out contiguously or there is at most one child.
   *
   * @return True if such an animation may interfere. False otherwise.
   */
  public boolean needsRelayout() {
    return (!isContiguous() || layoutManager.getChildCount() <= 1) && hasChildTransition();
  }
}
