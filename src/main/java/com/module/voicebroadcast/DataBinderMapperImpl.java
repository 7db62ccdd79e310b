/*
 * Maps Android layout resource IDs to data-binding classes for nine voice-broadcast layouts and
 * builds the matching binding for an inflated view. Each layout resource ID is first turned into a
 * small internal number from 1 to 9, and a switch on that number picks the binding class. The
 * view's tag is checked against an expected decoded string before the binding is built. Two nested
 * lookup tables answer the reverse questions, turning binding-variable IDs into names and tag
 * strings into layout IDs, and two other mappers are listed as dependencies.
 */
package com.module.voicebroadcast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;
import com.module.voicebroadcast.databinding.QjActivityVoiceMainBindingImpl;
import com.module.voicebroadcast.databinding.QjActivityVoicePlayDetailBindingImpl;
import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBindingImpl;
import com.module.voicebroadcast.databinding.QjLayoutViewGuideBottomBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceLayoutItemRepeatBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceNewsBigImageBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceNewsTextBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_QJACTIVITYVOICEMAIN = 1;

  private static final int LAYOUT_QJACTIVITYVOICEPLAYDETAIL = 2;

  private static final int LAYOUT_QJACTIVITYVOICESETTING = 3;

  private static final int LAYOUT_QJLAYOUTVIEWGUIDEBOTTOM = 4;

  private static final int LAYOUT_QJVOICELAYOUTITEMREPEAT = 5;

  private static final int LAYOUT_QJVOICENEWSBIGIMAGE = 6;

  private static final int LAYOUT_QJVOICENEWSTEXT = 7;

  private static final int LAYOUT_QJVOICEREMINDSWITCH = 8;

  private static final int LAYOUT_QJVOICESWITCHTIMING = 9;

  /**
   * Holds exactly nine entries, one per layout, keyed by resource ID, with the internal numbers 1
   * to 9 as values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_voice_main, LAYOUT_QJACTIVITYVOICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_voice_play_detail, LAYOUT_QJACTIVITYVOICEPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_voice_setting, LAYOUT_QJACTIVITYVOICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_view_guide_bottom, LAYOUT_QJLAYOUTVIEWGUIDEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_voice_layout_item_repeat, LAYOUT_QJVOICELAYOUTITEMREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_voice_news_big_image, LAYOUT_QJVOICENEWSBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_voice_news_text, LAYOUT_QJVOICENEWSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_voice_remind_switch, LAYOUT_QJVOICEREMINDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_voice_switch_timing, LAYOUT_QJVOICESWITCHTIMING);
  }

  /**
   * Lists the other mappers to consult for layouts this class does not handle, here the base
   * adapters mapper and the common SDK mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for any ID outside 0 to 9, because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    return BrIdNameLookup.brNamesById.get(localizedId);
  }

  /**
   * Builds a binding for one root view, or returns null when the layout is not one of the nine
   * listed here, so the caller can try another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.qj_voice_news_text maps to 7 and selects the LAYOUT_QJVOICENEWSTEXT
    // case, while an ID from another module maps to 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so it fails at once instead
      // of falling through to null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // The view's tag must name the layout the binding was generated for
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYVOICEMAIN: {
          // The decoded string is the receiver of equals, so the tag is compared as an Object; a
          // tag that is not an equal String fails the check even when its text looks the same.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityVoiceMainBindingImpl(bindingComponent, view);
          }
          // The offending tag is appended to the message so the failing view can be identified.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYVOICEPLAYDETAIL: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityVoicePlayDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYVOICESETTING: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityVoiceSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTVIEWGUIDEBOTTOM: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjLayoutViewGuideBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICELAYOUTITEMREPEAT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjVoiceLayoutItemRepeatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICENEWSBIGIMAGE: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjVoiceNewsBigImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICENEWSTEXT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjVoiceNewsTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICEREMINDSWITCH: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjVoiceRemindSwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICESWITCHTIMING: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjVoiceSwitchTimingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Reached only when the layout ID is unknown, because every case in the switch either returns
    // or throws.
    return null;
  }

  /**
   * Resolves a tag string to a layout resource ID, giving 0 both for a null tag and for a string
   * not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameLookup.layoutIdsByName.get(tag);
    // The Integer is unboxed only after the null check, which avoids a NullPointerException for
    // unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose binding spans several root views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Rejects a null or empty array before view[0] is read, which would otherwise throw.
    if (view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a known layout with an untagged first view throws instead of
      // returning null.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    // Every path through this method that does not throw ends here, so it never returns a binding.
    return null;
  }

  /**
   * Kept in its own nested class so the table is filled by its static block only when
   * convertBrIdToString first touches it.
   */
  public static class BrIdNameLookup {
    /**
     * Keys are binding-variable IDs 0 through 9, each holding a decoded name string.
     */
    public static final SparseArray<String> brNamesById = new SparseArray<>(10);
    static {
      brNamesById.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brNamesById.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brNamesById.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brNamesById.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brNamesById.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brNamesById.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brNamesById.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brNamesById.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brNamesById.put(8, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brNamesById.put(9, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Like BrIdNameLookup, filled lazily on first use, here by getLayoutId.
   */
  public static class LayoutNameLookup {
    /**
     * Each of the nine entries pairs a decoded tag string with one of the same layout resource IDs
     * registered in INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here also resolves in getDataBinder.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(9);
    static {
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_voice_main);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_voice_play_detail);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_voice_setting);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_layout_view_guide_bottom);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_layout_item_repeat);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_news_big_image);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_news_text);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_remind_switch);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_switch_timing);
    }
  }
}
