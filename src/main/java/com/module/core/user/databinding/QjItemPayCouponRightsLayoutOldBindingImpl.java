/*
 * Concrete binding for the coupon rights old layout, with two TextViews and a ConstraintLayout
 * root. Unlike the other bindings here, it passes slot 0 (the root itself) into the superclass as
 * the ConstraintLayout. mapBindings fills three slots. The constructor then clears the root's tag,
 * stores this binding on the root, and marks it dirty for one rebind that only resets the flag.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public class QjItemPayCouponRightsLayoutOldBindingImpl extends QjItemPayCouponRightsLayoutOldBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * paycoupon_rights_tips is slot 1 and paycoupon_rights_content is slot 2. The root takes slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paycoupon_rights_tips, 1);
    sViewsWithIds.put(R.id.paycoupon_rights_content, 2);
  }

  /**
   * 3 slots: the root plus the two ids above.
   */
  public QjItemPayCouponRightsLayoutOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * The slots are passed in the order 2, 1, 0: the content TextView first, then the tips TextView,
   * then the root ConstraintLayout.
   */
  private QjItemPayCouponRightsLayoutOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the tag on paycouponRootview before setRootTag stores this binding on the root.
    this.paycouponRootview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single dirty bit and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until executeBindings has cleared the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * There are no variables, so any id is accepted and ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flags only. No view properties are set here.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true before invalidateAll lowers the
   * flag to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
