/*
 * Resolves data-binding classes for four layouts of the panorama module. getDataBinder turns a
 * global layout resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the string expected for that layout and builds the matching
 * binding implementation. getLayoutId runs the reverse path, from a tag string to a resource id,
 * through InnerLayoutIdLookup. Layouts not registered here fall through to null, so the mappers
 * returned by collectDependencies can answer instead.
 */
package com.module.panorama;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;
import com.module.panorama.databinding.QjActivityPanoramaBindingImpl;
import com.module.panorama.databinding.QjActivityScenicRecommendBindingImpl;
import com.module.panorama.databinding.QjFragmentScenicCardBindingImpl;
import com.module.panorama.databinding.QjLayoutPanoramaPayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not one of these four.
   */
  private static final int LAYOUT_QJACTIVITYPANORAMA = 1;

  private static final int LAYOUT_QJACTIVITYSCENICRECOMMEND = 2;

  private static final int LAYOUT_QJFRAGMENTSCENICCARD = 3;

  private static final int LAYOUT_QJLAYOUTPANORAMAPAY = 4;

  /**
   * Filled once in the static block below; the capacity of 4 matches the four layouts registered
   * there.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_panorama, LAYOUT_QJACTIVITYPANORAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_scenic_recommend, LAYOUT_QJACTIVITYSCENICRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_fragment_scenic_card, LAYOUT_QJFRAGMENTSCENICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_panorama_pay, LAYOUT_QJLAYOUTPANORAMAPAY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base-adapters mapper and the common SDK mapper, so layouts from those libraries can
    // also be bound through this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered in InnerBrLookup; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.qj_fragment_scenic_card yields 3 and enters the switch, while an
    // unregistered layout yields 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so the call fails instead
      // of guessing.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYPANORAMA: {
          // The tag must equal the exact string expected for this layout; any other tag is
          // rejected, with the tag text appended to the exception message.
          if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(tag)) {
            return new QjActivityPanoramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}) + tag);
        }
        case  LAYOUT_QJACTIVITYSCENICRECOMMEND: {
          if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(tag)) {
            return new QjActivityScenicRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}) + tag);
        }
        case  LAYOUT_QJFRAGMENTSCENICCARD: {
          if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(tag)) {
            return new QjFragmentScenicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}) + tag);
        }
        case  LAYOUT_QJLAYOUTPANORAMAPAY: {
          if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(tag)) {
            return new QjLayoutPanoramaPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null at once; otherwise only the first view's tag is examined.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
    // Every path that does not throw returns null, so the four registered layouts are built only
    // by the single-view overload.
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; getLayoutId reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.qj_activity_panorama);
      sKeys.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.qj_activity_scenic_recommend);
      sKeys.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.qj_fragment_scenic_card);
      sKeys.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.qj_layout_panorama_pay);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }
}
