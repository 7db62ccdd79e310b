/*
 * Wires a QjPrivacySettingActivity to the views under a given root view. The constructor looks up
 * each view by resource id and stores it in the matching field of the activity. For eight of the
 * items, it also attaches a click listener that passes the click to target.onViewClicked. The
 * binding keeps its own references to those eight clickable views so that unbind can later detach
 * their listeners. Construction comes first, then one call to unbind, which clears both the
 * activity's fields and the listeners.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjPrivacySettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. The constructor sets it and unbind clears it, so a
   * null value here marks the binding as already unbound.
   */
  public QjPrivacySettingActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The other seven View fields below serve
   * the same purpose for their items.
   */
  public View itemPrivacyStoryView;

  public View itemPrivacyPhoneView;

  public View itemPrivacyLocationView;

  public View itemPrivacyGpsView;

  public View itemPrivacy01View;

  public View itemPrivacy02View;

  public View itemPrivacy03View;

  public View itemPrivacy04View;

  /**
   * The source parameter is the root whose subtree contains every id used here. Each lookup passes
   * its id and a decoded string to ViewFinder.
   */
  @UiThread
  public QjPrivacySettingActivity_ViewBinding(final QjPrivacySettingActivity target,
      View source) {
    this.target = target;

    // A reused scratch variable. Each clickable item is found once, cast and stored on the
    // activity, then saved in a field, so the listener goes onto that same object.
    View view;
    target.commonTitleLayout = ViewFinder.findViewAsType(source, R.id.commonTitleLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), CommonTitleLayout.class);
    view = ViewFinder.findView(source, R.id.item_privacy_story, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacyStory = ViewFinder.castView(view, R.id.item_privacy_story, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    itemPrivacyStoryView = view;
    // All eight listeners call the same onViewClicked method, so the activity has to tell the
    // items apart by the clicked view it receives.
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.item_privacy_phone, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacyPhone = ViewFinder.castView(view, R.id.item_privacy_phone, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    itemPrivacyPhoneView = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.item_privacy_location, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacyLocation = ViewFinder.castView(view, R.id.item_privacy_location, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    itemPrivacyLocationView = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.item_privacy_gps, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacyGps = ViewFinder.castView(view, R.id.item_privacy_gps, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    itemPrivacyGpsView = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two extra items are bound by type in a single step and get no listener. For that reason,
    // this class keeps no View field for them and unbind only clears them on the activity.
    target.itemPrivacyExtra01 = ViewFinder.findViewAsType(source, R.id.item_privacy_extra01, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    target.itemPrivacyExtra02 = ViewFinder.findViewAsType(source, R.id.item_privacy_extra02, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    view = ViewFinder.findView(source, R.id.item_privacy01, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacy01 = ViewFinder.castView(view, R.id.item_privacy01, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    itemPrivacy01View = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.item_privacy02, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacy02 = ViewFinder.castView(view, R.id.item_privacy02, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    itemPrivacy02View = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.item_privacy03, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacy03 = ViewFinder.castView(view, R.id.item_privacy03, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    itemPrivacy03View = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.item_privacy04, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.itemPrivacy04 = ViewFinder.castView(view, R.id.item_privacy04, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
    itemPrivacy04View = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first, because the field is cleared just below but the
    // activity's fields still need to be nulled through it.
    QjPrivacySettingActivity target = this.target;
    // This guard makes a second call to unbind fail, because the first call has already set target
    // to null.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Nulling every field that the constructor assigned, including the title layout and both extra
    // items, stops the activity from holding on to these views.
    target.commonTitleLayout = null;
    target.itemPrivacyStory = null;
    target.itemPrivacyPhone = null;
    target.itemPrivacyLocation = null;
    target.itemPrivacyGps = null;
    target.itemPrivacyExtra01 = null;
    target.itemPrivacyExtra02 = null;
    target.itemPrivacy01 = null;
    target.itemPrivacy02 = null;
    target.itemPrivacy03 = null;
    target.itemPrivacy04 = null;

    // Each of these fields was assigned in the constructor. Detaching the listener before dropping
    // the reference removes the anonymous listener, which holds the activity, from the view.
    itemPrivacyStoryView.setOnClickListener(null);
    itemPrivacyStoryView = null;
    itemPrivacyPhoneView.setOnClickListener(null);
    itemPrivacyPhoneView = null;
    itemPrivacyLocationView.setOnClickListener(null);
    itemPrivacyLocationView = null;
    itemPrivacyGpsView.setOnClickListener(null);
    itemPrivacyGpsView = null;
    itemPrivacy01View.setOnClickListener(null);
    itemPrivacy01View = null;
    itemPrivacy02View.setOnClickListener(null);
    itemPrivacy02View = null;
    itemPrivacy03View.setOnClickListener(null);
    itemPrivacy03View = null;
    itemPrivacy04View.setOnClickListener(null);
    itemPrivacy04View = null;
  }
}
