/*
 * Feeds a RecyclerView strip of day tabs built from a forecast list and ties each tab to a page of
 * a ViewPager2. Construction and replaceData pad the list with leading null slots so the first day
 * lands in its Monday-based weekday column. Binding skips those slots, and a tap subtracts the
 * same padding to map a tab to a page. Date labels come from a shared cache that an asynchronous
 * festival lookup fills on a miss. An ad-mock flag swaps the weather text for an image on later
 * days.
 */
package com.pridenor.weather.business.weatherdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.fortyfivedays.mvp.entity.QjFestivalBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DateUtils2;
import unnamed.WeatherDataHelper;
import unnamed.StringDecoder;
import unnamed.FestivalLoader;
import unnamed.ResultCallback5;

public class QjWeatherTopAdapter extends RecyclerView.Adapter<QjWeatherTopAdapter.DayViewHolder> {
    /**
     * Shared static formatter behind getDdByDate, used for dates that fall outside the named
     * relative days.
     */
    private static final SimpleDateFormat DD_FORMAT = new SimpleDateFormat(
            StringDecoder.decode(new byte[]{},
                new byte[]{}),
            Locale.getDefault());

    private final ViewPager2 viewPager;
    private final Context mContext;
    /**
     * Holds startEmptyViewCount leading nulls followed by the days, so positions here are tab
     * positions, not page indexes.
     */
    private final List<D45WeatherX> mList = new ArrayList<>();
    /**
     * Count of leading null slots; subtracting it from a tab position gives the pager page and the
     * day index.
     */
    private int startEmptyViewCount = 0;
    private boolean mIsAdMock = false;
    /**
     * Source of the date-label cache, keyed by a day's millisecond date and shared by binding and
     * setCalendarText.
     */
    private WeatherDataHelper dataHelper;


    public QjWeatherTopAdapter(Context ctx, List<D45WeatherX> data, ViewPager2 viewPager, boolean mIsAdMock) {
        this.mContext = ctx;
        this.viewPager = viewPager;
        this.mIsAdMock = mIsAdMock;
        addData(data);
        dataHelper = WeatherDataHelper.Factory.getInstance();
    }

    /**
     * Clears before padding, so repeated calls never stack blanks; a null data list still makes
     * addAll throw, although the padding count accepts null.
     */
    private void addData(List<D45WeatherX> data) {
        mList.clear();
        startEmptyViewCount = getStartEmptyViewCount(data);
        for (int i = 0; i < startEmptyViewCount; i++) {
            mList.add(null);
        }
        mList.addAll(data);
    }

