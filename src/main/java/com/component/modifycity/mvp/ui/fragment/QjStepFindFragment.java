/*
 * Drives a step-by-step area picker in which the user drills from provinces down through cities
 * and districts to a final area, then saves that area as a followed city. initData asks the
 * presenter to parse the area data and to load the cities already followed; the presenter answers
 * through showAreaInfo and localHasAttentionedCitys. showAreaInfo keeps each level's list, marks
 * final areas that are already followed, updates the title row, moves mCurrentSelectLevel one step
 * deeper and draws the list as tags in the flow layout. Tapping a tag calls onClickArea, which
 * either saves a final area through the presenter or remembers the pick and requests its children.
 * The back button steps up one level from the stored lists, and location events refresh the
 * location hint.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.flow.CommonFlowLayout;
import com.component.modifycity.di.component.DaggerQjStepFindComponent;
import com.component.modifycity.dialog.QjRequestDataLoadingDialog;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.events.AddLocationEvent;
import com.component.modifycity.liseners.QjAreaOnClickListener;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.presenter.QjStepFindPresenter;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseFragment;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppComponent;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

public class QjStepFindFragment extends BaseFragment<QjStepFindPresenter> implements QjStepFindContract.View, QjAreaOnClickListener {

    /**
     * Log tag for the debug messages written in onCreate, initData and showAreaInfo.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds one tag view per area of the level being shown; showAreaInfo reads its child count to
     * tell whether the province list has been drawn yet.
     */
    @BindView(5194)
    public CommonFlowLayout cityFlowLayout;

    @BindView(5195)
    public RecyclerView cityRecycleView;

    private QjAreaInfoResponseEntity currentAreaInfoResponseEntity;

    /**
     * Created in onViewCreated, so it is null before the view exists; showLoading and hideLoading
     * both check for null.
     */
    private QjRequestDataLoadingDialog xtRequestDataLoadingDialog;

    @BindView(5924)
    public TextView stepFindBack;

    /**
     * Title row that shows the name of the parent area; it is hidden while provinces are shown.
     */
    @BindView(5923)
    public LinearLayout stepFindTitleRoot;

    @BindView(5921)
    public TextView tvClickLocation;
    @BindView(5922)
    public TextView tvLocationCityHint;
    @BindView(5925)
    public TextView tvStepFindTitle;

    /**
     * Each level's list is kept so the back button can redraw it without asking the presenter
     * again: provinces come from the first showAreaInfo call, cities from a call with areaLevel 1
     * and districts from a call with areaLevel 2.
     */
    private final List<QjAreaInfoResponseEntity> provinceAreaInfoList;
    private final List<QjAreaInfoResponseEntity> cityAreaInfoList;
    private final List<QjAreaInfoResponseEntity> districtAreaInfoList;

    // 级别定义
    private final int firstLevel = 1;
    private final int secondLevel = 2;

    private final int thirdLevel = 3;

    /**
     * Level 4 lists are only drawn, never stored; any entry whose cityType is 4 or more counts as
     * a final area with no children.
     */
    private final int fourthLevel = 4;

    /**
     * Level of the list on screen, from 1 (provinces) to 4. showAreaInfo raises it after a child
     * list arrives and the back button lowers it.
     */
    private int mCurrentSelectLevel = firstLevel;

    //已经添加的城市
    private final Map<String, AttentionCityEntity> hasAttentionedCityMaps;

    /**
     * The entry tapped at each level; the back button and showAreaInfo read its name for the title
     * row.
     */
    private QjAreaInfoResponseEntity selectProvinceAreaInfoResponseEntity;

    private QjAreaInfoResponseEntity selectCityAreaInfoResponseEntity;


    private QjAreaInfoResponseEntity selectDistrictAreaInfoResponseEntity;

    public QjStepFindFragment() {
        this.provinceAreaInfoList = new ArrayList<>();
        this.cityAreaInfoList = new ArrayList<>();
        this.districtAreaInfoList = new ArrayList<>();
        this.hasAttentionedCityMaps = new HashMap<>();
    }

    /**
     * The fragment may be detached, in which case getActivity returns null and nothing is
     * finished.
     */
    private void finishCurrentActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Attaches an empty arguments bundle; no arguments are read from it.
     */
    public static QjStepFindFragment newInstance() {
        QjStepFindFragment fragment = new QjStepFindFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host activity is cast to QjAddCityActivity, so this fragment must be hosted by that
     * activity when a save is requested. Nothing happens if the presenter has not been injected.
     */
    private void requestSaveAttentionCity(QjAreaInfoResponseEntity saveAreaInfo) {
        if (mPresenter != null) {
            mPresenter.requestSaveAttentionCity(saveAreaInfo, (QjAddCityActivity) getActivity());
        }
    }

    /**
     * 设置城市流式布局数据
     */
    private void setCityFlowData(List<QjAreaInfoResponseEntity> cityNameList) {
        // A null context means the fragment is not attached, so no views can be inflated.
        if (cityNameList == null || mContext == null) {
            return;
        }
        // Removes the tags of the previous level before the new list is drawn.
        cityFlowLayout.removeAllViews();

        for (int i = 0; i < cityNameList.size(); i++) {
            View addCityFlowView = LayoutInflater.from(mContext).inflate(R.layout.qj_item_add_city_flow_view, null, false);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addCityFlowView.setLayoutParams(lp);
            TextView cityTextView = addCityFlowView.findViewById(R.id.tv_name);
            QjAreaInfoResponseEntity areaResponseEntity = cityNameList.get(i);
            String areaName = areaResponseEntity.getAreaName();
            cityTextView.setText(areaName);
            // An entry with an empty name is inflated but not added, yet its index still counts,
            // so the tag index always refers to a position in cityNameList, not to a position
            // among the visible views.
            if (!TextUtils.isEmpty(areaName)) {
                cityFlowLayout.addView(addCityFlowView);
            }

            // Followed areas are drawn with the theme blue text and the selected background; all
            // others use the secondary text colour.
            if (areaResponseEntity.isHasAttentioned()) {
                cityTextView.setTextColor(mContext.getResources().getColor(R.color.app_theme_blue_color));
                cityTextView.setBackgroundResource(R.drawable.qj_add_city_item_bg_selected);
            } else {
                cityTextView.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_second_level));
                cityTextView.setBackgroundResource(R.drawable.qj_add_city_bg_unattention);
            }
            // The click listener reads this index back and looks the entity up in the same list
            // the lambda captured.
            cityTextView.setTag(i);
            cityTextView.setOnClickListener(v -> {
                Tracker.onClick(v);
                int selectCityIndex = (int) v.getTag();
                QjAreaInfoResponseEntity clickAreaInfoResponseEntity = cityNameList.get(selectCityIndex);
                onClickArea(clickAreaInfoResponseEntity);
            });
        }
    }


    /**
     * Three cases: with no located city, or one without a name, only the button text is set to the
     * locate prompt; with a city but no detailed address the hint shows the city name; otherwise
     * the hint formats city and address together. The last two cases set the button to the
     * locate-again text.
     */
    private void showLocationCityHint() {
        AttentionCityEntity locationedCity = QjDBSubDelegateService.getInstance().getLocationedCity();
        if (locationedCity == null || TextUtils.isEmpty(locationedCity.getCityName())) {
            tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_immediately_location));
        } else if (TextUtils.isEmpty(locationedCity.getDetailAddress())) {
            tvLocationCityHint.setText(locationedCity.getCityName());
            tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_click_again_location));
        } else {
            tvLocationCityHint.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locationedCity.getCityName(), locationedCity.getDetailAddress()));
            tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_click_again_location));
        }
    }

    @Override
    public void hideLoading() {
        if (xtRequestDataLoadingDialog != null && xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: parseData starts the province list, which reaches showAreaInfo. The
        // followed-city map loaded after it is read only for later levels, because the first
        // showAreaInfo branch does not mark entries.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        //解析城市数据
        mPresenter.parseData(getActivity());
        showLocationCityHint();
        mPresenter.getLocalHasAttentionedCitys();
    }

    //初始化界面
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qj_fragment_step_find, container, false);
    }

    @Override
    public void localHasAttentionedCitys(List<AttentionCityEntity> attentionCityEntityList) {
        if (attentionCityEntityList != null && !attentionCityEntityList.isEmpty()) {
            for (AttentionCityEntity item : attentionCityEntityList) {
                if (item != null && !TextUtils.isEmpty(item.getAreaCode())) {
                    hasAttentionedCityMaps.put(item.getAreaCode(), item);
                }
            }
        }
    }

    @Override
    public void noChildrenCitys(@NonNull QjAreaInfoResponseEntity saveAreaInfo, int selectLevel) {
        requestSaveAttentionCity(saveAreaInfo);
    }

    @Override
    public void onClickArea(QjAreaInfoResponseEntity clickAreaInfoResponseEntity) {
        if (clickAreaInfoResponseEntity == null) {
            return;
        }
        QjStatisticHelper.addcityClick(clickAreaInfoResponseEntity.getAreaName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean hasAttentioned = clickAreaInfoResponseEntity.isHasAttentioned();
        if (hasAttentioned) {
            EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(clickAreaInfoResponseEntity)));
            finishCurrentActivity();
        }
        if (!TsNetworkUtils.d(mContext)) {
            ToastUtils.showCenter(mContext.getResources().getString(R.string.xt_current_network_exception_please_check_netwrok_hint));
            return;
        }
        currentAreaInfoResponseEntity = clickAreaInfoResponseEntity;
        // An entry counts as final if it is flagged as the last area or its cityType is 4 or more;
        // for example, a district with cityType 4 is saved without asking for children.
        boolean lastArea = clickAreaInfoResponseEntity.isLastArea() || clickAreaInfoResponseEntity.getCityType() >= fourthLevel;
        //没有子城市，立即请求保存当前城市
        if (lastArea) {
            requestSaveAttentionCity(clickAreaInfoResponseEntity);
            return;
        }

        // The tapped entry is stored in the slot for the level being shown, for example a city
        // tapped at level 2 goes to selectCityAreaInfoResponseEntity; at level 4 nothing is
        // stored.
        switch (mCurrentSelectLevel){
            case firstLevel:
                selectProvinceAreaInfoResponseEntity = clickAreaInfoResponseEntity;
                break;
            case secondLevel:
                selectCityAreaInfoResponseEntity = clickAreaInfoResponseEntity;
                break;
            case thirdLevel:
                selectDistrictAreaInfoResponseEntity = clickAreaInfoResponseEntity;
                break;
            default:
                break;
        }
        if (mPresenter != null) {
            // The current level goes with the request, and showAreaInfo treats it as the level
            // whose entry was tapped.
            mPresenter.getAreaInfo(getActivity(), clickAreaInfoResponseEntity, mCurrentSelectLevel);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getArguments();
    }

    @OnClick({5924, 5921})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (R.id.iv_step_find_back == viewId) {
            switch (mCurrentSelectLevel){
                case firstLevel:
                    stepFindTitleRoot.setVisibility(View.GONE);
                    break;
                case secondLevel:
                    stepFindTitleRoot.setVisibility(View.GONE);
                    setCityFlowData(provinceAreaInfoList);
                    mCurrentSelectLevel = firstLevel;
                    break;
                // From level 3 (districts shown) the city list is redrawn under the chosen
                // province's name with the province icon, and the level drops to 2.
                case thirdLevel:
                    if (selectProvinceAreaInfoResponseEntity != null && !TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                        stepFindTitleRoot.setVisibility(View.VISIBLE);
                        tvStepFindTitle.setText(selectProvinceAreaInfoResponseEntity.getAreaName());
                        Drawable searchDrawable = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                        tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
                    }
                    setCityFlowData(cityAreaInfoList);
                    mCurrentSelectLevel = secondLevel;
                    break;
                // From level 4 the district list is redrawn under the chosen city's name and the
                // level drops to 3.
                case fourthLevel:
                    if (selectCityAreaInfoResponseEntity != null && !TextUtils.isEmpty(selectCityAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                        stepFindTitleRoot.setVisibility(View.VISIBLE);
                        tvStepFindTitle.setText(selectCityAreaInfoResponseEntity.getAreaName());
                        Drawable searchDrawable = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                        tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
                    }
                    setCityFlowData(districtAreaInfoList);
                    mCurrentSelectLevel = thirdLevel;
                    break;
            }
        } else if (R.id.tv_click_location == viewId) {
            EventBus.getDefault().post(new AddLocationEvent());
            QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading dialog needs the host activity, so it is built once the view exists.
        xtRequestDataLoadingDialog = new QjRequestDataLoadingDialog(getActivity());
    }

    //定位结果事件
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationCompleteEvent(QjLocationCompleteEvent event) {
        showLocationCityHint();
    }

    /**
     * Left empty; this view takes no data through setData.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        //依赖注入方式注入
        DaggerQjStepFindComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 显示地区信息
     */
    @Override
    public void showAreaInfo(int areaLevel, List<QjAreaInfoResponseEntity> areaInfoList) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (areaInfoList == null || areaInfoList.isEmpty()) {
            return;
        }

        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + areaInfoList.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + areaLevel);

        // With no tags drawn yet the list is taken as the province list, whatever areaLevel says.
        if (cityFlowLayout.getChildCount() == 0) {
            //首次展示省级列表
            provinceAreaInfoList.clear();
            provinceAreaInfoList.addAll(areaInfoList);
            setCityFlowData(provinceAreaInfoList);
        } else {

            //找出已经添加城市
            for (QjAreaInfoResponseEntity item : areaInfoList) {
                if (item == null || TextUtils.isEmpty(item.getAreaCode())) {
                    continue;
                }
                AttentionCityEntity attentionedItem = hasAttentionedCityMaps.get(item.getAreaCode());
                if (attentionedItem == null) {
                    continue;
                }
                boolean lastArea = item.isLastArea() || item.getCityType() >= fourthLevel;
                if (lastArea) {
                    item.setHasAttentioned(true);
                }
            }
            // areaLevel is the level of the tapped parent: for example, areaLevel 1 stores the
            // list as cities, titles it with the province and moves to level 2.
            switch (areaLevel){
                case firstLevel:
                    cityAreaInfoList.clear();
                    cityAreaInfoList.addAll(areaInfoList);
                    if (selectProvinceAreaInfoResponseEntity != null && !TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                        stepFindTitleRoot.setVisibility(View.VISIBLE);
                        tvStepFindTitle.setText(selectProvinceAreaInfoResponseEntity.getAreaName());
                        Drawable searchDrawable = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                        tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
                    }
                    mCurrentSelectLevel = secondLevel;
                    break;
                case secondLevel:
                    districtAreaInfoList.clear();
                    districtAreaInfoList.addAll(areaInfoList);
                    if (selectCityAreaInfoResponseEntity != null && !TextUtils.isEmpty(selectCityAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                        stepFindTitleRoot.setVisibility(View.VISIBLE);
                        tvStepFindTitle.setText(selectCityAreaInfoResponseEntity.getAreaName());
                        Drawable searchDrawable = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                        tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
                    }
                    mCurrentSelectLevel = thirdLevel;
                    break;
                // The list a district yields is not stored, because level 4 is the deepest level
                // and back from it redraws districtAreaInfoList.
                case thirdLevel:
                    if (selectDistrictAreaInfoResponseEntity != null && !TextUtils.isEmpty(selectDistrictAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                        stepFindTitleRoot.setVisibility(View.VISIBLE);
                        tvStepFindTitle.setText(selectDistrictAreaInfoResponseEntity.getAreaName());
                        Drawable searchDrawable = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                        tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
                    }
                    mCurrentSelectLevel = fourthLevel;
                    break;
            }
            //显示子区域
            setCityFlowData(areaInfoList);
        }
    }

    @Override
    public void showLoading() {
        // Skips show when the dialog is already visible, so repeated calls do not stack dialogs.
        if (xtRequestDataLoadingDialog != null && !xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.show();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

}
