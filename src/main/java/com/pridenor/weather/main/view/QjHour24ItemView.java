/*
 * Home-screen 24-hour forecast strip. bindData hides the view on empty data; otherwise it reports
 * a show statistic and calls bindHours. bindHours records the current-hour index, installs a new
 * horizontal LinearLayoutManager and Hour24Adapter, smooth-scrolls the current hour to the start
 * and attaches a listener that reports a statistic when scrolling stops. The adapter's convert
 * sizes each cell to fit 4.5 cells per screen width, dims cells before currentIndex, labels hour
 * ranges through formatHour, highlights the current hour and loads its icon with Glide. videoMode
 * must be set before bindData, because the adapter chooses its item layout in its constructor.
 */
package com.pridenor.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.widget.QjFontTextView;

import java.util.List;

import unnamed.BigFontManager;
import unnamed.DateUtils2;
import unnamed.DensityUtils;
import unnamed.Hour24Callback;
import unnamed.CollectionUtils;
import unnamed.NumberUtils;
import unnamed.StringDecoder;

/**
 * @desc   : 首页24小时预报View
 */
public class QjHour24ItemView extends QjBaseItemView {

    @BindView(R.id.item_home_hour24_recyclerview)
    public RecyclerViewAtViewPager2 mItemRecyclerView;

    @BindView(R.id.item_home_hour24_root)
    public LinearLayout rootView;

    @BindView(R.id.item_home_hour24_sunrise)
    public QjFontTextView sunriseTv;

    @BindView(R.id.item_home_hour24_sunset)
    public QjFontTextView sunsetTv;

    public final float fullAlpha = 1.0f;
    public final float dimAlpha = 0.7f;

    public final float snapRatio = 0.5f * 1.0f;
    public final float scrollRatio = 0.5f * 1.0f;

    /**
     * Created anew on each bindHours call and null until the first one, which
     * getLastVisibleItemPosition guards against.
     */
    public LinearLayoutManager layoutManager = null;

    /**
     * Replaced on every bindHours call; getTimeDesc returns an empty string while it is still
     * null.
     */
    public Hour24Adapter adapter = null;

    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;

