/*
 * Shows a share page that either renders a weather card from a parcelable entity passed in the
 * intent extras or, when no entity is passed, renders an app promotion card. initView picks the
 * mode, lays out the card, registers the LiveData observer and then asks the view model for share
 * content, which fills the card's image and text. Tapping WeChat, Moments or QQ checks the
 * network, a fast-click guard and that the target app is installed. It then screenshots the card
 * view and hands the bitmap to the share service delegate. The activity registers on the EventBus
 * in initView and unregisters in onDestroy, and the shared isWeatherType flag selects the
 * statistics arguments throughout.
 */
package com.jalriria.component.share.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.jalriria.component.share.base.QjBaseBusinessActivity;
import com.jalriria.component.share.databinding.QjActivityShareBinding;
import com.jalriria.component.share.entity.QjShareResponse;
import com.jalriria.component.share.vm.QjShareModel;
import com.functions.libary.utils.TsNetworkUtils;
import com.functions.share.entity.QjShareEntity;
import com.functions.share.event.QjShareEvent;
import com.functions.share.service.QjShareServerDelegate;
import com.gnweather.fuqi.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AirQualityUtils;
import unnamed.ClickGuard;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.ServiceLocator;
import unnamed.ShareHelper;
import unnamed.ShareListener;
import unnamed.ShareParams;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.ToastUtils;
import unnamed.ViewScreenshot;
import unnamed.WeatherIconLoader;

/**
 * @desc : 分享入口
 */
public class QjShareActivity extends QjBaseBusinessActivity<QjActivityShareBinding> implements View.OnClickListener {
    /**分享天气*/
    private boolean isWeatherType = false;

