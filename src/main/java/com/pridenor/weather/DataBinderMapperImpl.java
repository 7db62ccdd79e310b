/*
 * Maps data-binding layout resource ids to binding classes for four layouts. A static
 * SparseIntArray turns each layout id into a small local constant. getDataBinder switches on that
 * constant and compares the view's tag with a decoded expected string before constructing the
 * binding. InnerLayoutIdLookup maps tag strings back to layout ids, and InnerBrLookup maps binding
 * ids to names. collectDependencies returns three further mappers from other modules.
 */
package com.pridenor.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;
import com.pridenor.weather.databinding.ActivityVoiceDetailBindingImpl;
import com.pridenor.weather.databinding.QjActivityEverydayDetailBindingImpl;
import com.pridenor.weather.databinding.QjFragmentWebviewBindingImpl;
import com.pridenor.weather.databinding.QjWeatherFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these four.
   */
  private static final int LAYOUT_ACTIVITYVOICEDETAIL = 1;

  private static final int LAYOUT_QJACTIVITYEVERYDAYDETAIL = 2;

  private static final int LAYOUT_QJFRAGMENTWEBVIEW = 3;

  private static final int LAYOUT_QJWEATHERFRAGMENTLAYOUT = 4;

  /**
   * Initial capacity 4 matches the four layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_detail, LAYOUT_ACTIVITYVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_everyday_detail, LAYOUT_QJACTIVITYEVERYDAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_fragment_webview, LAYOUT_QJFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_weather_fragment_layout, LAYOUT_QJWEATHERFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, so the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a RuntimeException before any tag
      // comparison.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVOICEDETAIL: {
          // The tag must equal the decoded string for this layout. Any other tag raises
          // IllegalArgumentException with the tag appended to the message.
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityVoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYEVERYDAYDETAIL: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityEverydayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJFRAGMENTWEBVIEW: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJWEATHERFRAGMENTLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjWeatherFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unrecognised tag yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. Even for a known layout with a tag, no binding is
    // built here, so the result is null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    result.add(new com.module.voicebroadcast.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 9 are not in the table, so the lookup returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Filled with ten entries keyed 0 through 9, each value a decoded string.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(8, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(9, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are decoded tag strings and values are the layout resource ids used by getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.activity_voice_detail);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_everyday_detail);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_fragment_webview);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_weather_fragment_layout);
    }
  }
}
