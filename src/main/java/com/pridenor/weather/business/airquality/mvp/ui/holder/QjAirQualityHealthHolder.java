/*
 * Binds the health-advice section of the air-quality detail list. bindData passes the bean's
 * advice list and quality flag to showHealth, which fills four text views by matching each entry's
 * type against decoded type constants and keeps the list for later clicks. Clicks on the four
 * health rows go through onViewClicked, which finds the stored entry with the row's type and opens
 * a dialog for it, so a row click opens nothing until showHealth has stored a non-empty list. A
 * first-load flag, together with the bean's refresh flag, gates the call to loadTextChainAd.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.entitys.QjHealthAdviceBean;

import java.util.List;

import unnamed.ClickThrottle2;
import unnamed.DialogHelper;
import unnamed.ListUtils;
import unnamed.LogUtils2;
import unnamed.StringDecoder;

/**
 * 空气质量健康指数类型的holder
 */
public class QjAirQualityHealthHolder extends CommItemHolder<QjAirQualityHealthBean> {

    @BindView(R.id.tv_kongtiao)
    public TextView tvKongtiao;
    @BindView(R.id.tv_chenglian)
    public TextView tvChenglian;
    @BindView(R.id.tv_kongqi)
    public TextView tvKongqi;
    @BindView(R.id.tv_guomin)
    public TextView tvGuomin;
    @BindView(R.id.ll_health)
    public LinearLayout llHealth;
    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;
    /**
     * Set by showHealth and read by showHealthyDialog; it stays null until the first non-empty
     * list arrives, and a later bind with an empty list leaves the earlier list in place.
     */
    private List<QjHealthAdviceBean> mHealthAdviceBeanList;
    /**
     * True from construction until the first bindData, so loadTextChainAd runs on the first bind
     * even when the bean does not ask for a refresh.
     */
    private boolean isFirstLoad;
    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;

    public QjAirQualityHealthHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The title does not depend on the bound bean, so it is set once per holder here and
        // bindData never changes it.
        tvModelTitle.setText(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        isFirstLoad = true;
    }

    /**
     * 显示健康指数
     */
    private void showHealth(List<QjHealthAdviceBean> healthAdviceBeanList, boolean haveQualityValue) {
        // An empty or missing list hides the whole section and returns before the stored list is
        // replaced.
        if (ListUtils.isEmpty(healthAdviceBeanList)) {
            llHealth.setVisibility(View.GONE);
            return;
        }

        // With entries but no quality value the section is hidden, yet the list is still stored
        // and the text views still filled below.
        if (haveQualityValue) {
            llHealth.setVisibility(View.VISIBLE);
        } else {
            llHealth.setVisibility(View.GONE);
        }

        mHealthAdviceBeanList = healthAdviceBeanList;

        // Each entry is checked against four decoded type constants in turn; an entry matching
        // none is skipped, and if two entries share a type the later brief wins. A text view whose
        // type is absent keeps its previous text.
        for (QjHealthAdviceBean adviceBean : healthAdviceBeanList) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adviceBean.getType())) {
                tvKongtiao.setText(adviceBean.getBrief());
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adviceBean.getType())) {
                tvChenglian.setText(adviceBean.getBrief());
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adviceBean.getType())) {
                tvGuomin.setText(adviceBean.getBrief());
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adviceBean.getType())) {
                tvKongqi.setText(adviceBean.getBrief());
            }
        }
    }

    @OnClick({R.id.ll_healthy0, R.id.ll_healthy1, R.id.ll_healthy2, R.id.ll_healthy3})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped here before any dialog or statistic call.
        if (ClickThrottle2.isDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        // Each row maps to its own decoded type for the dialog lookup and reports a click
        // statistic with its own decoded arguments.
        if (viewId == R.id.ll_healthy0) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == R.id.ll_healthy1) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == R.id.ll_healthy2) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == R.id.ll_healthy3) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 显示健康指数弹窗
     *
     * @param type 健康指数类型
     */
    private void showHealthyDialog(String type) {
        // Returns silently on an empty type, on no stored list, or when no stored entry carries
        // the type.
        if (TextUtils.isEmpty(type)) {
            return;
        }

        if (ListUtils.isEmpty(mHealthAdviceBeanList)) {
            return;
        }

        QjHealthAdviceBean model = null;

        // Takes the first entry whose type equals the requested one.
        for (QjHealthAdviceBean adviceBean : mHealthAdviceBeanList) {
            if (type.equals(adviceBean.getType())) {
                model = adviceBean;
                break;
            }
        }

        if (model == null) {
            return;
        }

        DialogHelper.showAirQualityDialog(mContext, model);
    }

    @Override
    public void bindData(final QjAirQualityHealthBean model, List<Object> payloads) {
        if (model == null) {
            return;
        }

        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A partial update re-renders only when a HEALTH payload is present; other payload types
        // leave the views untouched. Every payload is cast to WeatherDetailType, so payloads must
        // be of that type or null.
        if (payloads != null && !payloads.isEmpty()) {
            int payloadsSize = payloads.size();
            for (int i = 0; i < payloadsSize; i++) {
                QjWeatherDetailTypeAdapter.WeatherDetailType type = (QjWeatherDetailTypeAdapter.WeatherDetailType) payloads.get(i);
                if (type == null) {
                    continue;
                }
                if (type == QjWeatherDetailTypeAdapter.WeatherDetailType.HEALTH) {
                    showHealth(model.healthAdviceBeanList, model.mHaveQualityValue);
                    break;
                }
            }
        } else {
            showHealth(model.healthAdviceBeanList, model.mHaveQualityValue);
        }

        // The ad loads on the first bind of this holder or when the bean requests a refresh; both
        // flags are then cleared, so later full or partial binds skip it until refresh is set
        // again.
        if (isFirstLoad || model.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            model.refresh = false;
        }
    }

    public void loadTextChainAd() {
    }
}
