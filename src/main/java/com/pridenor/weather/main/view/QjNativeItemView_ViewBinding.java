/*
 * Connects a QjNativeItemView to the five views of its inflated layout and later disconnects it.
 * The constructor fills the target's image, title, hint, hint-layout and root fields from source
 * by resource id, and unbind clears them again. Binding can only happen once the layout exists in
 * source, and each instance can be unbound once.
 */
package com.pridenor.weather.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNativeItemView_ViewBinding implements Unbinder {
  public QjNativeItemView target;

  @UiThread
  public QjNativeItemView_ViewBinding(QjNativeItemView target, View source) {
    // Kept so that unbind can reach the same target, and also used as the flag that tells whether
    // this binding is still active.
    this.target = target;

    target.ivHomeMidDeploy = ViewFinder.findView(source, R.id.iv_home_mid_deploy, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.tvHomeMidDeployTitle = ViewFinder.findView(source, R.id.tv_home_mid_deploy_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvHomeMidDeployHint = ViewFinder.findView(source, R.id.tv_home_mid_deploy_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rlHomeMidDeployHintLayout = ViewFinder.findView(source, R.id.rl_home_mid_deploy_hint_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.clHomeMidDeployRoot = ViewFinder.findView(source, R.id.cl_home_mid_deploy_root, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    QjNativeItemView target = this.target;
    // A second unbind finds target already cleared and fails here with IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.ivHomeMidDeploy = null;
    target.tvHomeMidDeployTitle = null;
    target.tvHomeMidDeployHint = null;
    target.rlHomeMidDeployHintLayout = null;
    target.clHomeMidDeployRoot = null;
  }
}
