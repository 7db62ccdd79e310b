/*
 * Shows a grid of areas to choose from when adding a city, with one name cell for each area.
 * Already-followed areas are drawn in the highlighted style. Tapping a cell reports its area to
 * the listener set through setAreaOnClickListener. The base adapter inflates getLayoutId's layout
 * and wraps it with getHolder, and the ViewHolder binds each entity.
 */
package com.component.modifycity.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.liseners.QjAreaOnClickListener;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;

import java.util.List;

import unnamed.StringDecoder;

public class QjStepFindCityAdapter extends BaseAdapter<QjAreaInfoResponseEntity> {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final Activity mActivity;

    /**
     * Must be set before any cell is tapped, because the click handler calls it without a null
     * check.
     */
    private QjAreaOnClickListener areaOnClickListener;

    public QjStepFindCityAdapter(List<QjAreaInfoResponseEntity> infos, Activity activity) {
        super(infos);
        this.mActivity = activity;
    }

    @Override
    @NonNull
    public BaseHolder<QjAreaInfoResponseEntity> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.qj_grid_area_item;
    }

    public void setAreaOnClickListener(QjAreaOnClickListener qjAreaOnClickListener) {
        this.areaOnClickListener = qjAreaOnClickListener;
    }

    /**
     * Replaces the contents of the list the base adapter already holds, so infos must be non-null;
     * passing that same list leaves it empty, because clear runs first.
     */
    public void setData(List<QjAreaInfoResponseEntity> infos) {
        mInfos.clear();
        mInfos.addAll(infos);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseHolder<QjAreaInfoResponseEntity> {
        @BindView(R.id.tv_area_name)
        public TextView areaName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull QjAreaInfoResponseEntity qjAreaInfoResponseEntity, int position) {
            if (qjAreaInfoResponseEntity == null) return;
            try {
                // Long names get a smaller size. For example, an 8-character name is drawn at
                // 13dip, while a 7-character name stays at 14dip.
                if (qjAreaInfoResponseEntity.getAreaName().length() > 7) {
                    areaName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                } else {
                    areaName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                }
                areaName.setText(qjAreaInfoResponseEntity.getAreaName());


                // Followed areas use the blue highlight; all others use the muted text color and
                // the unfollowed background.
                if (qjAreaInfoResponseEntity.isHasAttentioned()) {
                    areaName.setBackgroundResource(R.drawable.qj_rect_solid_0f1e9dff_border_corner_4);
                    areaName.setTextColor(mActivity.getResources().getColor(R.color.app_theme_blue_color));
                } else {

                    areaName.setTextColor(mActivity.getResources().getColor(R.color.app_theme_text_color_70));
                    areaName.setBackgroundResource(R.drawable.qj_add_city_bg_unattention);

                }

                // A tap switches the cell to the highlighted style before the listener runs, and
                // it keeps that style until the cell is bound again.
                areaName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //  click tracking
                        Tracker.onClick(v);
                        areaName.setTextColor(mActivity.getResources().getColor(R.color.app_theme_blue_color));
                        areaName.setBackgroundResource(R.drawable.qj_rect_solid_0f1e9dff_border_corner_4);
                        areaOnClickListener.onClickArea(qjAreaInfoResponseEntity);
                    }
                });
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
