/*
 * Connects the four view fields of a prevent-grade row holder to views inside the row, and later
 * detaches them. The constructor keeps the holder and fills gradeIm, tvName, tvContent and
 * bottonLine from source. unbind takes that holder back, drops its own reference first and then
 * nulls each field.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjPreventGradeAdapter$PreventGradeHolder_ViewBinding implements Unbinder {
  public QjPreventGradeAdapter.PreventGradeHolder holder;

  @UiThread
  public QjPreventGradeAdapter$PreventGradeHolder_ViewBinding(QjPreventGradeAdapter.PreventGradeHolder holder,
      View source) {
    this.holder = holder;

    holder.gradeIm = ViewFinder.findViewAsType(source, R.id.grade_im,
        StringDecoder.decode(new byte[]{},
            new byte[]{}), ImageView.class);
    holder.tvName = ViewFinder.findViewAsType(source, R.id.tv_name,
        StringDecoder.decode(new byte[]{},
            new byte[]{}), TextView.class);
    holder.tvContent = ViewFinder.findViewAsType(source, R.id.tv_content,
        StringDecoder.decode(new byte[]{},
            new byte[]{}), TextView.class);
    holder.bottonLine = ViewFinder.findView(source, R.id.botton_line,
        StringDecoder.decode(new byte[]{},
            new byte[]{}));
  }

  @Override
  @CallSuper
  public void unbind() {
    QjPreventGradeAdapter.PreventGradeHolder holder = this.holder;
    // The first call nulls the holder reference, so a second unbind reaches this check and throws;
    // each binding can be unbound only once.
    if (holder == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    this.holder = null;

    holder.gradeIm = null;
    holder.tvName = null;
    holder.tvContent = null;
    holder.bottonLine = null;
  }
}
