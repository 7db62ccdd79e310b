/*
 * Shows a ranking of cities by temperature, switching between the hottest and the coldest list,
 * with a header for the highest and lowest city and rows that start with the current city. The
 * starting mode comes from an intent extra, then resetData sets the title, background and toggle
 * icon and requests that ranking from QjRankModel. The toggle button flips the mode and requests
 * again, and each result rebuilds the header and the list through the observer. onResume reloads
 * the config and initializes the ad SDK every time the screen comes back.
 */
package com.module.weatherlist.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.gnweather.fuqi.R;
import com.module.weatherlist.adapter.QjRankAdapter;
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.bean.QjRankEntity;
import com.module.weatherlist.bean.QjTempBean;
import com.module.weatherlist.databinding.QjActivityWeatherListTempBinding;
import com.module.weatherlist.vm.QjRankModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdSdkHelper;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ErrorMessageHelper;
import unnamed.ResultCallback3;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.UserSession;

public class QjWeatherListTempActivity extends BaseBusinessActivity<QjActivityWeatherListTempBinding> {
    private FragmentActivity mContext;
    private QjRankAdapter rankAdapter;
    private QjRankModel model;
    /**
     * Defaults to false, the low ranking, unless the launching intent carries the extra.
     */
    private boolean isHigh;
    private List<CommItemBean> tempRankData = new ArrayList<>();
    @Override
    public void initView() {
        mContext = this;
        StatusBarHelper2.setStatusBarDarkMode(this,true,true);
        StatusBarUtils4.setStatusBarColor(this,getResources().getColor(R.color.app_theme_transparent),0);
        binding.commonTitleLayout.initStyle().setBackgroundColorRes(R.color.app_theme_transparent).setTitleColorRes(R.color.app_theme_text_first_level);
        model = new ViewModelProvider(this).get(QjRankModel.class);
        // The extras check skips reading the extra when the intent has no bundle; a missing key
        // also gives false.
        if(getIntent() != null && getIntent().getExtras() != null) {
            isHigh = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        // The observer reads rankAdapter, so initRecyclerView must have run before any result is
        // delivered.
        resetData();
        initObserver();
        initRecyclerView();
        initListener();
    }

    private void initListener() {
        binding.rankExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Taps that come too fast are dropped, so a double tap does not flip the mode
                // twice and send two requests.
                if(ClickGuard.isFastClick()) {
                    return;
                }
                isHigh = !isHigh;
                resetData();
            }
        });
    }

    private void initObserver() {
        model.getTempRankData().observe(this, new Observer<QjRankEntity>() {
            @Override
            public void onChanged(QjRankEntity entity) {
                // A null result leaves the screen showing the previous data.
                if(entity == null) {
                    return;
                }
                QjCityEntity maxCity = entity.getMaxCity();
                // Each header slot is updated only when its city is present; a null city keeps the
                // old text.
                if(maxCity != null) {
                    binding.highCityname.setText(maxCity.getAreaName());
                    // The highest temperature is followed by a fixed suffix string.
                    binding.highTemp.setText(maxCity.getMaxTemperature() + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
                QjCityEntity minCity = entity.getMinCity();
                if(minCity != null) {
                    binding.lowCityname.setText(minCity.getAreaName());
                    binding.lowTemp.setText(minCity.getMinTemperature() + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }

                // The list is cleared before each rebuild because the same instance is reused for
                // every result.
                tempRankData.clear();
                // Each row gets the value of isHigh at the moment the result is processed, with
                // the flag true only for the current city's row.
                tempRankData.add(new QjTempBean(entity.getCurrentCity(), isHigh, true));
                for(QjCityEntity item : entity.getCityList()) {
                    tempRankData.add(new QjTempBean(item, isHigh, false));
                }

                // Passes the same reused list instance on every update.
                rankAdapter.replace(tempRankData);
            }
        });
    }

    private void initRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        rankAdapter = new QjRankAdapter(getLifecycle());
        binding.recyclerview.setAdapter(rankAdapter);
    }

    private void resetData() {
        // Unlike the air quality screen, the title depends on the mode, so it is set again on each
        // toggle.
        binding.commonTitleLayout.setTitle(isHigh ? StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) : StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        binding.topClt.setBackgroundResource(
                isHigh ? R.mipmap.qj_list_bg_top_temp_high : R.mipmap.qj_list_bg_top_temp_low
        );
        binding.rankExchange.setImageResource(
                isHigh ? R.mipmap.qj_list_icon_rank_high : R.mipmap.qj_list_icon_rank_low
        );
        // Mode 1 requests the high ranking and mode 2 the low one.
        model.requestTempRank(UserSession.getSharedInstance().getUserId(), isHigh ? 1 : 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; both callbacks are empty, so the outcome of the fetch has no
        // effect here.
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // SDK start-up failures pass their code and message to the shared error helper.
                ErrorMessageHelper.handleFailed(this, errorCode, errorMessage);
            }
        });
    }
}
