/*
 * Maps layout resource ids and tag strings to the generated binding classes for four activity
 * layouts. A resource id is first turned into a local code from 1 to 4 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that code and checks the root view's
 * tag before it builds the matching binding. getLayoutId goes the other way, from tag to resource
 * id, through InnerLayoutIdLookup. convertBrIdToString names variable ids through InnerBrLookup.
 * collectDependencies lists two other mappers alongside this one.
 */
package com.component.modifycity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.databinding.QjActivityAddCity2BindingImpl;
import com.component.modifycity.databinding.QjActivityFontSettingBindingImpl;
import com.component.modifycity.databinding.QjActivitySearchWeatherBindingImpl;
import com.component.modifycity.databinding.QjActivitySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout not listed here.
   */
  private static final int LAYOUT_QJACTIVITYADDCITY2 = 1;

  private static final int LAYOUT_QJACTIVITYFONTSETTING = 2;

  private static final int LAYOUT_QJACTIVITYSEARCHWEATHER = 3;

  private static final int LAYOUT_QJACTIVITYSETTING = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gnweather.fuqi.R.layout.qj_activity_add_city2, LAYOUT_QJACTIVITYADDCITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gnweather.fuqi.R.layout.qj_activity_font_setting, LAYOUT_QJACTIVITYFONTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gnweather.fuqi.R.layout.qj_activity_search_weather, LAYOUT_QJACTIVITYSEARCHWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gnweather.fuqi.R.layout.qj_activity_setting, LAYOUT_QJACTIVITYSETTING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layout id not put in the static block gives 0 here, fails the check below, and
    // reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the view cannot be matched to a binding class, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYADDCITY2: {
          // The tag must equal the expected string exactly. If it does not, an
          // IllegalArgumentException is thrown with the actual tag added to its message.
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityAddCity2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFONTSETTING: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityFontSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSEARCHWEATHER: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivitySearchWeatherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSETTING: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Layouts not in this table return null rather than throwing.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry; an unknown tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. None of the four layouts has a case in this method,
      // so even a tagged view ends at the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  /**
   * Holds variable ids 0 to 2. SparseArray.get returns null for any other id, so
   * convertBrIdToString returns null for it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string. If two decoded keys were equal, the later put would replace the earlier
     * resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_add_city2);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_font_setting);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_search_weather);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_setting);
    }

    /**
     * A private constructor keeps this a static holder only.
     */
    private InnerLayoutIdLookup() {}
  }
}
