/*
 * Connects a QjAirQualityTopItemHolder to the views inside its item layout and later undoes that
 * connection. The constructor looks up each view by resource id under the source view and writes
 * typed references into the holder's fields. It also gives seven clickable views a listener that
 * hands each click to the holder's onViewClicked. The binding keeps its own references to those
 * seven views so unbind can detach their listeners. unbind may run only once, because a second
 * call finds target null and throws.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.chart.QjNewAirQualityProgressView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityTopItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. The constructor sets it and unbind clears it, so a null value
   * marks the binding as already released.
   */
  public QjAirQualityTopItemHolder target;

  /**
   * Kept so unbind can remove the click listener from the question view. The holder's own
   * mAqiQuestion field is cleared separately.
   */
  public View aqiQuestionView;

  /**
   * The six airTarget fields hold the clickable views for indices 0 to 5. Unlike tvValue and
   * viewBottomValue, these are never written to the holder, so unbind reaches them only through
   * these fields.
   */
  public View airTarget0;

  public View airTarget1;

  public View airTarget2;

  public View airTarget3;

  public View airTarget4;

  public View airTarget5;

  /**
   * Annotated for the UI thread because it reads and modifies live views. source is the view whose
   * descendants carry the ids looked up below.
   */
  @UiThread
  public QjAirQualityTopItemHolder_ViewBinding(final QjAirQualityTopItemHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call returns the view with that id as the given class. A decoded
    // string is passed as the third argument alongside the id.
    target.tvAqiNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_aqi_number, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
    target.tvKongqiGrade = ViewFinder.findRequiredViewAsType(source, R.id.tv_kongqi_grade, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvFabuTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_fabu_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mAirQualityProgressView = ViewFinder.findRequiredViewAsType(source, R.id.view_air_air_quality_progress, StringDecoder.decode(new byte[]{}, new byte[]{}), QjNewAirQualityProgressView.class);
    target.llAqiDetail = ViewFinder.findRequiredViewAsType(source, R.id.ll_aqi_detail, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
    // The question view needs both a typed holder field and a plain View reference for unbind. It
    // is therefore fetched once as a View and then cast, instead of going through
    // findRequiredViewAsType.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.aqi_question, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.mAqiQuestion = ViewFinder.castView(view, R.id.aqi_question, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    aqiQuestionView = view;
    // All seven clickable views forward to the same onViewClicked, which receives the tapped view
    // so the holder can tell them apart.
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTextNoDataBottom = ViewFinder.findRequiredViewAsType(source, R.id.text_no_data_bottom, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTextNoDataTop = ViewFinder.findRequiredViewAsType(source, R.id.text_no_data_top, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.airPropose = ViewFinder.findRequiredViewAsType(source, R.id.air_propose, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue0 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value0, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue1 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue2 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue3 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value3, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue4 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value4, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue5 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value5, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.viewBottomValue0 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value0, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue1 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value1, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue2 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value2, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue3 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value3, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue4 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value4, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue5 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value5, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    // The air target views are looked up only as plain View and get the same forwarding listener
    // as the question view. No reference to them reaches the holder.
    airTarget0 = ViewFinder.findRequiredView(source, R.id.air_target0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget0.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    airTarget1 = ViewFinder.findRequiredView(source, R.id.air_target1, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget1.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    airTarget2 = ViewFinder.findRequiredView(source, R.id.air_target2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget2.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    airTarget3 = ViewFinder.findRequiredView(source, R.id.air_target3, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget3.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    airTarget4 = ViewFinder.findRequiredView(source, R.id.air_target4, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget4.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    airTarget5 = ViewFinder.findRequiredView(source, R.id.air_target5, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget5.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so this.target can be cleared before the holder's fields are, while
    // the local still reaches them.
    QjAirQualityTopItemHolder target = this.target;
    // A null target means unbind already ran. A repeated call therefore fails with
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.target = null;

    // Dropping the holder's view references lets those views be collected even if the holder
    // outlives its layout.
    target.tvAqiNumber = null;
    target.tvKongqiGrade = null;
    target.tvFabuTime = null;
    target.mAirQualityProgressView = null;
    target.llAqiDetail = null;
    target.mAqiQuestion = null;
    target.mTextNoDataBottom = null;
    target.mTextNoDataTop = null;
    target.airPropose = null;
    target.tvValue0 = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.viewBottomValue0 = null;
    target.viewBottomValue1 = null;
    target.viewBottomValue2 = null;
    target.viewBottomValue3 = null;
    target.viewBottomValue4 = null;
    target.viewBottomValue5 = null;

    // Each listener is cleared before its field is nulled. The anonymous listener captures target,
    // so leaving it set would keep the holder reachable from the view.
    aqiQuestionView.setOnClickListener(null);
    aqiQuestionView = null;
    airTarget0.setOnClickListener(null);
    airTarget0 = null;
    airTarget1.setOnClickListener(null);
    airTarget1 = null;
    airTarget2.setOnClickListener(null);
    airTarget2 = null;
    airTarget3.setOnClickListener(null);
    airTarget3 = null;
    airTarget4.setOnClickListener(null);
    airTarget4 = null;
    airTarget5.setOnClickListener(null);
    airTarget5 = null;
  }
}
