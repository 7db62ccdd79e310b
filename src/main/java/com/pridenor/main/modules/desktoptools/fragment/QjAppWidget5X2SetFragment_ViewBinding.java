/*
 * Binds a settings fragment to its inflated layout. The constructor looks up each required view by
 * id under source and stores it in the fragment's fields. It also gives three of those views click
 * listeners that all forward to the fragment's onViewClicked. unbind undoes this by nulling the
 * fragment's fields and detaching those listeners, and it may run only once per binding.
 */
package com.pridenor.main.modules.desktoptools.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAppWidget5X2SetFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null here means the binding has
   * already been released.
   */
  public QjAppWidget5X2SetFragment target;

  /**
   * Holds the clickable view so unbind can still reach it and remove its listener after the
   * fragment's own field has been nulled.
   */
  public View dealOneView;

  public View dealTwoView;

  public View addWidgetView;

  @UiThread
  public QjAppWidget5X2SetFragment_ViewBinding(final QjAppWidget5X2SetFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so that the same instance can be
    // cast into the fragment field and then given a listener.
    View view;
    target.ivShili01 = ViewFinder.findRequiredViewAsType(source, R.id.iv_shili01,
            StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.ivShili02 = ViewFinder.findRequiredViewAsType(source, R.id.iv_shili02,
            StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.effectRl = ViewFinder.findRequiredViewAsType(source, R.id.effect_rl,
            StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.currentProgress = ViewFinder.findRequiredViewAsType(source, R.id.current_progress,
            StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.seekBar = ViewFinder.findRequiredViewAsType(source, R.id.seekBar,
            StringDecoder.decode(new byte[]{}, new byte[]{}), AppCompatSeekBar.class);
    target.contentLl = ViewFinder.findRequiredViewAsType(source, R.id.content_ll,
            StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.deal_one,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.dealOne = ViewFinder.castView(view, R.id.deal_one,
            StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    dealOneView = view;
    // All three listeners call the same onViewClicked and pass the tapped view, so that argument
    // is the only thing telling deal_one, deal_two and tv_add_widget apart.
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.deal_two,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.dealTwo = ViewFinder.castView(view, R.id.deal_two,
            StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    dealTwoView = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id plugInSwitch goes into the field futureSwitch.
    target.futureSwitch = ViewFinder.findRequiredViewAsType(source, R.id.plugInSwitch,
            StringDecoder.decode(new byte[]{}, new byte[]{}), SwitchButton.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_add_widget,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.addWidgetTv = ViewFinder.castView(view, R.id.tv_add_widget,
            StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    addWidgetView = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAppWidget5X2SetFragment target = this.target;
    // A second call finds target already null and throws, because the next line clears it before
    // any other work.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.ivShili01 = null;
    target.ivShili02 = null;
    target.effectRl = null;
    target.currentProgress = null;
    target.seekBar = null;
    target.contentLl = null;
    target.dealOne = null;
    target.dealTwo = null;
    target.futureSwitch = null;
    target.addWidgetTv = null;

    // Each anonymous listener captures target, so removing the listeners drops the views' last
    // hold on the fragment.
    dealOneView.setOnClickListener(null);
    dealOneView = null;
    dealTwoView.setOnClickListener(null);
    dealTwoView = null;
    addWidgetView.setOnClickListener(null);
    addWidgetView = null;
  }
}
