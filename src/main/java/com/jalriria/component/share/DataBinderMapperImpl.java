/*
 * Maps this module's two layouts to their generated binding classes for androidx data binding. A
 * layout id is first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP, then the root
 * view's tag must match the expected string before the binding is built. InnerLayoutIdLookup goes
 * the other way, from tag to layout id. collectDependencies names the mappers of the base adapters
 * and common_sdk modules so their layouts resolve as well.
 */
package com.jalriria.component.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;
import com.jalriria.component.share.databinding.QjActivityShareBindingImpl;
import com.jalriria.component.share.databinding.QjActivityShareTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The share module's data binding table: its two layouts and their bindings (views tagged "layout/<name>_0"). */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown layout, which
   * getDataBinder treats as not belonging to this module.
   */
  private static final int LAYOUT_QJACTIVITYSHARE = 1;

  private static final int LAYOUT_QJACTIVITYSHARETEST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_share, LAYOUT_QJACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_share_test, LAYOUT_QJACTIVITYSHARETEST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from other modules fall through to null so another mapper can take them.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root without a tag is an error, not a miss.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_QJACTIVITYSHARE:
          if ("layout/qj_activity_share_0".equals(tag)) {
            return new QjActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qj_activity_share is invalid. Received: " + tag);
        case LAYOUT_QJACTIVITYSHARETEST:
          if ("layout/qj_activity_share_test_0".equals(tag)) {
            return new QjActivityShareTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qj_activity_share_test is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views have no bindings here; the result is always null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    // Null or unknown tags give 0, the no-layout value.
    return id == null ? 0 : id;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/qj_activity_share_0", R.layout.qj_activity_share);
      sKeys.put("layout/qj_activity_share_test_0", R.layout.qj_activity_share_test);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only the _all id (0) is listed, so any other BR id maps to null.
      sKeys.put(0, "_all");
    }
  }
}
