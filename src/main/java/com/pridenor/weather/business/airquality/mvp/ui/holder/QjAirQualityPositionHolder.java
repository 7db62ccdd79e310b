/*
 * Binds the map-and-station section of the air-quality detail list. bindData passes the bean to
 * showPosition, which copies its station list, coordinates and flags into fields and refills
 * mList, the list QjAqiPositionAdapter draws in a non-scrolling RecyclerView. The expand control
 * swaps mList between the full station list and a saved copy. onMapReplace, called from outside,
 * creates or refreshes a QjAqiMapFragment in the host fragment's child fragment manager using the
 * stored coordinates and mList; it returns at once until a bind has set the quality flag. The
 * click handlers likewise act on whatever the last bind stored.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.business.airquality.adapter.QjAqiPositionAdapter;
import com.pridenor.weather.business.airquality.bean.QjAirQualityPositionBean;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.aqimap.QjAqiMapFragment;
import com.pridenor.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ClickThrottle2;
import unnamed.ListUtils;
import unnamed.LogUtils2;
import unnamed.StringDecoder;

/**
 * 空气质量地图定位类型的holder
 */
public class QjAirQualityPositionHolder extends CommItemHolder<QjAirQualityPositionBean> {

    /**
     * Full station list from the last bound bean; the expand click copies it into mList.
     */
    public List<QjAqiPositionBean> mAqiPositionBeanList;
    @BindView(R.id.flMapViewLayout)
    public FrameLayout mFrameMapLayout;
    @BindView(R.id.adposition_recyclerview)
    public RecyclerView adpositionRecyclerview;

    @BindView(R.id.tv_expand_text)
    public TextView mTvExpandText;
    @BindView(R.id.fl_expand_layout)
    public FrameLayout mFlExpandLayout;
    @BindView(R.id.ll_position)
    public LinearLayout llPosition;
    @BindView(R.id.fl_root_view)
    public FrameLayout rootView;


    /**
     * True means the next expand-layout click switches to the full list; showPosition resets it to
     * true on each bind.
     */
    private boolean isExpanding = true;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps drawing the same object.
     */
    private final ArrayList<QjAqiPositionBean> mList;
    /**
     * Copy of the station list taken at bind time, restored into mList when the list is collapsed.
     */
    private final List<QjAqiPositionBean> tempList = new ArrayList<>();
    private boolean mHaveQualityValue; // 空气质量标识
    private String aqiCityLatitude;
    private String aqiCityLongitude;
    private final QjAqiPositionAdapter mAqiPositionAdapter;
    private boolean mIsSameArea; //是否同一城市

