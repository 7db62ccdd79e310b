/*
 * Shows a ranking of cities by air quality, with a header for the best and worst city and a list
 * that starts with the current city. initView styles the status bar and title, gets QjRankModel,
 * sends the first request, and then attaches the observer, the list and the toggle listener. The
 * toggle button flips between the good and bad ranking and requests again, and each result from
 * the model rebuilds the header and the list. onResume reloads the config and initializes the ad
 * SDK every time the screen comes back.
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
import com.module.weatherlist.bean.QjAqiBean;
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.bean.QjRankEntity;
import com.module.weatherlist.databinding.QjactivityWeatherListAirBinding;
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
import unnamed.WeatherResUtils;

public class QjWeatherListAqiActivity extends BaseBusinessActivity<QjactivityWeatherListAirBinding> {
    private FragmentActivity mContext;
    private QjRankAdapter rankAdapter;
    private QjRankModel model;
    /**
     * True shows the good ranking; it picks the header background, the toggle icon and the request
     * argument in resetData.
     */
    private boolean isGood = true;
    /**
     * One list reused for every result; it is cleared before each rebuild.
     */
    private List<CommItemBean> aqiRankData = new ArrayList<>();
    @Override
    public void initView() {
        // Used as the context for the list's layout manager.
        mContext = this;
        StatusBarHelper2.setStatusBarDarkMode(this,true,true);
        StatusBarUtils4.setStatusBarColor(this,getResources().getColor(R.color.app_theme_transparent),0);
        binding.commonTitleLayout.initStyle()
                .setBackgroundColorRes(R.color.app_theme_transparent)
                .setTitleColorRes(R.color.app_theme_text_first_level)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ViewModelProvider scoped to this activity keeps the same model across configuration
        // changes.
        model = new ViewModelProvider(this).get(QjRankModel.class);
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
                isGood = !isGood;
                resetData();
            }
        });
    }

    private void initObserver() {
        model.getAqiRankData().observe(this, new Observer<QjRankEntity>() {
            @Override
            public void onChanged(QjRankEntity entity) {
                // A null result leaves the screen showing the previous data.
                if(entity == null) {
                    return;
                }

                // The good slot uses the city with the lowest average, since a lower AQI means
                // cleaner air; the bad slot below uses the highest.
                binding.goodCityname.setText(entity.getMinCity().getAreaName());
                Double value = entity.getMinCity().getAvgAirQuality();
                // A null average leaves the old text; otherwise the text is the level name, a
                // space and the value cut toward zero, e.g. 57.8 shows as the level name plus "
                // 57".
                if(value != null) {
                    binding.goodQuality.setText(
                            WeatherResUtils.getAqiLevelName(value)
                                    + " "
                                    + value.intValue()
                    );
                }

                binding.badCityname.setText(entity.getMaxCity().getAreaName());
                Double value1 = entity.getMaxCity().getAvgAirQuality();
                if(value1 != null) {
                    binding.badQuality.setText(
                            WeatherResUtils.getAqiLevelName(value1)
                                    + " "
                                    + value1.intValue()
                    );
                }

                // The current city goes first with the flag true and the ranked cities follow in
                // the model's order with false, e.g. 10 ranked cities give 11 rows.
                aqiRankData.clear();
                aqiRankData.add(new QjAqiBean(entity.getCurrentCity(), true));
                for(QjCityEntity item : entity.getCityList()) {
                    aqiRankData.add(new QjAqiBean(item, false));
                }

                // Passes the same reused list instance on every update.
                rankAdapter.replace(aqiRankData);
            }
        });
    }

    private void initRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        rankAdapter = new QjRankAdapter(getLifecycle());
        binding.recyclerview.setAdapter(rankAdapter);
    }

    private void resetData() {
        // Background and icon change at once, before the new response arrives.
        binding.topClt.setBackgroundResource(
                isGood ? R.mipmap.qj_list_bg_top_air_good : R.mipmap.qj_list_bg_top_air_bad
        );
        binding.rankExchange.setImageResource(
                isGood ? R.mipmap.qj_list_icon_rank_good : R.mipmap.qj_list_icon_rank_bad
        );
        // Requests with the current user ID and one of two mode strings chosen by isGood.
        model.requestAqiRank(
                UserSession.getSharedInstance().getUserId(),
                isGood ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{})
        );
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
