/*
 * Wraps rewarded-video requests made through AdManager6 and keeps a daily reward count and a
 * last-reward timestamp in PrefsStore under decoded keys. showRewardAd and showLimitedRewardAd
 * build the same request and listener: the listener sets a flag when the video completes and
 * reports that flag when the ad closes. The limited variant first consults canShowRewardToday, and
 * after a completed view it calls recordRewardAdShown. isNewDay and isFirstTimeFor are separate
 * stored-flag checks, and the class itself holds no state.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.gnweather.fuqi.R;

import java.util.Date;

/**
 * 激励视频广告辅助类
 */
public class RewardAdHelper {

    /** 激励视频广告回调接口 */
    public interface RewardCallback {
        /** result: true=广告播放完成 false=未完成或错误，adResultType: 1=播放完成 2=未播放完成即关闭 3=广告错误 4=今日次数已用完 */
        void onResult(boolean result, int adResultType);
    }

    /**
     * 检查今日是否还可以领取激励广告奖励
     * 同一天内领取次数小于配置上限时返回true；跨天时重置计数并返回true
     */
    public static boolean canShowRewardToday() {
        // A missing timestamp defaults to 0, the epoch, which is not today, so a first-ever call
        // takes the reset branch.
        long lastRewardTime = PrefsStore.getInstance().getLong(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0L
        );
        boolean sameDay = DateUtils2.isSameDay(new Date(), new Date(lastRewardTime));
        if (sameDay) {
            // 同一天检查领取次数是否超限
            int rewardCount = PrefsStore.getInstance().getInt(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0
            );
            // Example: with a limit of 3 from AppConfig.getAcran2(), stored counts 0, 1 and 2
            // allow another reward and 3 refuses. A limit of 0 refuses every same-day call.
            return rewardCount < AppConfig.getAcran2();
        } else {
            // 新的一天，重置计数
            PrefsStore.getInstance().putInt(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0
            );
            // The reset writes only the count and leaves the timestamp unchanged.
            return true;
        }
    }

    /**
     * 显示激励视频广告（普通，无每日限制）
     */
    public static void showRewardAd(Activity activity, RewardCallback callback) {
        OsAdRequestParams adParams = new OsAdRequestParams();
        adParams.setActivity(activity).setAdPosition(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        AdManager6.getInstance().requestAd(adParams, new AdListener() {
            // Each call creates a new listener, so this flag starts false for every ad and turns
            // true only in onAdVideoComplete.
            public boolean rewarded = false;

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adCommModel, int errorCode, @Nullable String errorMsg) {
                // An error shows a toast and reports false with result type 3.
                ToastHelper.getInstance().show(activity, R.mipmap.icon_toast_luckdraw_error);
                if (callback != null) {
                    callback.onResult(false, 3);
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adCommModel) {}

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> adCommModel) {
                rewarded = true;
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adCommModel) {
                if (callback != null) {
                    // Example: a completed video followed by close gives (true, 1), and closing
                    // before onAdVideoComplete gives (false, 2).
                    callback.onResult(rewarded, rewarded ? 1 : 2);
                }
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adCommModel) {
                // A successful load only shows a toast; the caller hears nothing until close or
                // error.
                ToastHelper.getInstance().show(activity, R.mipmap.icon_toast_luckdraw_get_code);
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adCommModel) {}

            // 其余回调沿用接口的默认实现
            @Override
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                // This and the next three overrides forward to AdListenerDefaults, passing this
                // listener.
                AdListenerDefaults.onAdAnimShowNext(this, adCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdNext(this, adCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, adCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel adCommModel, String first, String second, String third) {
                AdListenerDefaults.onStartActivity(this, adCommModel, first, second, third);
            }
        });
    }

    /**
     * 显示激励视频广告（限每日领取次数）
     * 先检查 canShowRewardToday，可以领取时才真正发起广告请求
     * 广告播放完成并关闭后记录一次领取（recordRewardAdShown）
     */
    public static void showLimitedRewardAd(Activity activity, RewardCallback callback) {
        // callback must not be null here, because it is called without a check. Being over the
        // limit reports (false, 4) without requesting an ad.
        if (!canShowRewardToday()) {
            callback.onResult(false, 4);
            return;
        }
        OsAdRequestParams adParams = new OsAdRequestParams();
        adParams.setActivity(activity).setAdPosition(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        AdManager6.getInstance().requestAd(adParams, new AdListener() {
            public boolean rewarded = false;

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adCommModel, int errorCode, @Nullable String errorMsg) {
                ToastHelper.getInstance().show(activity, R.mipmap.icon_toast_luckdraw_error);
                if (callback != null) {
                    callback.onResult(false, 3);
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adCommModel) {}

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> adCommModel) {
                rewarded = true;
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adCommModel) {
                if (callback != null) {
                    callback.onResult(rewarded, rewarded ? 1 : 2);
                    if (rewarded) {
                        // The count grows only after the result is delivered, only for a completed
                        // video, and only when a callback was given, because this sits inside the
                        // null check.
                        recordRewardAdShown();
                    }
                }
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adCommModel) {
                // Shows a different success toast icon from the one in showRewardAd.
                ToastHelper.getInstance().show(activity, R.mipmap.icon_toast_luckdraw_get);
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adCommModel) {}

            // 其余回调沿用接口的默认实现
            @Override
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, adCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdNext(this, adCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, adCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel adCommModel, String first, String second, String third) {
                AdListenerDefaults.onStartActivity(this, adCommModel, first, second, third);
            }
        });
    }

    /**
     * 检查是否是新的一天（日期变化）
     */
    public static boolean isNewDay() {
        long lastTime = PrefsStore.getInstance().getLong(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0L
        );
        // Also returns true on a first run, because a missing timestamp reads as 0.
        return !DateUtils2.isSameDay(new Date(), new Date(lastTime));
    }

    /**
     * 检查是否是首次，并标记为已访问
     */
    public static boolean isFirstTimeFor(String key) {
        int flag = PrefsStore.getInstance().getInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + key,
                0
        );
        PrefsStore.getInstance().putInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + key,
                1
        );
        // The flag is read before 1 is written, so only the first call for a given key returns
        // true. Keys are a decoded prefix plus the argument, so "a" and "b" are tracked
        // separately.
        return flag == 0;
    }

    /**
     * 记录激励广告播放完成（递增计数器，更新时间戳）
     */
    public static void recordRewardAdShown() {
        // Increments the stored count from its default of 0 (2 becomes 3, for example), then
        // stores the current time in milliseconds.
        int count = PrefsStore.getInstance().getInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0
        );
        PrefsStore.getInstance().putInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                count + 1
        );
        PrefsStore.getInstance().putLong(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                System.currentTimeMillis()
        );
    }
}
