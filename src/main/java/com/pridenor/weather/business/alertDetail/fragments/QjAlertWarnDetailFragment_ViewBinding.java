/*
 * Copies sixteen views from an inflated detail layout into fields of a QjAlertWarnDetailFragment,
 * and later clears them again. The constructor looks up each view by its resource id in source,
 * together with the class it must have, and assigns it to the matching field on target. Unbind
 * then releases the target and nulls those same fields. The two calls belong in that order, once
 * each: a binding whose target was already released throws on a second unbind.
 */
package com.pridenor.weather.business.alertDetail.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjExpandableTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * 预警
 */
public class QjAlertWarnDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose view fields this binding fills; the constructor sets it and unbind resets it to
   * null, which is how a second unbind tells that the binding is already released.
   */
  public QjAlertWarnDetailFragment target;

  /**
   * Runs on the UI thread with source being the inflated root that holds every listed id; each
   * result goes straight into a fragment field, so those fields hold views only once this returns.
   */
  @UiThread
  public QjAlertWarnDetailFragment_ViewBinding(QjAlertWarnDetailFragment target, View source) {
    this.target = target;

    // Each lookup passes source, a resource id, a decoded string and the expected view class, and
    // the returned view is stored in the fragment field of the same role.
    target.mNestedScrollView = ViewFinder.findRequiredViewAsType(source, R.id.scroll_view, StringDecoder.decode(new byte[]{}, new byte[]{}), NestedScrollView.class);
    target.ivAlertWarnIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_alert_warn_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.tvAlertWarnDetailTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // The content field is bound to the etv_ id as the project's expandable text view, not a plain
    // TextView.
    target.tvAlertWarnDetailContent = ViewFinder.findRequiredViewAsType(source, R.id.etv_alert_warn_detail_content, StringDecoder.decode(new byte[]{}, new byte[]{}), QjExpandableTextView.class);
    // llAlertWarnDetailLayout is bound as a RelativeLayout despite its ll prefix, so code using it
    // must treat it as one.
    target.llAlertWarnDetailLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_alert_warn_detail_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.tvAlertWarnDetailSource = ViewFinder.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_source, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvAlertWarnReleaseTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_alert_warn_release_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.guideRecyclerview = ViewFinder.findRequiredViewAsType(source, R.id.guide_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.gradeRecyclerview = ViewFinder.findRequiredViewAsType(source, R.id.grade_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.llGuide = ViewFinder.findRequiredViewAsType(source, R.id.ll_guide, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.llContent = ViewFinder.findRequiredViewAsType(source, R.id.ll_content, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.llOverdue = ViewFinder.findRequiredViewAsType(source, R.id.ll_overdue, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.alertWarnOverdueIc = ViewFinder.findRequiredViewAsType(source, R.id.alert_warn_overdue_ic, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.alertWarnOverdueTv = ViewFinder.findRequiredViewAsType(source, R.id.alert_warn_overdue_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.llGrade = ViewFinder.findRequiredViewAsType(source, R.id.ll_grade, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.mImageShadow = ViewFinder.findRequiredViewAsType(source, R.id.image_shadow, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  /**
   * Marked CallSuper, so an overriding unbind must call this one for the fields to be cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the fields below can still
    // be nulled through it.
    QjAlertWarnDetailFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Clearing this before the fields makes any later unbind hit the check above.
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without keeping
    // references to those views.
    target.mNestedScrollView = null;
    target.ivAlertWarnIcon = null;
    target.tvAlertWarnDetailTitle = null;
    target.tvAlertWarnDetailContent = null;
    target.llAlertWarnDetailLayout = null;
    target.tvAlertWarnDetailSource = null;
    target.tvAlertWarnReleaseTime = null;
    target.guideRecyclerview = null;
    target.gradeRecyclerview = null;
    target.llGuide = null;
    target.llContent = null;
    target.llOverdue = null;
    target.alertWarnOverdueIc = null;
    target.alertWarnOverdueTv = null;
    target.llGrade = null;
    target.mImageShadow = null;
  }
}