    /**
     * Created in initView; its share-data LiveData drives the text and, in app mode, the image of
     * the card.
     */
    private QjShareModel mViewModel = null;
    /**
     * Looked up from the service locator; sharePlatform passes every share request through it.
     */
    private QjShareServerDelegate mShareDelegate = null;
    /**
     * Stays null when the intent has no extras or no entity under the key, and a null value
     * selects app-share mode.
     */
    private QjShareEntity mShareEntity = null;

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.color_00000000),0);
        StatusBarHelper2.setStatusBarDarkMode(this, true, true);

        // Scoped to this activity, so the same model instance survives configuration changes.
        mViewModel = new ViewModelProvider(this).get(QjShareModel.class);
        mShareDelegate = ServiceLocator.getInstance().getService(QjShareServerDelegate.class);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mShareEntity = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        initTitle();
        initListener();
        initObserver();

        // Weather mode needs the entity, because initWeather reads its fields without null checks.
        if (mShareEntity != null) {
            isWeatherType = true;

            binding.shareWeatherClyt.setVisibility(View.VISIBLE);
            initWeather();
        } else {
            isWeatherType = false;

            binding.shareWeatherClyt.setVisibility(View.GONE);

            // In app mode the weather block is gone, so the root view is anchored to the parent's
            // bottom instead of its top, with a 12 dp gap below it.
            ConstraintLayout.LayoutParams rootLayoutParams = (ConstraintLayout.LayoutParams) binding.shareWeatherRootview.getLayoutParams();
            rootLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            rootLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            rootLayoutParams.bottomMargin = DensityUtils.dpToPx(QjShareActivity.this, 12.0F);
            binding.shareWeatherRootview.setLayoutParams(rootLayoutParams);
        }

        // Runs after initObserver, so the observer is already attached when the view model
        // publishes its result.
        requestData();

        // The page-show statistic carries a different argument for each mode.
        if (isWeatherType) {
            QjRankingStatisticHelper.shareShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            QjRankingStatisticHelper.shareShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initTitle() {
        //1---设置标题和返回按钮
        binding.shareCommonTitle.setBackgroundColorRes(R.color.transparent)
                .setTitleColorRes(R.color.share_theme_text_color)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);

        // Kept after the chain above, because the chain ends at the image view and its return
        // value is not used.
        binding.shareCommonTitle.getBackImageView().setVisibility(View.VISIBLE);
        //2---返回键点击先上报再关闭页面
        binding.shareCommonTitle.setSpecialLeftFinish(() -> trackAndFinish());
    }

    private void initListener() {
        // All three entries share the one onClick, which tells them apart by view id.
        binding.shareWxLlyt.setOnClickListener(this::onClick);
        binding.shareWxqLlyt.setOnClickListener(this::onClick);
        binding.shareQqLlyt.setOnClickListener(this::onClick);
    }

    private void initObserver() {
        mViewModel.getShareData().observe(this, new Observer<QjShareResponse>() {
            @Override
            public void onChanged(QjShareResponse shareEntity) {
                // A null response changes nothing and leaves the card as initView set it.
                if (shareEntity == null) {
                    return;
                }

                // In weather mode the image view already shows the sky-condition drawable from
                // initWeather, so the remote image is only loaded for the app card.
                if (!isWeatherType) {
                    List<String> imgUrls = shareEntity.imgUrls;
                    if (imgUrls != null) {
                        // Only the first URL is used, and an empty list throws
                        // IndexOutOfBoundsException, which is caught and leaves the image
                        // unchanged.
                        try {
                            String imageUrl = imgUrls.get(0);
                            ImageLoader.loadUrl(QjShareActivity.this, binding.shareImageview, imageUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The first reminder fills the content line and the second the description, and
                // any further entries are ignored. With one entry, only the content line changes.
                List<String> reminders = shareEntity.reminders;
                if (reminders != null) {
                    int size = reminders.size();
                    if (size > 0) {
                        binding.shareAppContent.setText(shareEntity.reminders.get(0));
                    }

                    if (size > 1) {
                        binding.shareAppDesc.setText(shareEntity.reminders.get(1));
                    }
                }
            }
        });
    }

    private void initWeather() {
        binding.shareWeatherDate.setText(mShareEntity.date);
        binding.shareWeatherTemp.setText(mShareEntity.temperature);

        binding.shareWeatherSkycon.setText(mShareEntity.skyconDesc);
        //空气质量
        binding.shareWeatherAirquality.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AirQualityUtils.getAqiDesc(getIntegerValue(Double.valueOf(mShareEntity.aqi))));
        binding.shareWeatherAirquality.setTextColor(getResources().getColor(AirQualityUtils.getAqiColor(getIntegerValue(Double.valueOf(mShareEntity.aqi)))));
        binding.shareWeatherAirquality.setBackground(getResources().getDrawable(AirQualityUtils.getAqiBackground(getIntegerValue(Double.valueOf(mShareEntity.aqi)))));
        binding.shareWeatherWind.setText(mShareEntity.wind);

        Drawable skyconDrawable = null;
        // A failure while resolving or loading the icon is printed and skipped, so the rest of the
        // weather card still fills.
        try {
            skyconDrawable = WeatherIconLoader.getInstance().getSkyconDrawable(QjShareActivity.this, mShareEntity.skycon, false);
            ImageLoader.loadDrawable(QjShareActivity.this, binding.shareImageview, skyconDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The city name is set in both branches, and only the location hint's visibility depends
        // on whether the entity is a located city.
        if (mShareEntity.isLocation) {
            binding.shareWeatherLocationTips.setVisibility(View.VISIBLE);
            binding.shareWeatherCityname.setText(mShareEntity.cityName);
        } else {
            binding.shareWeatherLocationTips.setVisibility(View.GONE);
            binding.shareWeatherCityname.setText(mShareEntity.cityName);
        }
    }

    private void requestData() {
        // Starts the load, and the result arrives through the observer from initObserver.
        mViewModel.getShareContent();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reset on every resume, so the page id is current again after returning from a share
        // target app.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onClick(View view) {
        // Reported before any early return, so every tap is tracked, including ones rejected for
        // lack of network or as fast clicks.
        Tracker.onClick(view);
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(getResources().getString(R.string.share_no_net_tips));
            return;
        }

        //快速点击
        if (ClickGuard.isFastClick()) {
            return;
        }
        int viewId = view.getId();

        if (viewId == binding.shareWxLlyt.getId()) {
            //判断微信是否安装，没有安装提示客户安装
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When WeChat is missing, the method returns before sharing and before the click
            // statistic.
            boolean wxavilible = wxapi.isWXAppInstalled();
            if (!wxavilible) {
                ToastUtils.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // The click statistic is sent after the share call and depends on the mode.
            sharePlatform(1);
            if (isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (viewId == binding.shareWxqLlyt.getId()) {
            //判断微信是否安装，没有安装提示客户安装
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean wxavilible = wxapi.isWXAppInstalled();
            if (!wxavilible) {
                ToastUtils.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            sharePlatform(2);
            if (isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (viewId == binding.shareQqLlyt.getId()) {
            //判断QQ是否安装
            boolean qqInstalled = isSurportQq(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!qqInstalled) {
                ToastUtils.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            sharePlatform(5);
            if (isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void sharePlatform(int sharePlatform) {
        //1--微信 2--微信朋友圈 5--QQ
        Bitmap layoutBitmap = getBitmap();

        ShareParams shareParams = new ShareParams();
        shareParams.setActivity(this);
        shareParams.setPlatform(sharePlatform);
        shareParams.setBitmap(layoutBitmap);
        shareParams.setListener(new ShareListener() {
            @Override
            public void onResult(int platform) {

            }

            @Override
            public void onError(int sharePlatform, @Nullable Throwable t) {
                // A toast appears only when the error has a non-empty message containing the
                // marker text. The platform name inside it defaults to the first value and is
                // replaced for codes 1, 2 and 5.
                if (t != null) {
                    if (TextUtils.isEmpty(t.getMessage())) {
                        return;
                    }

                    if (t.getMessage().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (sharePlatform == 1 || sharePlatform == 2) {
                            name = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (sharePlatform == 5) {
                            name = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        ToastUtils.show(StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onCancel(int sharePlatform) {

            }

            @Override
            public void onStart(int sharePlatform) {
                // Other subscribers learn that a share has started through this event.
                EventBus.getDefault().post(new QjShareEvent(true));

                ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The icon loader is notified only for weather shares.
                if (isWeatherType) {
                    WeatherIconLoader.getInstance().onShareStart(QjShareActivity.this);
                }
            }
        });

        // The delegate comes from the service locator in initView, so this call depends on
        // initView having run.
        mShareDelegate.share(shareParams);
    }

    /**
     * Returns null when the binding has no card view, and that null then goes into the share
     * parameters.
     */
    public Bitmap getBitmap(){
        if (binding.shareCardview == null) {
            return null;
        }

        return ViewScreenshot.captureView(binding.shareCardview);
    }

    /**
     * Returns false for a null context or package name. Otherwise it reports the package as
     * installed exactly when getPackageInfo does not throw NameNotFoundException, and the flags
     * argument only affects what information is fetched.
     */
    private boolean isSurportQq(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getPackageInfo(packageName, 256);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded to the share helper so that results coming back from a share target's activity
        // reach it.
        ShareHelper.onActivityResult(this, requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the mode-specific click statistic before closing, so the report is made before the
     * activity finishes.
     */
    private void trackAndFinish() {
        if (isWeatherType) {
            QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        finish();
    }

    /**
     * Rounds values below 1 up and truncates the rest. For example, 0.3 gives ceil 1.0, so 1,
     * while 45.7 gives 45 and 1.0 gives 1. The argument must not be null, because the comparison
     * unboxes it.
     */
    public static int getIntegerValue(Double number) {
        if (number < 1) {
            return Double.valueOf(Math.ceil(number.doubleValue())).intValue();
        }

        return number.intValue();
    }
}
