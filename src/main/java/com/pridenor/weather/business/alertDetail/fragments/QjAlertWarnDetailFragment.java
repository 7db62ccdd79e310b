/*
 * Shows one weather alert on a page. The alert entity goes from newInstance through the fragment
 * arguments to onCreate; onCreateView inflates and binds the layout, and onViewCreated sets up the
 * scroll shadow and fills the views in initData. An overdue alert gets only its icon and title in
 * the overdue block. A current one gets its title, description, source, release time and two
 * lists, guides and grades, both owned here and shared by reference with their adapters.
 * onDestroyView releases the bound views, and the lifecycle and visibility hooks report to Tracker
 * before calling super.
 */
package com.pridenor.weather.business.alertDetail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;
import com.pridenor.weather.business.alertDetail.adapters.QjPreventGradeAdapter;
import com.pridenor.weather.business.alertDetail.adapters.QjPreventGuideAdapter;
import com.pridenor.weather.business.alertDetail.bean.QjPreventGradeBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.widget.QjExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils2;
import unnamed.ListUtils;
import unnamed.PreventDataUtils;
import unnamed.StringDecoder;

public class QjAlertWarnDetailFragment extends Fragment {
    @BindView
    public NestedScrollView mNestedScrollView;

    @BindView
    public TextView tvAlertWarnReleaseTime;
    @BindView
    public TextView tvAlertWarnDetailSource;

    /**
     * 内容
     */
    @BindView
    public QjExpandableTextView tvAlertWarnDetailContent;
    /**
     * 标题
     */
    @BindView
    public TextView tvAlertWarnDetailTitle;
    @BindView
    public LinearLayout llGrade;
    @BindView
    public LinearLayout llGuide;
    @BindView
    public LinearLayout llContent;
    @BindView
    public LinearLayout llOverdue;
    @BindView
    public ImageView mImageShadow;
    @BindView
    public RelativeLayout llAlertWarnDetailLayout;
    /**
     * Argument key under which newInstance stores the entity and onCreate reads it back; both
     * sides must use this same constant.
     */
    public static final String WarnWeatherPushEntityKey = StringDecoder.decode(new byte[]{},
        new byte[]{});

    /**
     * 图标
     */
    @BindView
    public ImageView ivAlertWarnIcon;
    @BindView
    public ImageView alertWarnOverdueIc;
    @BindView
    public TextView alertWarnOverdueTv;
    /**
     * butterknife
     */
    public Unbinder unbinder;
    /**
     * 预警实体类
     */
    private QjWarnWeatherPushEntity mWarnWeatherPushEntity;

    private final int maxContentLines = 5;

    // 防御指南
    private final List<String> mPreventGuideList = new ArrayList<String>();
    /**
     * The adapter reads this same list instance; addPreventGuideList clears and refills it, and
     * the rows change once notifyDataSetChanged is called.
     */
    private final QjPreventGuideAdapter mPreventGuideAdapter = new QjPreventGuideAdapter(mPreventGuideList);
    @BindView
    public RecyclerView guideRecyclerview;

    // 防御知识

    @BindView
    public RecyclerView gradeRecyclerview;

    private final List<QjPreventGradeBean> mGradeList = new ArrayList<>();
    private final QjPreventGradeAdapter mPreventGradeAdapter = new QjPreventGradeAdapter(mGradeList);


