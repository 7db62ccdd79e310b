/*
 * Binds one day's detailed weather entry into a list item: a day/night header with sky icon,
 * description and max/min temperature, six detail tiles and an optional tip line. bindData does
 * all of the view work on a full bind, when payloads are empty. It fills the header, splits unit
 * markers off the humidity and visibility strings, then calls setTips once per tile index; setTips
 * sends each index to setContext on the matching included layout. The tip text for today comes
 * from an asynchronous reminder lookup that falls back to the day's own tips; other days use their
 * tips directly.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.WeatherDescBean;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.google.gson.JsonSyntaxException;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15WeatherItemBean;
import com.pridenor.weather.databinding.QjLayoutItemDetail15WeatherBinding;

import java.util.List;

import unnamed.GsonHelper2;
import unnamed.MmkvStore5;
import unnamed.ReminderRepository;
import unnamed.StringDecoder;
import unnamed.UserSession;

public class QjDetail15WeatherItemHolder extends CommItemHolder<QjDetail15WeatherItemBean> {
    /**
     * Binding for the item layout, set once in the constructor; every view update in this holder
     * goes through it.
     */
    private QjLayoutItemDetail15WeatherBinding mBinding;

    public QjDetail15WeatherItemHolder(@NonNull QjLayoutItemDetail15WeatherBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    /**
     * Looks up a cached string keyed by the current user id and parses it with Gson. Returns null
     * when the cache is empty or the JSON is malformed; a parse error is only printed, never
     * rethrown.
     */
    private WeatherDescBean getWeatherDesc() {
        String weatherDesc = MmkvStore5.getCachedUnit(UserSession.getSharedInstance().getUserId());
        WeatherDescBean bean = null;
        if (!TextUtils.isEmpty(weatherDesc)) {
            try {
                bean = GsonHelper2.parser.fromJson(weatherDesc,
                        WeatherDescBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }


    /**
     * The four views are looked up inside the given tile root, so the six included tile layouts
     * can reuse the same ids without clashing. dw goes to the tip label, value to the centre text,
     * wd to the right text.
     */
    private void setContext(View tips, String dw, String value, String wd, Drawable iconDrawable) {
        TextView zi_txtCent = tips.findViewById(R.id.txtCent);
        TextView zi_txtRight = tips.findViewById(R.id.txtRight);
        TextView zi_txtTip = tips.findViewById(R.id.txtTip);
        ImageView iv_icon = tips.findViewById(R.id.iv_icon);
        zi_txtTip.setText(dw);
        zi_txtCent.setText(value);
        zi_txtRight.setText(wd);
        iv_icon.setImageDrawable(iconDrawable);
    }

    /**
     * Same per-root lookup scheme as setContext, for a tile that shows a label, sunrise and sunset
     * text, and an icon.
     */
    private void setSunsetContext(View tips, String dw, String sunrise, String sunset, Drawable iconDrawable) {
        TextView tv_detail_item_sunrise = tips.findViewById(R.id.tv_detail_item_sunrise);
        TextView tv_detail_item_sunset = tips.findViewById(R.id.tv_detail_item_sunset);
        TextView zi_txtTip = tips.findViewById(R.id.txtTip);
        ImageView iv_icon = tips.findViewById(R.id.iv_icon);
        zi_txtTip.setText(dw);
        tv_detail_item_sunrise.setText(sunrise);
        tv_detail_item_sunset.setText(sunset);
        iv_icon.setImageDrawable(iconDrawable);

    }

    /**
     * Maps tile index 0–5 to its included layout, a decoded label and an icon resource. val1
     * becomes the centre text and val2 the right text. Any other index falls through to default
     * and changes no view.
     */
    private void setTips(int type, String val1, String val2, String val3) {

        switch (type) {
            case 0: {
                //湿度
                setContext(mBinding.weathDetailDetailsview.includeSd.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), val1, val2, mContext.getResources().getDrawable(R.mipmap.qj_15day_sd));
            }
            break;
            case 1: {
                //风速
                setContext(mBinding.weathDetailDetailsview.includeFeng.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), val1, val2, mContext.getResources().getDrawable(R.mipmap.qj_15day_feng));
            }
            break;
            case 2: {
                //能见度
                setContext(mBinding.weathDetailDetailsview.includeNeng.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), val1, val2, mContext.getResources().getDrawable(R.mipmap.qj_15day_see));
            }
            break;
            case 3: {
                //紫外线
                setContext(mBinding.weathDetailDetailsview.includeZi.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), val1, val2, mContext.getResources().getDrawable(R.mipmap.qj_15day_zi));

            }
            break;
            case 4: {
                //气压
                setContext(mBinding.weathDetailDetailsview.includeQy.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), val1, val2, mContext.getResources().getDrawable(R.mipmap.qj_15day_qi));
            }
            break;
            case 5: {

                //空气质量
                setContext(mBinding.weathDetailDetailsview.includeQuality.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), val1, val2, mContext.getResources().getDrawable(R.mipmap.qj_15day_quality));
            }
            break;
            default:
                break;
        }
    }

    /**
     * A null or empty tip hides the text and both arrows with GONE, so they take no layout space.
     * Otherwise all three are shown and the text is set.
     */
    private void showTips(String tipText) {
        if (!TextUtils.isEmpty(tipText)) {
            mBinding.layoutWeatherTop.textTopTips.setVisibility(View.VISIBLE);
            mBinding.layoutWeatherTop.textTopTips.setText(tipText);
            mBinding.layoutWeatherTop.ivLeftArrow.setVisibility(View.VISIBLE);
            mBinding.layoutWeatherTop.ivRightArrow.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutWeatherTop.textTopTips.setVisibility(View.GONE);
            mBinding.layoutWeatherTop.ivLeftArrow.setVisibility(View.GONE);
            mBinding.layoutWeatherTop.ivRightArrow.setVisibility(View.GONE);
        }
    }


    @Override
    public void bindData(QjDetail15WeatherItemBean data, List payloads) {
        super.bindData(data, payloads);
        // Stops before any statistic or view work when there is no data or no item view.
        if (data == null || itemView == null) {
            return;
        }
        // Logged on every bind, including payload-only rebinds.
        QjStatisticHelper.weatherindexShow();
        // Only a full bind refreshes the view content; a partial rebind with payloads keeps what
        // is already shown.
        if (payloads == null || payloads.isEmpty()) {
            mBinding.layoutWeatherTop.ivLeftTips.setText(data.dayEntity.getDateDesc() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.layoutWeatherTop.ivLeftSkycon.setBackground(data.dayEntity.getSkycon(mContext));
            mBinding.layoutWeatherTop.tvLeftSkyconDesc.setText(data.dayEntity.getWeather());
            mBinding.layoutWeatherTop.tvLeftWendu.setText(data.dayEntity.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            mBinding.layoutWeatherTop.ivRightTips.setText(data.dayEntity.getDateDesc() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.layoutWeatherTop.ivRightSkycon.setBackground(data.dayEntity.getNightSkycon(mContext));
            mBinding.layoutWeatherTop.tvRightSkyconDesc.setText(data.dayEntity.getWeatherNight());
            mBinding.layoutWeatherTop.tvRightWendu.setText(data.dayEntity.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // unit1 stays empty unless the humidity string contains the decoded marker. When it
            // does, the marker is removed from the value and the unit goes to the tile's
            // right-hand text instead.
            String unit1 = "";
            String humidityValue = data.dayEntity.getHumidityValue();
            if (humidityValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                humidityValue = humidityValue.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                unit1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            String unit2 = "";
            String visibleDistanceValue = data.dayEntity.getVisibleDistanceValue();
            // Two markers are checked in order. Only the first one found is stripped and sets
            // unit2, so a string holding both keeps the second marker in its value.
            if (visibleDistanceValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                visibleDistanceValue = visibleDistanceValue.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                unit2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (visibleDistanceValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                visibleDistanceValue = visibleDistanceValue.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                unit2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            }


            setTips(0, humidityValue, unit1, data.dayEntity.getHumidityDesc());
            // Wind direction and value are joined into the centre text, with no unit.
            setTips(1, data.dayEntity.getWindDirection() + data.dayEntity.getWindValue(), "", data.dayEntity.getWindDesc());
            setTips(2, visibleDistanceValue, unit2, data.dayEntity.getVisibleDesc());
            setTips(3, data.dayEntity.getUltravioletValue(), "", data.dayEntity.getUltravioletDesc());
            // Pressure gets a fixed decoded unit instead of one parsed from the value.
            setTips(4, data.dayEntity.getPressureValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), data.dayEntity.getPressureDesc());
            // Air quality shows only its description; the right-hand text is set to empty.
            setTips(5, data.dayEntity.getAqiDesc(), "", "");

            if (data.dayEntity.isToday()) {
                // For today, the tip is set inside the callback, which can run after bindData has
                // returned. If the reminder or its temperature part is null, the day's own weather
                // tips are used.
                ReminderRepository.Companion.fetchWeatherReminder(weatherReminderInfo -> {
                    String commonEntity = data.dayEntity.getWeatherTips();
                    if (weatherReminderInfo != null && weatherReminderInfo.getTemperature() != null) {
                        commonEntity = weatherReminderInfo.getTemperature().getDesc();
                    }
                    showTips(commonEntity);
                    // The callback type expects a return value, so the lambda returns null.
                    return null;
                });
            } else {
                showTips(data.dayEntity.getWeatherTips());
            }
        }
        // Set on every bind, including partial ones; the listener only reports the click to the
        // tracker.
        itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
        });
    }
}
