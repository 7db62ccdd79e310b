/*
 * Fills one hourly forecast row from a QjHours72Bean.HoursEntity: a label for the hour range, a
 * weather icon loaded with Glide, the description, temperature and wind, plus a click statistic.
 * ButterKnife.bind in the constructor injects the views through QjHourItemHolder_ViewBinding.
 * bindData builds the label with dealTimeArea from a two-character hour string. One marker time
 * value also switches the row to a highlighted background.
 */
package com.pridenor.weather.main.holder.item;

import android.app.Activity;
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
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.NumberUtils;
import unnamed.StringDecoder;

/**
 * 逐小时天气条目的holder
 */
public class QjHourItemHolder extends CommItemHolder<QjHourBean> {

    @BindView
    public TextView timeView;
    @BindView
    public ImageView icon;
    @BindView
    public TextView desc;
    @BindView
    public TextView temp;
    @BindView
    public TextView wind;
    @BindView
    public TextView wind_level;
    @BindView
    public View rootView;

    public QjHourItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Builds the range label from a two-character hour; the end hour is the start plus one. A
     * prefix test on the input selects one format, and an end hour of 0 selects another that omits
     * the number.
     */
    public String dealTimeArea(String time) {
        // 转成int,再+1
        int next = NumberUtils.parseIntSafe(time) + 1;
        // 24 wraps to 0, so "23" gives next = 0 and, unless the prefix test matches, takes the
        // branch below that leaves out the end hour.
        if (next >= 24) {
            next = 0;
        }

        if (time.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
        {
            if (next == 10) {
                return time + StringDecoder.decode(new byte[]{}, new byte[]{}) + next + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return time + StringDecoder.decode(new byte[]{}, new byte[]{}) + next + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (next == 0) {
            return time + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return time + StringDecoder.decode(new byte[]{}, new byte[]{}) + next + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void bindData(QjHourBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null) {
            return;
        }

        // Each bind replaces the previous listener; the click reports the text currently shown in
        // timeView.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        timeView.getText().toString(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        QjHours72Bean.HoursEntity itemBean = data.getHoursEntity();
        // 填充item数据
        String hourTime = itemBean.time;
        // A time shorter than two characters can't be cut to an hour, so a fixed placeholder label
        // is shown.
        if (TextUtils.isEmpty(hourTime) || hourTime.length() < 2) {
            timeView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // For the marker time value, the hour comes from the first two characters of the
            // formatted date instead of the time field.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(itemBean.time)) {
                String aStr = DateUtils2.formatDate(DateUtils2.parseDate(itemBean.date));
                aStr = aStr.substring(0, 2);
                timeView.setText(dealTimeArea(aStr));
            } else {
                timeView.setText(dealTimeArea(itemBean.time.substring(0, 2)));
            }
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(itemBean.time)) {
            rootView.setBackgroundResource(R.drawable.qj_bg_home_24hour_hor_select);
        } else {
            rootView.setBackgroundResource(R.drawable.ts_transparent_color);
        }

        // Glide.with throws for a destroyed Activity, so loading is skipped while the Activity is
        // finishing or destroyed; non-Activity contexts load directly.
        if (mContext instanceof Activity) {
            Activity mainActivity = (Activity) mContext;
            if (mainActivity != null && !mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                Glide.with(mContext)
                        .load(itemBean.getSkyconDrawable())
                        .into(icon);
            }
        } else {
            Glide.with(mContext)
                    .load(itemBean.getSkyconDrawable())
                    .into(icon);
        }
        desc.setText(itemBean.getSkyConDesc());
        temp.setText(itemBean.getTemperValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        wind_level.setText(itemBean.getWindSpeed());
        wind.setText(itemBean.getWindSpeedDirect());
    }
}
