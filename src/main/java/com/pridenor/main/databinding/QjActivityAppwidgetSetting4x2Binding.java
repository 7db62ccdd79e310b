/*
 * View binding for the 4x2 widget-setting screen. It binds the same pair of children as the 4x1
 * binding, a title layout and a frame layout, under a LinearLayout root, but inflates its own
 * layout resource. inflate() inflates detached, attaches only on request, and then calls bind().
 * bind() fails with a NullPointerException carrying the missing view's resource name.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjActivityAppwidgetSetting4x2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private QjActivityAppwidgetSetting4x2Binding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAppwidgetSetting4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAppwidgetSetting4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The explicit addView below is the only attach path, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_activity_appwidget_setting_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAppwidgetSetting4x2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID in id first, so a break from this block reports exactly the view
    // that was not found.
    missingId: {
      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new QjActivityAppwidgetSetting4x2Binding((LinearLayout) rootView, commonTitleLayout,
          frameLayout);
    }
    // Resolves the failing numeric ID to its resource name and appends it to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