    /**
     * Checks today, tomorrow, yesterday and the day after tomorrow in that order, each with a
     * fixed label; other dates get calendar text when isTwoLine is set, else DD_FORMAT text.
     */
    private String getDayInfo(Date curDate, boolean isTwoLine) {
        if (DateUtils2.isSameDay(curDate, DateUtils2.getToday())) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        } else if (DateUtils2.isSameDay(curDate, DateUtils2.getTomorrow())) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        } else if (DateUtils2.isSameDay(curDate, DateUtils2.getYesterday())) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        } else if (DateUtils2.isSameDay(curDate, DateUtils2.getDayAfterTomorrow())) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        } else if (isTwoLine) {
            return DateUtils2.getCalendarText(curDate);
        } else {
            return getDdByDate(curDate);
        }
    }

    public static String getDdByDate(Date date) {
        return DD_FORMAT.format(date);
    }

    /**
     * Counts blank slots so weeks start on Monday: DAY_OF_WEEK runs from Sunday=1 to Saturday=7,
     * so (day - 2 + 7) % 7 gives Monday 0, Wednesday 2 and Sunday 6. An empty list or a null first
     * entry gives 0.
     */
    private int getStartEmptyViewCount(List<D45WeatherX> data) {
        int startEmptyViewCount = 0;
        if (null != data && !data.isEmpty()) {
            D45WeatherX forecast = data.get(0);
            if (null != forecast) {
                Calendar c = Calendar.getInstance();
                c.setTime(forecast.getCurDate());
                int day = c.get(Calendar.DAY_OF_WEEK);
                startEmptyViewCount = (day - 2 + 7) % 7;
                if (startEmptyViewCount < 0) {
                    startEmptyViewCount = 0;
                }
            }
        }
        return startEmptyViewCount;
    }

    @Override
    public int getItemCount() {
        return (mList != null && mList.size() > 0) ? mList.size() : 0;
    }

    /**
     * Re-pads and rebinds every tab, since a new first day can have a different weekday and so a
     * different padding count.
     */
    public void replaceData(List<D45WeatherX> list) {
        addData(list);
        notifyDataSetChanged();
    }

    public void setAdMock(boolean mIsAdMock) {
        this.mIsAdMock = mIsAdMock;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_everyday_detail_tab, parent, false);
        return new DayViewHolder(rootView);
    }

    /**
     * Left empty: binding happens in the payload overload below, which reaches this method through
     * its super call.
     */
    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int i) {

    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, final int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (mList.isEmpty()) return;
        D45WeatherX weatherEntity = mList.get(position);
        if (weatherEntity != null) {
            // Each child view mirrors the entity's selected flag, so the highlighted tab follows
            // the data.
            holder.rootLayout.setSelected(weatherEntity.getSelected());
            holder.weatherText.setSelected(weatherEntity.getSelected());
            holder.dateText.setSelected(weatherEntity.getSelected());
            holder.centerDateText.setSelected(weatherEntity.getSelected());
            Date curDate = weatherEntity.getCurDate();
            // Guarded so that a failing entity still gets its click listener and its mock state
            // below.
            try {
                holder.weatherText.setText(weatherEntity.getWeatherAllStatus());
                // A cached label skips the festival lookup; on a miss, setCalendarText fills the
                // view later and caches the result.
                if (dataHelper.getDateCache().containsKey(weatherEntity.getDate())) {
                    holder.dateText.setText(dataHelper.getDateCache().get(weatherEntity.getDate()));
                } else {
                    setCalendarText(weatherEntity.getDate(), holder.dateText, weatherEntity.getDateDesc(D45WeatherX.Companion.getTYPE_DATE_FORMAT_CALENDAR()));
                }
                holder.centerDateText.setText(getDayInfo(curDate, true));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    // Tab positions include padding. For example, with 2 blanks a tap on position
                    // 5 opens page 3, and results outside the pager's range do nothing.
                    int targetPosition = position - startEmptyViewCount;
                    if (targetPosition >= 0 && targetPosition < viewPager.getAdapter().getItemCount()) {
                        viewPager.setCurrentItem(targetPosition, false);
                        Date userSelectCurDateInfo = mList.get(position).getCurDate();
                        // The statistic receives the raw tab position, padding included.
                        QjStatisticHelper.dateClick(position + "", DateUtils2.formatDate(userSelectCurDateInfo));
                    }
                }
            });
            // In mock mode, day indexes above 4 (the sixth day onward) show the image. For
            // example, with 2 blanks, position 7 is index 5.
            if (mIsAdMock && (position - this.startEmptyViewCount) > 4) {
                holder.weatherText.setVisibility(View.GONE);
                holder.mockImage.setVisibility(View.VISIBLE);
            } else {
                holder.weatherText.setVisibility(View.VISIBLE);
                holder.mockImage.setVisibility(View.GONE);
            }
        } else {
            // Holders are recycled, so a padding slot must reset every text, selection,
            // clickability and mock image left by a real day.
            holder.weatherText.setText("");
            holder.dateText.setText("");
            holder.centerDateText.setText("");
            holder.rootLayout.setSelected(false);
            holder.weatherText.setSelected(false);
            holder.dateText.setSelected(false);
            holder.centerDateText.setSelected(false);
            holder.itemView.setClickable(false);
            holder.mockImage.setVisibility(View.GONE);
        }
    }

    /**
     * A traditional festival name wins over a solar term, and the normal date text is used when
     * neither exists. The result is cached under the millisecond key the binder checks, so each
     * date is looked up once.
     */
    private void setCalendarText(long forecastTimeInMill, TextView calendarTextView, String normalDate) {
        try {
            FestivalLoader.Companion.loadFestival(mContext, new Date(forecastTimeInMill), new ResultCallback5<QjFestivalBean>() {
                @Override
                public void onSuccess(@Nullable QjFestivalBean data) {
                    String text = null;
                    if (data != null) {
                        if (!TextUtils.isEmpty(data.getChuantong())) {
                            text = data.getChuantong();
                        } else if (!TextUtils.isEmpty(data.getSolarTerm24())) {
                            text = data.getSolarTerm24();
                        }
                    }
                    if (!TextUtils.isEmpty(text)) {
                        calendarTextView.setText(text);
                        dataHelper.getDateCache().put(forecastTimeInMill, text);
                    } else {
                        calendarTextView.setText(normalDate);
                        dataHelper.getDateCache().put(forecastTimeInMill, normalDate);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class DayViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView centerDateText;
        public TextView weatherText;
        public ImageView mockImage;
        public LinearLayout rootLayout;
        public View rootView;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            dateText = itemView.findViewById(R.id.tv_date);
            centerDateText = itemView.findViewById(R.id.tv_center_date);
            weatherText = itemView.findViewById(R.id.tv_weather_condition);
            mockImage = itemView.findViewById(R.id.img_mock);
            rootLayout = itemView.findViewById(R.id.ll_everyday_detail_tab_root);
        }
    }
}