    public QjHour24ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Read only when an Hour24Adapter is constructed, so a change applies from the next bindHours
     * call onward.
     */
    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
    }

    public boolean videoMode = false;

    /**
     * Optional: every use checks for null, so the statistics are simply skipped when no callback
     * is set.
     */
    public void setHour24Callback(Hour24Callback hour24Callback) {
        this.hour24Callback = hour24Callback;
    }

    public Hour24Callback hour24Callback;

    @Override
    public int getLayoutId() {
        return R.layout.qj_item_home_24hour_view;
    }


    /**
     * Inner adapter that reads the outer view's videoMode, currentIndex and formatHour; bindHours
     * creates one instance per call.
     */
    public class Hour24Adapter extends BaseQuickAdapter<QjHours72Bean.HoursEntity, BaseViewHolder> {

        public Hour24Adapter(@Nullable List<QjHours72Bean.HoursEntity> data) {
            // videoMode chooses between the video item layout and the normal item layout.
            super(videoMode ? R.layout.qjqj_video_hour24_view : R.layout.qj_item_home_hour24_view, data);
            int left = (int) QjHour24ItemView.this.getContext().getResources().getDimension(R.dimen.dimen_10dp);
            int right = (int) QjHour24ItemView.this.getContext().getResources().getDimension(R.dimen.dimen_10dp);
            // Cells are sized so that 4.5 fit across the screen after two 10dp insets. For
            // example, a 1080px screen with 10dp = 30px gives (1080 - 60) / 4.5 = 226px per cell,
            // which leaves half a cell showing at the edge.
            itemWidth = (int) ((DensityUtils.getScreenWidth(QjMainApp.getContext()) - left - right) / 4.5f);
        }

        /**
         * Read once per adapter instance, so a change to the font setting applies only to adapters
         * created afterwards.
         */
        public final boolean isBigFont = BigFontManager.Companion.getInstance().isBigFont();

        private static final int TIME_TEXT_SIZE = 16;
        private static final int DESC_TEXT_SIZE = 20;
        private static final int TEMPERATURE_TEXT_SIZE = 22;
        private static final int WIND_DIRECTION_TEXT_SIZE = 16;
        private static final int WIND_SPEED_TEXT_SIZE = 16;

        /**
         * Overrides sizes only in big-font mode, and otherwise the layout's sizes stand. The sizes
         * are in dp, so they are not scaled by the system font scale.
         */
        public final void initBigFont(BaseViewHolder helper) {
            if (isBigFont) {
                ((TextView) helper.getView(R.id.item_hours_time)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, TIME_TEXT_SIZE);
                ((TextView) helper.getView(R.id.item_hours_desc)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, DESC_TEXT_SIZE);
                ((TextView) helper.getView(R.id.item_hours_tempe)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEMPERATURE_TEXT_SIZE);
                ((TextView) helper.getView(R.id.item_hours_wind_direction)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, WIND_DIRECTION_TEXT_SIZE);
                ((TextView) helper.getView(R.id.item_hours_wind_level)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, WIND_SPEED_TEXT_SIZE);
            }
        }

        public int itemWidth;

        @Override
        public void convert(BaseViewHolder helper, QjHours72Bean.HoursEntity item) {
            // The width is set on every bind because holders are recycled, and it overrides the
            // width given in the item layout.
            helper.itemView.getLayoutParams().width = itemWidth;

            // Cells before the current hour are drawn at half opacity, and the else branch resets
            // alpha on recycled holders. For example, with currentIndex 3, positions 0 to 2 are
            // dimmed.
            if (helper.getAdapterPosition() < getCurrentIndex(QjHour24ItemView.this)) {
                helper.itemView.findViewById(R.id.item_content).setAlpha(0.5f);
            } else {
                helper.itemView.findViewById(R.id.item_content).setAlpha(1.0f);
            }
            helper.setText(R.id.item_hours_wind_direction, item.getWindSpeedDirect());
            helper.setText(R.id.item_hours_wind_level, item.getWindSpeed());

            initBigFont(helper);

            final String hourTime;
            // A time shorter than two characters has no hour prefix to take, so a fixed fallback
            // label is used instead of substring(0, 2).
            if (TextUtils.isEmpty(item.time) || item.time.length() < 2) {
                hourTime = StringDecoder.decode(new byte[]{}, new byte[]{});
                helper.setText(R.id.item_hours_time, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // When time equals the same marker that isCurrentHour tests, the hour is parsed
                // and formatted from date; otherwise it is the first two characters of time.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.time)) {
                    final String hour = DateUtils2.formatTime(DateUtils2.parseDate(item.date));
                    hourTime = formatHour(hour.substring(0, 2));
                    helper.setText(R.id.item_hours_time, formatHour(hour.substring(0, 2)));
                } else {
                    hourTime = formatHour(item.time.substring(0, 2));
                    helper.setText(R.id.item_hours_time, formatHour(item.time.substring(0, 2)));
                }
            }

            // The current-hour cell gets the selected background. Every other cell is set to
            // transparent explicitly, so recycled holders lose the highlight.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.time)) {
                helper.setBackgroundRes(R.id.item_hours_rootview, R.drawable.bg_weather_index_selected);
            } else {
                helper.setBackgroundRes(R.id.item_hours_rootview, R.drawable.ts_transparent_color);
            }
            // Glide is skipped while the host Activity is finishing or destroyed, because Glide
            // rejects a destroyed Activity. Non-Activity contexts always load the icon.
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    Glide.with(mContext).load(item.getSkyconDrawable()).into((ImageView) helper.getView(R.id.item_hours_icon));
                }
            } else {
                Glide.with(mContext).load(item.getSkyconDrawable()).into((ImageView) helper.getView(R.id.item_hours_icon));
            }
            helper.setText(R.id.item_hours_desc, item.getSkyConDesc());
            helper.setText(R.id.item_hours_tempe, item.getTemperValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // hourTime is captured on each bind, so the click statistic reports this cell's
            // formatted hour.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    QjStatisticHelper.hour24Click(QjPageId.Companion.getInstance().getPageId(), hourTime, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (helper != null) {
                        helper.getAdapterPosition();
                    }
                }
            });

            QjPageId.getInstance().getPageId();
            try {
                TextView view = helper.getView(R.id.item_hours_time);
                if (view != null) {
                    view.getText().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds a label from a two-digit hour and the hour after it. For example, "14" gives oldHour
     * 15 and nextHour 15, while "23" gives oldHour 24, which wraps to nextHour 0.
     */
    public String formatHour(String hour) {

        final int oldHour = NumberUtils.parseIntSafe(hour) + 1;
        int nextHour = oldHour >= 24 ? 0 : oldHour;

        // The label's shape depends first on whether hour starts with a given prefix, and only
        // then on whether the range wraps to midnight (nextHour 0).
        if (hour.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (nextHour == 10) {
                return hour + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextHour + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return hour + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextHour + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (nextHour == 0) {
            return hour + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return hour + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextHour + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }

    public final void bindHours(List<QjHours72Bean.HoursEntity> list) {
        // A null or empty list leaves the previous layout manager, adapter and currentIndex in
        // place.
        if (list == null || list.isEmpty()) return;
        // The loop does not break, and when no entry matches, currentIndex keeps its previous
        // value (0 at first). It has to be set before the adapter exists, because convert reads it
        // during the first layout.
        for (QjHours72Bean.HoursEntity hours : list) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hours.time)) {
                currentIndex = list.indexOf(hours);
            }
        }
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(5);
        mItemRecyclerView.setLayoutManager(layoutManager);
        adapter = new Hour24Adapter(list);
        mItemRecyclerView.setAdapter(adapter);
        // This is the first matching entry, while the loop above keeps the last match; the two
        // agree when exactly one entry matches.
        final int currentPosition = CollectionUtils.indexOfFirst(list, it -> isCurrentHour(it));
        if (currentPosition >= 0) {
            // SNAP_TO_START scrolls until the current hour is the first visible cell, instead of
            // scrolling only as far as needed to show it.
            final RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(context) {
                @Override
                public int getHorizontalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            scroller.setTargetPosition(currentPosition);
            layoutManager.startSmoothScroll(scroller);
        }
        // Clearing first stops repeated bindHours calls from stacking duplicate statistic
        // listeners, but it also removes any other scroll listener on this list.
        mItemRecyclerView.clearOnScrollListeners();
        mItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reports once each time a scroll comes to rest, and reads hour24Callback when the
                // event happens rather than when the listener is attached.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hour24Callback != null) {
                    hour24Callback.slidStatistic();
                }
            }
        });
    }

    public static int getCurrentIndex(QjHour24ItemView qjHour24ItemView) {

        return qjHour24ItemView.currentIndex;
    }

    /**
     * Defaults to 0, so no cell is dimmed until bindHours finds a matching entry.
     */
    public int currentIndex = 0;

    /**
     * 判断是否为当前小时
     *
     * @param hours 小时数据
     * @return <code>true</code> 为当前小时
     */
    public static Boolean isCurrentHour(QjHours72Bean.HoursEntity hours) {
        // Uses the same marker comparison as bindHours and convert; a null time returns false.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(hours.time);
    }


    /**
     * Returns 0 before the first bindHours call, and RecyclerView.NO_POSITION (-1) when no item is
     * laid out.
     */
    public int getLastVisibleItemPosition() {
        if (null != layoutManager) {
            return layoutManager.findLastVisibleItemPosition();
        }
        return 0;
    }

    /**
     * Reads the time label of the last visible cell from its view holder. Returns an empty string
     * if there is no adapter yet or that holder is not currently attached.
     */
    public String getTimeDesc() {
        String desc = "";
        if (null != adapter) {
            int lastVisibleItemPosition = getLastVisibleItemPosition();
            BaseViewHolder helper = (BaseViewHolder) mItemRecyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition);
            if (null != helper) {
                TextView view = helper.getView(R.id.item_hours_time);
                if (null != view) {
                    desc = view.getText().toString();
                }
            }
        }
        return desc;
    }

    public static boolean isVideoMode(QjHour24ItemView qjHour24ItemView) {
        return qjHour24ItemView.videoMode;
    }

    public static Hour24Callback getHour24Callback(QjHour24ItemView qjHour24ItemView) {
        return qjHour24ItemView.hour24Callback;
    }

    /**
     * Full-width, wrap-content RelativeLayout params, which bindData assigns to rootView on every
     * call.
     */
    public ViewGroup.LayoutParams createLayoutParams(ViewGroup rootView) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        context.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        return layoutParams;
    }

    /**
     * Precondition: listBean must be a List of HoursEntity or null, because the cast is unchecked.
     */
    public <T> void bindData(T listBean) {
        List<QjHours72Bean.HoursEntity> list = (List<QjHours72Bean.HoursEntity>) listBean;
        if (list == null || list.isEmpty()) {
            // Empty data hides the whole view and skips the show statistic.
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        if (null != hour24Callback) {
            // The show statistic fires on every non-empty bind, rebinds included.
            hour24Callback.showStatistic();
        }
        rootView.setLayoutParams(createLayoutParams(rootView));
        bindHours(list);
    }
}
