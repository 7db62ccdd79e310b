/*
 * Abstract binding for the red packet activity layout that gives callers typed access to its
 * views. It holds one final field for each view it exposes. The constructor receives views that
 * are already resolved and only stores them; the subclass QjActivityRedpacketBindingImpl finds
 * those views in the hierarchy and passes them up. The static inflate and bind overloads are the
 * entry points. Both go through the ViewDataBinding machinery for R.layout.qj_activity_redpacket,
 * and the overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;
import com.module.redpacket.view.QjPacketView;
import com.module.redpacket.widget.QjMyScrollView;

public abstract class QjActivityRedpacketBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding keeps pointing at
   * the views it was built with.
   */
  @NonNull
  public final ConstraintLayout bottomMoney;

  @NonNull
  public final ConstraintLayout clPaid;

  @NonNull
  public final ConstraintLayout clShopping;

  @NonNull
  public final ConstraintLayout clShoppingFree;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FontSizeTextView count;

  @NonNull
  public final TextView exchange;

  /**
   * gl1, gl2 and gl3 are ConstraintLayout Guidelines, which are positioning aids rather than
   * visible content.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final ImageView ivPaid;

  @NonNull
  public final ImageView kfc;

  @NonNull
  public final TextView minePacket;

  @NonNull
  public final TextView minePacketNotice;

  @NonNull
  public final ImageView mockVip;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final ImageView noDataLoading;

  @NonNull
  public final ImageView noDataRefresh;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView nonvipNotice;

  @NonNull
  public final LinearLayout noticeLayout;

  /**
   * The five QjPacketView fields are independent references; nothing in this class ties them
   * together or orders them.
   */
  @NonNull
  public final QjPacketView packetFive;

  @NonNull
  public final QjPacketView packetFour;

  @NonNull
  public final LinearLayout packetLine1;

  @NonNull
  public final LinearLayout packetLine2;

  @NonNull
  public final QjPacketView packetOne;

  @NonNull
  public final QjPacketView packetThree;

  @NonNull
  public final QjPacketView packetTwo;

  @NonNull
  public final ImageView regulation;

  @NonNull
  public final FontSizeTextView remainCount;

  /**
   * Two separate RecyclerViews; this class sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView rvShopping;

  @NonNull
  public final RecyclerView rvShoppingFree;

  @NonNull
  public final QjMyScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView todayReceive;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final ImageView wechat;

  @NonNull
  public final TextView yuan;

  /**
   * Parameter order is the contract with QjActivityRedpacketBindingImpl, which passes its array
   * slots in exactly this sequence. Reordering or adding a parameter needs the same change there.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  public QjActivityRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomMoney, ConstraintLayout clPaid, ConstraintLayout clShopping,
      ConstraintLayout clShoppingFree, ConstraintLayout clTop,
      CommonTitleLayout commonTitleLayout, ConstraintLayout content, FontSizeTextView count,
      TextView exchange, Guideline gl1, Guideline gl2, Guideline gl3, ImageView ivPaid,
      ImageView kfc, TextView minePacket, TextView minePacketNotice, ImageView mockVip,
      ConstraintLayout noDataLayout, ImageView noDataLoading, ImageView noDataRefresh,
      TextView noDataText, TextView nonvipNotice, LinearLayout noticeLayout,
      QjPacketView packetFive, QjPacketView packetFour, LinearLayout packetLine1,
      LinearLayout packetLine2, QjPacketView packetOne, QjPacketView packetThree,
      QjPacketView packetTwo, ImageView regulation, FontSizeTextView remainCount,
      RecyclerView rvShopping, RecyclerView rvShoppingFree, QjMyScrollView scrollView, Space space,
      TextView todayReceive, TextView tvCountDown, ImageView wechat, TextView yuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMoney = bottomMoney;
    this.clPaid = clPaid;
    this.clShopping = clShopping;
    this.clShoppingFree = clShoppingFree;
    this.clTop = clTop;
    this.commonTitleLayout = commonTitleLayout;
    this.content = content;
    this.count = count;
    this.exchange = exchange;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.ivPaid = ivPaid;
    this.kfc = kfc;
    this.minePacket = minePacket;
    this.minePacketNotice = minePacketNotice;
    this.mockVip = mockVip;
    this.noDataLayout = noDataLayout;
    this.noDataLoading = noDataLoading;
    this.noDataRefresh = noDataRefresh;
    this.noDataText = noDataText;
    this.nonvipNotice = nonvipNotice;
    this.noticeLayout = noticeLayout;
    this.packetFive = packetFive;
    this.packetFour = packetFour;
    this.packetLine1 = packetLine1;
    this.packetLine2 = packetLine2;
    this.packetOne = packetOne;
    this.packetThree = packetThree;
    this.packetTwo = packetTwo;
    this.regulation = regulation;
    this.remainCount = remainCount;
    this.rvShopping = rvShopping;
    this.rvShoppingFree = rvShoppingFree;
    this.scrollView = scrollView;
    this.space = space;
    this.todayReceive = todayReceive;
    this.tvCountDown = tvCountDown;
    this.wechat = wechat;
    this.yuan = yuan;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout params have no parent to be
   * resolved against until the caller adds the view somewhere.
   */
  @NonNull
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component. inflateInternal inflates the layout
   * and then binds it through the registered mapper, which is where the layout id and root tag are
   * checked.
   */
  @Deprecated
  @NonNull
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityRedpacketBinding>inflateInternal(inflater, R.layout.qj_activity_redpacket, null, false, component);
  }

  /**
   * With attachToParent false, parent is used only to resolve layout params. With true, the
   * inflated view is also added to parent.
   */
  @NonNull
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the two-argument variant but with a parent, so the root gets layout params from
   * parent.
   */
  @Deprecated
  @NonNull
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QjActivityRedpacketBinding>inflateInternal(inflater, R.layout.qj_activity_redpacket, parent, attachToParent, component);
  }

  /**
   * For a view already inflated from this layout. Its root tag must match what the mapper expects,
   * or the mapper throws.
   */
  public static QjActivityRedpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityRedpacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at the call site. If no mapper knows the layout, bind yields null and
    // this method returns null.
    return (QjActivityRedpacketBinding)bind(component, view, R.layout.qj_activity_redpacket);
  }
}
