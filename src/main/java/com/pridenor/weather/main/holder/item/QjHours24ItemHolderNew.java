/*
 * Binds one hourly weather row: a time-range label, a weather icon loaded with Glide, a
 * description and a temperature. Clicking the row reports a statistic with the shown time.
 */
package com.pridenor.weather.main.holder.item;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.NumberUtils;
import unnamed.StringDecoder;

public class QjHours24ItemHolderNew extends CommItemHolder<QjHourBean> {

    /**
     * 根布局
     */
    @BindView(R.id.root_view)
    public View rootView;
    /**
     * 播报日期
     */
    @BindView(R.id.text_date)
    public TextView timeView;
    /**
     * 播报天气icon
     */
    @BindView(R.id.image_icon_weather)
    public ImageView icon;
    /**
     * 播报天气描述
     */
    @BindView(R.id.text_weather_status)
    public TextView desc;
    /**
     * 播报温度
     */
    @BindView(R.id.text_temperature)
    public TextView temp;


    public QjHours24ItemHolderNew(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }



    /**
     * Parses the two-character hour and adds one, wrapping 24 to 0 ("23" gives 0), then joins the
     * input hour, decoded separators and the next hour into a range label. The wording depends on
     * a decoded prefix and on whether the next hour is 10 or 0.
     */
    public String dealTimeArea(String currentTimeArea) {
        int value = NumberUtils.parseIntSafe(currentTimeArea);
        value++;
        if (value >= 24) {
            value = 0;
        }
        if (currentTimeArea.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (value == 10) {
                return currentTimeArea + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return currentTimeArea + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            if (value == 0) {
                return currentTimeArea + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return currentTimeArea + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }



    @Override
    public void bindData(QjHourBean kDays6BeanItem, List<Object> payloads) {
        super.bindData(kDays6BeanItem, payloads);
        if (kDays6BeanItem == null) {
            return;
        }
        QjHours72Bean.HoursEntity bean = kDays6BeanItem.getHoursEntity();
        // substring(0, 2) needs at least two characters. When time equals a decoded marker, the
        // hour comes from the entry's formatted date instead of its time. Shorter or empty times
        // show a decoded fallback.
        if (!TextUtils.isEmpty(bean.time) && bean.time.length() >= 2) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.time)) {
                String newHourTime = DateUtils2.formatHour(DateUtils2.parseDate(bean.date));
                timeView.setText(dealTimeArea(newHourTime.substring(0, 2)));
            } else {
                String currentTime = bean.time;
                timeView.setText(dealTimeArea(currentTime.substring(0, 2)));
            }
        } else {
            timeView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        Context mContext = this.mContext;
        // Glide refuses destroyed activities, so the icon load is skipped while an Activity
        // context is finishing or destroyed. Other contexts always load.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(this.mContext).load(bean.getSkyconDrawable()).into(icon);
            }
        } else {
            Glide.with(mContext).load(bean.getSkyconDrawable()).into(icon);
        }


        desc.setText(bean.getSkyConDesc());
        // The temperature value is followed by a decoded suffix.
        temp.setText(bean.getTemperValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Statistic failures are caught and printed so the click never crashes the row.
                try {
                    String pageType = QjPageId.Companion.getInstance().getPageId();
                    QjStatisticHelper.hour24Click(pageType, timeView.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