    /**
     * 拼装防御指南数据
     */
    private void addPreventGuideList() {
        /**
         * 预警类型
         */
        String alertWarnType = mWarnWeatherPushEntity.getType();
        /**
         * 预警等级
         */
        String alertWarnLevel = mWarnWeatherPushEntity.getLevel();
        /**
         * 预警资料列表
         */
        List<String> list = PreventDataUtils.getGuideList(alertWarnType, alertWarnLevel);
        // Guides come from PreventDataUtils for the alert's type and level, and that result must
        // not be null, since ArrayList.addAll throws on null. Clearing first stops a repeated call
        // from doubling the rows, and the guide block is hidden when nothing was added.
        mPreventGuideList.clear();
        mPreventGuideList.addAll(list);
        if (ListUtils.isEmpty(mPreventGuideList)) {
            llGuide.setVisibility(View.GONE);
        } else {

            llGuide.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 初始化数据
     */
    private void initData() {

        // Without an entity in the arguments nothing is filled, and the views keep their inflated
        // defaults.
        if (mWarnWeatherPushEntity == null) {
            return;
        }

        boolean overdue = mWarnWeatherPushEntity.overdue;

        // Exactly one of the content and overdue blocks is visible, chosen by the entity's overdue
        // flag.
        llContent.setVisibility(overdue ? View.GONE : View.VISIBLE);
        llOverdue.setVisibility(overdue ? View.VISIBLE : View.GONE);

        String iconUrl = mWarnWeatherPushEntity.getAlertIconUrl();

        // An overdue alert shows only its icon and title and returns here, so in that case the
        // guide and grade lists get no layout manager or adapter. Glide shows the unknown-alarm
        // image when the icon fails to load.
        if (overdue) {
            Glide.with(getContext()).load(iconUrl).error(R.mipmap.unknow_alarm)
                .into(ivAlertWarnIcon);
            alertWarnOverdueTv.setText(mWarnWeatherPushEntity.getTitle());
            return;
        }

        ivAlertWarnIcon.setVisibility(View.VISIBLE);

        Glide.with(getContext()).load(iconUrl).error(R.mipmap.unknow_alarm)
                .into(ivAlertWarnIcon);
        // 设置标标题
        tvAlertWarnDetailTitle.setText(
            mWarnWeatherPushEntity.getType() + mWarnWeatherPushEntity.getLevel() +
                StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        // The source line is set only when a description exists; an empty description leaves both
        // views as inflated, whatever the source.
        if (!TextUtils.isEmpty(mWarnWeatherPushEntity.getDescription())) {
            tvAlertWarnDetailContent.setText(mWarnWeatherPushEntity.getDescription());
            if (!TextUtils.isEmpty(mWarnWeatherPushEntity.getSource())) {
                tvAlertWarnDetailSource.setText(
                    StringDecoder.decode(new byte[]{},
                        new byte[]{}) +
                        mWarnWeatherPushEntity.getSource() +
                        StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            }

        }

        String releaseTime = mWarnWeatherPushEntity.getPublishDate();
        if (!TextUtils.isEmpty(releaseTime)) {
            releaseTime = DateUtils2.format(releaseTime);
        }
        // The value is checked again after formatting, so an empty release time, or one that
        // formats to empty, leaves the field with empty text instead of only the suffix.
        if (!TextUtils.isEmpty(releaseTime)) {
            tvAlertWarnReleaseTime.setText(releaseTime
                + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        } else {
            tvAlertWarnReleaseTime.setText("");
        }

        //防御指南
        RecyclerView guideRc = guideRecyclerview;
        // Each new view brings new RecyclerViews while the adapter fields survive, so the layout
        // manager and the kept adapter are attached again on every initData run, before the data
        // is refreshed.
        guideRc.setLayoutManager(new LinearLayoutManager(getContext()));
        guideRc.setAdapter(mPreventGuideAdapter);
        addPreventGuideList();
        mPreventGuideAdapter.notifyDataSetChanged();

        //防御等级
        RecyclerView gradeRc = gradeRecyclerview;
        gradeRc.setLayoutManager(new LinearLayoutManager(getContext()));
        gradeRc.setAdapter(mPreventGradeAdapter);
        // The grade block's visibility is set from the new list before that list replaces the
        // contents of mGradeList; this result must not be null either, because addAll below throws
        // on null.
        List<QjPreventGradeBean> gradeList = PreventDataUtils.getGradeList(mWarnWeatherPushEntity);
        if (ListUtils.isEmpty(gradeList)) {
            llGrade.setVisibility(View.GONE);
        } else {

            llGrade.setVisibility(View.VISIBLE);
        }
        mGradeList.clear();
        mGradeList.addAll(gradeList);
        mPreventGradeAdapter.notifyDataSetChanged();

    }

    private void initScrollView() {
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                // The shadow appears once the content has scrolled at all: scrollY 0 hides it, and
                // scrollY 1 or more shows it.
                if (scrollY == 0) {
                    mImageShadow.setVisibility(View.GONE);
                } else {
                    mImageShadow.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 实体类传值进来
     */

    public static QjAlertWarnDetailFragment newInstance(QjWarnWeatherPushEntity entity) {
        // The entity goes into the arguments Bundle, which the framework keeps when it recreates
        // the fragment; putSerializable requires the entity to be Serializable.
        QjAlertWarnDetailFragment fragment = new QjAlertWarnDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(WarnWeatherPushEntityKey, entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when the fragment is built by the plain constructor, the entity
        // stays null and initData does nothing.
        if (getArguments() != null) {
            mWarnWeatherPushEntity = (QjWarnWeatherPushEntity) getArguments().getSerializable(
                    WarnWeatherPushEntityKey);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qj_fragment_alert_warn_detail, container, false);
        // The Unbinder is kept so that onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are cleared, so nothing may touch them until
        // onCreateView binds a new view.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set before initData, which may return early for an overdue or missing
        // alert, so the shadow works in every case.
        initScrollView();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle and visibility hook passes the event to Tracker first and then to the
        // superclass.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
