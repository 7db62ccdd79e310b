/*
 * Resolves this module's 27 data-binding layouts to their binding classes. A static SparseIntArray
 * turns each R.layout id into a local index from 1 to 27. getDataBinder switches on that index,
 * checks the inflated root view's tag against an expected string, and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through LayoutIdLookup, and
 * convertBrIdToString reads names from BrIdLookup. collectDependencies returns two more mappers,
 * and every table is filled in a static initializer and only read after that.
 */
package com.module.core.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;
import com.module.core.user.databinding.QjActivity29PayFailBindingImpl;
import com.module.core.user.databinding.QjActivity29PaySuccessBindingImpl;
import com.module.core.user.databinding.QjActivityAccountLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityBindWechatBindingImpl;
import com.module.core.user.databinding.QjActivityComplainLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityCouponBindingImpl;
import com.module.core.user.databinding.QjActivityFeedbackLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityLoginLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityOrderBindingImpl;
import com.module.core.user.databinding.QjActivityPaidCardPayFailBindingImpl;
import com.module.core.user.databinding.QjActivityPayCenterLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityPayLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutOldBindingImpl;
import com.module.core.user.databinding.QjActivityPayPaidCardBindingImpl;
import com.module.core.user.databinding.QjActivityTestLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutOldBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutOldBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutOldBindingImpl;
import com.module.core.user.databinding.QjLayoutPayViewBindingImpl;
import com.module.core.user.databinding.QjLayoutPhonePayPayBindingImpl;
import com.module.core.user.databinding.QjLayoutPhonePayTicketPay2BindingImpl;
import com.module.core.user.databinding.QjLayoutPhonePayTicketPayBindingImpl;
import com.module.core.user.databinding.QjLayoutSafetyVerificationFirstBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings by
 * layout id. It holds no instance state, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indices run from 1 to 27 with no gaps. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that 0 as "not one of
   * these layouts".
   */
  private static final int LAYOUT_QJACTIVITY29PAYFAIL = 1;

  private static final int LAYOUT_QJACTIVITY29PAYSUCCESS = 2;

  private static final int LAYOUT_QJACTIVITYACCOUNTLAYOUT = 3;

  private static final int LAYOUT_QJACTIVITYBINDWECHAT = 4;

  private static final int LAYOUT_QJACTIVITYCOMPLAINLAYOUT = 5;

  private static final int LAYOUT_QJACTIVITYCOUPON = 6;

  private static final int LAYOUT_QJACTIVITYFEEDBACKLAYOUT = 7;

  private static final int LAYOUT_QJACTIVITYLOGINLAYOUT = 8;

  private static final int LAYOUT_QJACTIVITYORDER = 9;

  private static final int LAYOUT_QJACTIVITYPAIDCARDPAYFAIL = 10;

  private static final int LAYOUT_QJACTIVITYPAYCENTERLAYOUT = 11;

  private static final int LAYOUT_QJACTIVITYPAYLAYOUT = 12;

  private static final int LAYOUT_QJACTIVITYPAYNINETEENLAYOUT = 13;

  private static final int LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD = 14;

  private static final int LAYOUT_QJACTIVITYPAYPAIDCARD = 15;

  private static final int LAYOUT_QJACTIVITYTESTLAYOUT = 16;

  private static final int LAYOUT_QJITEMPAYCOUPONNOADLAYOUT = 17;

  private static final int LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD = 18;

  private static final int LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT = 19;

  private static final int LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD = 20;

  private static final int LAYOUT_QJITEMPAYCOUPONTOPLAYOUT = 21;

  private static final int LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD = 22;

  private static final int LAYOUT_QJLAYOUTPAYVIEW = 23;

  private static final int LAYOUT_QJLAYOUTPHONEPAYPAY = 24;

  private static final int LAYOUT_QJLAYOUTPHONEPAYTICKETPAY = 25;

  private static final int LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2 = 26;

  /**
   * The highest index, 27, equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST = 27;

  /**
   * Keyed by R.layout resource id, valued by the local index above. It is sized for the 27 entries
   * the static block puts into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Filled once at class load. For example, the id for qj_activity_coupon is stored with value
    // 6, so getDataBinder later reads 6 and enters the LAYOUT_QJACTIVITYCOUPON case. Each line
    // uses a different layout resource, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_29_pay_fail, LAYOUT_QJACTIVITY29PAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_29_pay_success, LAYOUT_QJACTIVITY29PAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_account_layout, LAYOUT_QJACTIVITYACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_bind_wechat, LAYOUT_QJACTIVITYBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_complain_layout, LAYOUT_QJACTIVITYCOMPLAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_coupon, LAYOUT_QJACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_feedback_layout, LAYOUT_QJACTIVITYFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_login_layout, LAYOUT_QJACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_order, LAYOUT_QJACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_paid_card_pay_fail, LAYOUT_QJACTIVITYPAIDCARDPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_center_layout, LAYOUT_QJACTIVITYPAYCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_layout, LAYOUT_QJACTIVITYPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_nineteen_layout, LAYOUT_QJACTIVITYPAYNINETEENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_nineteen_layout_old, LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_paid_card, LAYOUT_QJACTIVITYPAYPAIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_test_layout, LAYOUT_QJACTIVITYTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_noad_layout, LAYOUT_QJITEMPAYCOUPONNOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_noad_layout_old, LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_rights_layout, LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_rights_layout_old, LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_top_layout, LAYOUT_QJITEMPAYCOUPONTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_top_layout_old, LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_pay_view, LAYOUT_QJLAYOUTPAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_phone_pay_pay, LAYOUT_QJLAYOUTPHONEPAYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_phone_pay_ticket_pay, LAYOUT_QJLAYOUTPHONEPAYTICKETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_phone_pay_ticket_pay2, LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_safety_verification_first, LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST);
  }

  /**
   * Returns the base adapters mapper and the common SDK mapper so the data binding framework can
   * consult them too, for layouts and BR ids this class does not list. A new list and new mapper
   * instances are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdLookup.brNames. Only id 0 has an entry, and SparseArray.get returns
   * null for any other id.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdLookup.brNames.get(id);
  }

  /**
   * Returns null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Otherwise it either
   * returns a new binding or throws, so a registered layout never produces null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id not registered here yields 0, which fails the check below and falls through to
    // the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag tells which layout was inflated. It is read once and then compared
      // inside whichever case the index selects.
      final Object tag = view.getTag();
      // For a registered layout, a missing tag is an error raised before any case runs, not a null
      // result.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern. The tag must equal one decoded expected string,
        // compared with String.equals, so a tag that is not a String never matches. On a match a
        // new binding is built on the given view; otherwise an IllegalArgumentException is thrown
        // whose message ends with the actual tag.
        case  LAYOUT_QJACTIVITY29PAYFAIL: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivity29PayFailBindingImpl(bindingComponent, view);
          }
          // Throwing here ends the case, so control cannot fall through to the next label even
          // though there is no break.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // Index 2 shares the same tag rule as index 1 and differs only in the binding class it
        // constructs.
        case  LAYOUT_QJACTIVITY29PAYSUCCESS: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivity29PaySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYACCOUNTLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityAccountLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYBINDWECHAT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityBindWechatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYCOMPLAINLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityComplainLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYCOUPON: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFEEDBACKLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityFeedbackLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYLOGINLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityLoginLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYORDER: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAIDCARDPAYFAIL: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityPaidCardPayFailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYCENTERLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityPayCenterLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // Index 12 is separate from the other pay activity entries (11, 13, 14), so a view
        // inflated from one of those layouts is never bound with this class.
        case  LAYOUT_QJACTIVITYPAYLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityPayLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYNINETEENLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityPayNineteenLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // The _old variants get their own index and binding class. A view from
        // qj_activity_pay_nineteen_layout_old reaches only this case, never the one for index 13.
        case  LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityPayNineteenLayoutOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYPAIDCARD: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityPayPaidCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYTESTLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityTestLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONNOADLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjItemPayCouponNoadLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // The coupon item layouts split the same way: index 17 and index 18 build different
        // binding classes even though their layouts differ only by the _old suffix.
        case  LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjItemPayCouponNoadLayoutOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjItemPayCouponRightsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjItemPayCouponRightsLayoutOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONTOPLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjItemPayCouponTopLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjItemPayCouponTopLayoutOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // Indices 23 to 27 cover the layout_ prefixed views. They follow the same tag rule as the
        // activity and item layouts above.
        case  LAYOUT_QJLAYOUTPAYVIEW: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjLayoutPayViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPHONEPAYPAY: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjLayoutPhonePayPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPHONEPAYTICKETPAY: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjLayoutPhonePayTicketPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // Index 26 belongs to the second ticket-pay layout, kept apart from index 25 so each gets
        // its own binding type.
        case  LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjLayoutPhonePayTicketPay2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // Last case, index 27. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP, 1 through 27, has
        // a matching case, so a registered layout always returns or throws before leaving the
        // switch.
        case  LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjLayoutSafetyVerificationFirstBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Maps a tag string back to an R.layout id. A null tag and an unknown tag both give 0. The
   * Integer from the map is unboxed only after its null check, so a missing key cannot cause a
   * NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout with several root views. It returns null for a null or empty array. For
   * a registered layout it first requires the first view to carry a tag and throws a
   * RuntimeException if it has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload. An unregistered layout id gives 0 and
    // skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    // No binding is constructed in this overload, so every input that does not throw ends here
    // with null.
    return null;
  }

  /**
   * Holds the names for binding variable ids used by convertBrIdToString. Its static block stores
   * a single entry, at key 0.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Reverse table from a tag string to an R.layout id, read by getLayoutId. It lists the same 27
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, in the same order.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(27);

    static {
      // Keys are computed by StringDecoder while the class loads. HashMap.put replaces an existing
      // value, so if two decoded keys were equal, only the later layout id would remain for that
      // tag.
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_29_pay_fail);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_29_pay_success);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_account_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_bind_wechat);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_complain_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_coupon);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_feedback_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_login_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_order);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_paid_card_pay_fail);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_pay_center_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_pay_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_pay_nineteen_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_pay_nineteen_layout_old);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_pay_paid_card);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_activity_test_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_item_pay_coupon_noad_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_item_pay_coupon_noad_layout_old);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_item_pay_coupon_rights_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_item_pay_coupon_rights_layout_old);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_item_pay_coupon_top_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_item_pay_coupon_top_layout_old);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_layout_pay_view);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_layout_phone_pay_pay);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_layout_phone_pay_ticket_pay);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_layout_phone_pay_ticket_pay2);
      // Last entry, qj_layout_safety_verification_first, the layout that has index 27 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.gnweather.fuqi.R.layout.qj_layout_safety_verification_first);
    }
  }
}
