/*
 * Binds one day of a multi-day forecast (a QjDayBean) into a list row: date label, date, weather
 * icon, condition text and temperature range all come from the bean's weatherX. When the holder
 * was built for the home screen, tapping the row reports a click statistic and opens that day's
 * detail page for the session's current area and city. Otherwise the row is made non-clickable.
 * setLastView hides the divider on the last row and shows it on every other row.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.main.bean.QjDayBean;

import java.util.List;

import unnamed.ClickGuard;
import unnamed.NavigationHelper;
import unnamed.StringDecoder;
import unnamed.UserSession;

public class QjDay45ItemHolderNew extends CommItemHolder<QjDayBean> {

    @BindView(R.id.root_view)
    public View rootView;

    //日期
    @BindView(R.id.tv_dateinfo)
    public TextView time;
    //日期时间 07-01 周一
    @BindView(R.id.tv_date)
    public TextView date;
    //天气图标
    @BindView(R.id.iv_weather)
    public ImageView icon;
    //天气情况
    @BindView(R.id.tv_weather)
    public TextView skycon;
    //温度
    @BindView(R.id.tv_wendu)
    public TextView temp;
    @BindView(R.id.viewDivider)
    public View divide;


    /**
     * Fixed at construction. bindData uses it to decide between attaching a click handler and
     * disabling clicks.
     */
    private boolean mFromHome;

    public QjDay45ItemHolderNew(@NonNull View itemView, boolean fromHome) {
        super(itemView);
        // The @BindView fields stay null until this bind runs, so it must come before bindData or
        // setLastView touch any view.
        ButterKnife.bind(this, itemView);
        this.mFromHome = fromHome;
    }

    @Override
    public void setLastView(boolean lastView) {
        //基类方法,由子类实现
        if(lastView){
            divide.setVisibility(View.GONE);
        }else {
            divide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(QjDayBean dayBean, List<Object> payloads) {
        super.bindData(dayBean, payloads);
        // A null bean returns before any view is touched, so the row keeps whatever the previous
        // bind showed.
        if(dayBean==null)return;
        time.setText(dayBean.weatherX.getDateDesc(3));
        date.setText(dayBean.weatherX.getCurrentDateForNormal());
        icon.setImageDrawable(dayBean.weatherX.getSkycon(mContext));
        skycon.setText(dayBean.weatherX.getWeatherStatus(true));
        temp.setText(dayBean.weatherX.getTempScopeValue());

        if (mFromHome) {
            rootView.setOnClickListener(v->{
                Tracker.onClick(v);
                // Rapid repeated taps are dropped before any statistic is sent or navigation
                // happens.
                if(ClickGuard.isFastClick())return;

                // When the displayed date label equals one of three decoded labels, the label
                // itself is reported. Any other day is reported by its normal-format date.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(time.getText().toString())
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(time.getText().toString())
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(time.getText().toString())) {
                    QjStatisticHelper.nearbydayClick(time.getText().toString(), "");
                }else {
                    QjStatisticHelper.nearbydayClick(dayBean.weatherX.getCurrentDateForNormal(), "");
                }
                //跳转到天气详情
                NavigationHelper.openEverydayDetail(getContext(),UserSession.getSharedInstance().getAreaCode(),UserSession.getSharedInstance().getCityName(),dayBean.weatherX.getDateStr());
            });
        } else {
            // Rows built outside the home screen don't respond to taps.
            rootView.setClickable(false);
        }
    }
}
