/*
 * Links the number and content text fields of a prevent-guide row holder to views inside the row,
 * and detaches them again. The constructor keeps the holder and fills tvNumber and tvContent from
 * source; unbind drops its own reference before clearing both fields.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjPreventGuideAdapter$PreventGuideHolder_ViewBinding implements Unbinder {
  public QjPreventGuideAdapter.PreventGuideHolder holder;

  @UiThread
  public QjPreventGuideAdapter$PreventGuideHolder_ViewBinding(QjPreventGuideAdapter.PreventGuideHolder holder,
      View source) {
    this.holder = holder;

    holder.tvNumber = ViewFinder.findViewAsType(source, R.id.tv_number,
        StringDecoder.decode(new byte[]{},
            new byte[]{}), TextView.class);
    holder.tvContent = ViewFinder.findViewAsType(source, R.id.tv_content,
        StringDecoder.decode(new byte[]{},
            new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjPreventGuideAdapter.PreventGuideHolder holder = this.holder;
    // The holder reference is nulled on the first call, so unbinding twice throws.
    if (holder == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.holder = null;

    holder.tvNumber = null;
    holder.tvContent = null;
  }
}