    public QjAirQualityPositionHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        ButterKnife.bind(this, itemView);
        mList = new ArrayList<>();
        // The adapter gets mList itself, so each change to mList followed by notifyDataSetChanged
        // shows in the rows.
        mAqiPositionAdapter = new QjAqiPositionAdapter(mList);
        initRecyclerview(fragment);
    }

    private void initRecyclerview(Fragment fragment) {
        // Both scroll directions are disabled, so touches on this list never scroll it.
        LinearLayoutManager firstLayoutManager = new LinearLayoutManager(fragment.getContext(),
                RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                //禁止滑动
                return false;
            }

        };
        adpositionRecyclerview.setLayoutManager(firstLayoutManager);
        adpositionRecyclerview.setAdapter(mAqiPositionAdapter);
    }

    /**
     * true sets the expanding label with the tuck-up arrow, false the collapse label with the
     * expand arrow; each branch reports a site click with its own decoded arguments.
     */
    private void changeState(boolean isExpand) {
        if (isExpand) {
            mTvExpandText.setText(mContext.getResources().getString(R.string.home_15day_list_expanding));
            Drawable nav_up = mContext.getResources().getDrawable(R.drawable.qj_home_15day_tuckup);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
            QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTvExpandText.setText(mContext.getResources().getString(R.string.air_quality_city_list_collapse));
            Drawable nav_up = mContext.getResources().getDrawable(R.drawable.qj_home_15day_expand);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
            QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * fragment replace
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void replaceFragment(String latitude, String longitude) {
        // Skips when the host fragment is missing, detached or not added, since its child fragment
        // manager cannot be used then.
        if (mFragment == null || mFragment.isDetached() || !mFragment.isAdded()) {
            return;
        }

        try {
            FragmentManager fragmentManager = mFragment.getChildFragmentManager();
            Fragment fragment = fragmentManager.findFragmentById(R.id.fl_map_view_layout);
            // A map fragment already in the container is refreshed with the current list and
            // coordinates instead of being replaced.
            if (fragment instanceof QjAqiMapFragment) {
                ((QjAqiMapFragment) fragment).refreshData(mList, latitude, longitude);
                return;
            }

            QjAqiMapFragment aqiMapFragment = QjAqiMapFragment.newInstance(mList, latitude, longitude);

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.replace(R.id.fl_map_view_layout, aqiMapFragment);
            // From API 24 the commit runs synchronously so the fragment is in place when this
            // returns; older versions queue it. Both variants allow state loss, so committing
            // after the host saved its state does not throw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragmentTransaction.commitNowAllowingStateLoss();
            } else {
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // Any failure while finding, creating or committing the fragment is printed and not
            // rethrown.
            e.printStackTrace();
        }
    }

    /**
     * 显示地图和空气质量列表
     */
    private void showPosition(QjAirQualityPositionBean model) {
        // No stations hides the section and keeps every earlier field, including the coordinates
        // onMapReplace uses.
        if (model.mAqiPositionBeanList == null || model.mAqiPositionBeanList.isEmpty()) {
            llPosition.setVisibility(View.GONE);
            return;
        }
        mIsSameArea = model.isSameArea;
        mAqiPositionBeanList = model.mAqiPositionBeanList;
        mHaveQualityValue = model.mHaveQualityValue;
        aqiCityLatitude = model.aqiCityLatitude;
        aqiCityLongitude = model.aqiCityLongitude;
        isExpanding = true;
        // mList and tempList both receive the full station list, the expand control is hidden, and
        // the adapter is redrawn; the section shows only when the bean carries a quality value.
        if (!ListUtils.isEmpty(mAqiPositionBeanList)) {
            mList.clear();
            tempList.clear();
            mFlExpandLayout.setVisibility(View.GONE);
            tempList.addAll(mAqiPositionBeanList);
            mList.addAll(tempList);
            mAqiPositionAdapter.notifyDataSetChanged();
            if (mHaveQualityValue) {
                llPosition.setVisibility(View.VISIBLE);
            } else {
                llPosition.setVisibility(View.GONE);
            }
        } else {
            llPosition.setVisibility(View.GONE);
        }
    }

    /**
     * fragment replace view
     * 供外部调用，fragment replace
     */
    public void onMapReplace() {
        // Without an air-quality value the map fragment is never created or refreshed.
        if (!mHaveQualityValue) {
            return;
        }
        replaceFragment(aqiCityLatitude, aqiCityLongitude);
    }

    @OnClick({R.id.iv_aqi_map_fangda, R.id.fl_expand_layout})
    public void onViewClicked(View view) {
        if (ClickThrottle2.isDoubleClick()) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.iv_aqi_map_fangda) {
            // The map activity receives the current mList, which holds the full or the saved list
            // depending on the expand state.
            QjAqiMapActivity.launch(mContext, mList, aqiCityLatitude, aqiCityLongitude);
            QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == R.id.fl_expand_layout) {
            if (mAqiPositionAdapter == null) {
                return;
            }
            // Expanding loads the full bean list into mList; collapsing restores the saved copy
            // and posts a decoded event string on the default EventBus before the adapter is
            // redrawn.
            if (isExpanding) {
                changeState(true);
                isExpanding = false;
                mList.clear();
                mList.addAll(mAqiPositionBeanList);
            } else {
                changeState(false);
                isExpanding = true;
                mList.clear();
                mList.addAll(tempList);
                EventBus.getDefault().post(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            mAqiPositionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bindData(final QjAirQualityPositionBean model, List<Object> payloads) {
        if (model == null) {
            return;
        }
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A partial update re-renders only when a POSITION payload is present; every payload is
        // cast to WeatherDetailType, so payloads must be of that type or null.
        if (payloads != null && !payloads.isEmpty()) {
            int payloadsSize = payloads.size();
            for (int i = 0; i < payloadsSize; i++) {
                QjWeatherDetailTypeAdapter.WeatherDetailType type = (QjWeatherDetailTypeAdapter.WeatherDetailType) payloads.get(i);
                if (type == null) {
                    continue;
                }
                if (type == QjWeatherDetailTypeAdapter.WeatherDetailType.POSITION) {
                    showPosition(model);
                    break;
                }
            }
        } else {
            showPosition(model);
        }

        // The bottom margin and both show statistics run on every bind, full or partial, whether
        // or not showPosition ran.
        setTabBottomMargin(rootView);
        QjStatisticHelper.siteShow(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatisticHelper.siteShow(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

    }
}
