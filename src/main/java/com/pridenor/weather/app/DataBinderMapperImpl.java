/*
 * Gathers the binding mappers of the app's modules into one list, so data binding can find
 * bindings for layouts defined in any of those modules. This mapper has no layouts of its own. Its
 * private lookup table is empty, so both getDataBinder overloads return null. getLayoutId reads
 * the public LayoutIdHolder map, and convertBrIdToString reads BrNameHolder, whose ids 0 to 10 are
 * filled in a static block when the holder is first used.
 */
package com.pridenor.weather.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

/**
 * DataBinder映射表
 */

public class DataBinderMapperImpl extends DataBinderMapper {

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen module mappers added below; the framework consults
    // these to bind layouts this mapper does not know.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    result.add(new com.component.modifycity.DataBinderMapperImpl());
    result.add(new com.jalriria.component.share.DataBinderMapperImpl());
    result.add(new com.module.core.user.DataBinderMapperImpl());
    result.add(new com.module.luckdraw.DataBinderMapperImpl());
    result.add(new com.module.panorama.DataBinderMapperImpl());
    result.add(new com.module.redpacket.DataBinderMapperImpl());
    result.add(new com.module.shopping.DataBinderMapperImpl());
    result.add(new com.module.surrounding.DataBinderMapperImpl());
    result.add(new com.module.video.DataBinderMapperImpl());
    result.add(new com.module.voicenew.DataBinderMapperImpl());
    result.add(new com.module.weatherlist.DataBinderMapperImpl());
    result.add(new com.pridenor.main.DataBinderMapperImpl());
    result.add(new com.pridenor.weather.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put in BrNameHolder, so only ids 0 to 10 give a
    // name.
    return BrNameHolder.brNames.get(localId);
  }

  /**
   * No entries are ever put into this private table, and SparseIntArray.get returns 0 for a
   * missing key, so the positive-id branches below are never taken.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive id would mean a local layout, and a bound root view must carry a tag; with the
    // empty table this check is skipped and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, which is mapped to 0 rather than unboxed, so no
    // NullPointerException occurs.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard must come before views[0] is read; an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  public static class LayoutIdHolder {
    public static final HashMap<String,Integer> layoutIds = new HashMap<String,Integer>(0);
  }

  public static class BrNameHolder {
    /**
     * The capacity of 11 fits ids 0 through 10, which the static block below fills.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(11);
    static {
            brNames.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        brNames.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        brNames.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        brNames.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        brNames.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
        brNames.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
        brNames.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
        brNames.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
        brNames.put(8, StringDecoder.decode(new byte[]{}, new byte[]{}));
        brNames.put(9, StringDecoder.decode(new byte[]{}, new byte[]{}));
        brNames.put(10, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
  }
}
