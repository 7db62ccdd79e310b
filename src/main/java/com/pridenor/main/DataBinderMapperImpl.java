/*
 * Resolves the data-binding class for six activity layouts of this module and, through
 * `collectDependencies`, points the framework to the mappers of two other modules. `getDataBinder`
 * first maps a global `R.layout` id to a local constant through `INTERNAL_LAYOUT_ID_LOOKUP`. It
 * then requires the root view's tag to equal a decoded string before constructing the matching
 * `*BindingImpl`. `getLayoutId` goes the other way, from a tag string to an `R.layout` id, through
 * `InnerLayoutIdLookup`. `convertBrIdToString` reads `BrIdNames`. All tables are static and filled
 * once, in static initializers, when each class loads.
 */
package com.pridenor.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;
import com.pridenor.main.databinding.QjActivityAppwidgetSettingBindingImpl;
import com.pridenor.main.databinding.QjActivityFlashBindingImpl;
import com.pridenor.main.databinding.QjActivityFlashHotBindingImpl;
import com.pridenor.main.databinding.QjActivityLauncherLayoutBindingImpl;
import com.pridenor.main.databinding.QjActivityMasterBindingImpl;
import com.pridenor.main.databinding.QjActivityMasterHotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants run from 1 to 6 and are all positive, so the 0 that `SparseIntArray.get`
   * returns for a missing key can mean "not a layout of this module".
   */
  private static final int LAYOUT_QJACTIVITYAPPWIDGETSETTING = 1;

  private static final int LAYOUT_QJACTIVITYFLASH = 2;

  private static final int LAYOUT_QJACTIVITYFLASHHOT = 3;

  private static final int LAYOUT_QJACTIVITYLAUNCHERLAYOUT = 4;

  private static final int LAYOUT_QJACTIVITYMASTER = 5;

  private static final int LAYOUT_QJACTIVITYMASTERHOT = 6;

  /**
   * Keys are `R.layout` ids and values are the local constants. The capacity of 6 matches the six
   * `put` calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_appwidget_setting, LAYOUT_QJACTIVITYAPPWIDGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_flash, LAYOUT_QJACTIVITYFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_flash_hot, LAYOUT_QJACTIVITYFLASHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_launcher_layout, LAYOUT_QJACTIVITYLAUNCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_master, LAYOUT_QJACTIVITYMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_master_hot, LAYOUT_QJACTIVITYMASTERHOT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. Each mapper is a new instance on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for any id other than 0, since 0 is the only key in
    // `BrIdNames`.
    return BrIdNames.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the switch and falls through to return null. For
    // example, `R.layout.qj_activity_flash` maps to 2, which selects the `LAYOUT_QJACTIVITYFLASH`
    // case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view carries no tag is an error, and the method throws rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYAPPWIDGETSETTING: {
          // The tag must equal the decoded string exactly. On any other tag, the case throws
          // `IllegalArgumentException` with the tag appended to the message, so it never returns
          // null.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityAppwidgetSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFLASH: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFLASHHOT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityFlashHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYLAUNCHERLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityLauncherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYMASTER: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYMASTERHOT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityMasterHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing, since `HashMap.get` returns null for an absent
    // key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns early so that `views[0]` below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After the null-tag check no binding is constructed,
      // so this overload returns null for every layout id that does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps decoded tag strings to `R.layout` ids and is read only by `getLayoutId`. If two keys
     * decode to the same string, the later `put` replaces the earlier entry.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_appwidget_setting);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_flash);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_flash_hot);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_launcher_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_master);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_master_hot);
    }
  }

  public static class BrIdNames {
    /**
     * Holds one entry, at id 0, and is read by `convertBrIdToString`.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
