/*
 * Shows the real-time air quality block. bindData takes realtimeBean from a
 * QjAirQualityRealTimeBean, writes the AQI number, grade, release time and progress value, and
 * then either fills six pollutant readings or switches to a no-data layout, depending on whether
 * the AQI is above zero. setSixContent stores each reading in value0 to value5. onViewClicked
 * checks those fields so that a tap on a pollutant target opens its web page only when the reading
 * is zero or more. gotoH5 builds that page's URL from UrlConstants.baseUrlH5 using the pollutant
 * index and the current reading from realAqiBean, and logs a statistics event before navigating.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirQualityRealTimeBean;
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.chart.QjNewAirQualityProgressView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import java.util.List;

import unnamed.ClickThrottle2;
import unnamed.LogUtils2;
import unnamed.NavigationHelper;
import unnamed.NumberUtils;
import unnamed.StringDecoder;
import unnamed.UrlConstants;
import unnamed.WeatherResUtils;

public class QjAirQualityTopItemHolder extends CommItemHolder<QjAirQualityRealTimeBean> {

    @BindView(R.id.ll_aqi_detail)
    public ConstraintLayout llAqiDetail;
    @BindView(R.id.progress_view)
    public QjNewAirQualityProgressView mAirQualityProgressView;

    @BindView(R.id.air_propose)
    public TextView airPropose;
    @BindView(R.id.tv_value_0)
    public TextView tvValue0;
    @BindView(R.id.tv_value_1)
    public TextView tvValue1;

    @BindView(R.id.view_bottom_value_0)
    public QjRadiusTextView viewBottomValue0;
    @BindView(R.id.view_bottom_value_1)
    public QjRadiusTextView viewBottomValue1;
    @BindView(R.id.view_bottom_value_2)
    public QjRadiusTextView viewBottomValue2;
    @BindView(R.id.view_bottom_value_3)
    public QjRadiusTextView viewBottomValue3;
    @BindView(R.id.view_bottom_value_4)
    public QjRadiusTextView viewBottomValue4;
    @BindView(R.id.view_bottom_value_5)
    public QjRadiusTextView viewBottomValue5;
    @BindView(R.id.tv_value_2)
    public TextView tvValue2;
    @BindView(R.id.tv_value_3)
    public TextView tvValue3;
    @BindView(R.id.tv_value_4)
    public TextView tvValue4;
    @BindView(R.id.tv_value_5)
    public TextView tvValue5;
    @BindView(R.id.tv_kongqi_grade)
    public TextView tvKongqiGrade;
    @BindView(R.id.tv_fabu_time)
    public TextView tvFabuTime;
    @BindView(R.id.tv_aqi_number)
    public QjFontTextView tvAqiNumber;
    @BindView(R.id.aqi_question)
    public TextView mAqiQuestion;

    @BindView(R.id.tv_no_data_top)
    public TextView mTextNoDataTop;
    @BindView(R.id.tv_no_data_bottom)
    public TextView mTextNoDataBottom;


    /**
     * Replaced on every non-null bind, even with null, and read again at click time by gotoH5.
     */
    public QjRealAqiBean realAqiBean;
    /**
     * True only when the AQI is above zero; it picks between the detail layout and the no-data
     * layout.
     */
    private boolean mHaveQualityValue;
    /**
     * Holds the AQI converted once, so the number text and the progress view always show the same
     * value.
     */
    private long mCurrentAirQuality;

    /**
     * Readings in the order PM2.5, PM10, SO2, NO2, CO, O3, which matches gotoH5's indexes. They
     * start at 0 and are only set by setSixContent, so after a no-data bind they keep the values
     * from the last full bind.
     */
    private long value0;
    private long value1;
    private long value2;
    private long value3;
    private long value4;
    private long value5;

    public QjAirQualityTopItemHolder(@NonNull View itemView) {
        // ButterKnife wires the @BindView fields and the @OnClick handler here, and the view
        // fields stay null until this call returns.
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.aqi_question, R.id.air_target0, R.id.air_target1, R.id.air_target2,
            R.id.air_target3, R.id.air_target4, R.id.air_target5})
    public void onViewClicked(View view) {
        // Returns early when ClickThrottle2 reports a double click, so that tap does nothing.
        if (ClickThrottle2.isDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        // The help icon opens a fixed page at UrlConstants.baseUrlLog and does not depend on any
        // reading.
        if (viewId == R.id.aqi_question) {
            // 空气质量帮助
            QjStatisticHelper.airQuality1Click(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NavigationHelper.openStyledWebPage(mContext, UrlConstants.baseUrlLog, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == R.id.air_target0) {
            // PM2.5
            if (value0 >= 0) {
                gotoH5(0);
            }
        } else if (viewId == R.id.air_target1) {
            // PM10
            if (value1 >= 0) {
                gotoH5(1);
            }
        } else if (viewId == R.id.air_target2) {
            // 二氧化硫
            if (value2 >= 0) {
                gotoH5(2);
            }
        } else if (viewId == R.id.air_target3) {
            // 二氧化氮
            if (value3 >= 0) {
                gotoH5(3);
            }
        } else if (viewId == R.id.air_target4) {
            // 一氧化碳
            if (value4 >= 0) {
                gotoH5(4);
            }
        } else if (viewId == R.id.air_target5) {
            // 臭氧
            if (value5 >= 0) {
                gotoH5(5);
            }
        }
    }

    /**
     * Maps index 0 to 5 to one pollutant, setting a title, an event name and a URL in each case.
     * For example, index 2 with an SO2 reading of 8 passes 2 and 8 as the format arguments to
     * baseUrlH5.
     */
    private void gotoH5(int index) {
        // Null before the first bind, and also after a bind whose item had no realtimeBean, so
        // taps then do nothing.
        if (realAqiBean == null) {
            return;
        }
        String eventType = null;
        String urlTitle = null;
        String url = null;
        switch (index) {
            case 0:
                urlTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The reading is taken fresh from the bean rather than from value0, though both
                // come from the same NumberUtils.toInt conversion.
                url = String.format(UrlConstants.baseUrlH5, 0,
                        NumberUtils.toInt(realAqiBean.getAirPm25()));
                break;
            case 1:
                urlTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(UrlConstants.baseUrlH5, 1,
                        NumberUtils.toInt(realAqiBean.getAirPm10()));
                break;
            case 2:
                urlTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(UrlConstants.baseUrlH5, 2,
                        NumberUtils.toInt(realAqiBean.getAirSo2()));
                break;
            case 3:
                urlTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(UrlConstants.baseUrlH5, 3,
                        NumberUtils.toInt(realAqiBean.getAirNo2()));
                break;
            case 4:
                urlTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(UrlConstants.baseUrlH5, 4,
                        NumberUtils.toInt(realAqiBean.getAirCo()));
                break;
            case 5:
                urlTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(UrlConstants.baseUrlH5, 5,
                        NumberUtils.toInt(realAqiBean.getAirO3()));
                break;
            default:
                break;

        }
        // The default branch leaves url null, and this check catches that, so no event is logged
        // for an unknown index.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //空气质量x详情页
        QjStatisticHelper.airQuality1Click(eventType);
        NavigationHelper.openStyledWebPage(mContext, url, eventType, urlTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void bindData(QjAirQualityRealTimeBean item, List<Object> payloads) {

        if (item == null) {
            return;
        }
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Assigned before the null check, so an item without realtime data clears the reference
        // from the previous bind.
        realAqiBean = item.realtimeBean;
        if (realAqiBean == null) {
            return;
        }
        //更新各项数值+各项颜色
        mCurrentAirQuality = NumberUtils.toInt(realAqiBean.getAirAqi());
        // This text and the progress value are written even when the AQI turns out to be zero or
        // less; the no-data branch then hides the number.
        tvAqiNumber.setText(String.valueOf(mCurrentAirQuality));
        mAirQualityProgressView.setValue(mCurrentAirQuality);

        tvKongqiGrade.setText(WeatherResUtils.getAqiText(realAqiBean.getAirAqi()));
        tvFabuTime.setText(realAqiBean.getReleaseTime());
        // An AQI of exactly 0 counts as no data.
        mHaveQualityValue = realAqiBean.getAirAqi() > 0;
        if (mHaveQualityValue) {
            setSixContent();
            llAqiDetail.setVisibility(View.VISIBLE);
            tvAqiNumber.setVisibility(View.VISIBLE);
            tvKongqiGrade.setVisibility(View.VISIBLE);
            mAqiQuestion.setVisibility(View.VISIBLE);
            mTextNoDataBottom.setVisibility(View.GONE);
            mTextNoDataTop.setVisibility(View.GONE);
            tvFabuTime.setVisibility(View.VISIBLE);
            showAirQualityDetail(realAqiBean.getAirAqiDetail());
        } else {
            llAqiDetail.setVisibility(View.GONE);
            tvAqiNumber.setVisibility(View.GONE);
            tvKongqiGrade.setVisibility(View.GONE);
            mAqiQuestion.setVisibility(View.GONE);
            mTextNoDataBottom.setVisibility(View.VISIBLE);
            mTextNoDataTop.setVisibility(View.VISIBLE);
            tvFabuTime.setVisibility(View.GONE);
            // Overwrites the advice text from an earlier bind, so stale detail is not left showing
            // under the no-data message.
            showAirQualityDetail(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills the six pollutant values and their level colors.
     */
    private void setSixContent() {
        //pm2.5
        value0 = NumberUtils.toInt(realAqiBean.getAirPm25());
        // Each pollutant uses a different WeatherResUtils color scale. The color is set before the
        // sign check, so a negative reading still gets a color while its view is hidden.
        viewBottomValue0.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherResUtils.getLowRangeLevelColor(value0)));
        // A negative reading is treated as missing: the text gets a fixed string and the bottom
        // bar is hidden. For example, 12 shows "12" with the bar, and -1 hides the bar.
        if (value0 >= 0) {
            tvValue0.setText(String.valueOf(value0));
            viewBottomValue0.setVisibility(View.VISIBLE);
        } else {
            tvValue0.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue0.setVisibility(View.GONE);
        }
        //pm10
        value1 = NumberUtils.toInt(realAqiBean.getAirPm10());
        // PM10 uses the mid-range scale, while PM2.5 above uses the low-range one.
        viewBottomValue1.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherResUtils.getMidRangeLevelColor(value1)));
        if (value1 >= 0) {
            tvValue1.setText(String.valueOf(value1));
            viewBottomValue1.setVisibility(View.VISIBLE);
        } else {
            tvValue1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue1.setVisibility(View.GONE);
        }
        //SO2
        value2 = NumberUtils.toInt(realAqiBean.getAirSo2());
        // SO2 uses the upper-range scale, and value2 also gates the air_target2 tap.
        viewBottomValue2.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherResUtils.getUpperRangeLevelColor(value2)));
        if (value2 >= 0) {
            tvValue2.setText(String.valueOf(value2));
            viewBottomValue2.setVisibility(View.VISIBLE);
        } else {
            tvValue2.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue2.setVisibility(View.GONE);
        }
        //NO2
        value3 = NumberUtils.toInt(realAqiBean.getAirNo2());
        // NO2 uses the wide scale.
        viewBottomValue3.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherResUtils.getWideLevelColor(value3)));
        if (value3 >= 0) {
            tvValue3.setText(String.valueOf(value3));
            viewBottomValue3.setVisibility(View.VISIBLE);
        } else {
            tvValue3.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue3.setVisibility(View.GONE);
        }
        //CO
        value4 = NumberUtils.toInt(realAqiBean.getAirCo());
        // CO uses the narrow scale; its reading goes through the same toInt conversion as the
        // others.
        viewBottomValue4.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherResUtils.getNarrowLevelColor(value4)));
        if (value4 >= 0) {
            tvValue4.setText(String.valueOf(value4));
            viewBottomValue4.setVisibility(View.VISIBLE);
        } else {
            tvValue4.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue4.setVisibility(View.GONE);
        }
        //O3
        value5 = NumberUtils.toInt(realAqiBean.getAirO3());
        // O3 uses getMidLevelColor, which is a different method from the getMidRangeLevelColor
        // used for PM10.
        viewBottomValue5.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherResUtils.getMidLevelColor(value5)));
        if (value5 >= 0) {
            tvValue5.setText(String.valueOf(value5));
            viewBottomValue5.setVisibility(View.VISIBLE);
        } else {
            tvValue5.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue5.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches of bindData set the airPropose text only through this method.
     */
    private void showAirQualityDetail(String qualityDetail) {
        airPropose.setText(qualityDetail);
    }
}
