/*
 * Drives one layered weather background per instance: two image layers under back and fore Lottie
 * animations. updateBackground takes the picture from the app's WeatherAnimCallbackService,
 * falling back to WeatherBgService, then loads that weather's animations from the app's resource
 * folder. Every method that touches views checks binding first, so calls before createAnimView or
 * after release do nothing. currentSkycon and currentNight remember the last drawn weather so
 * cached updates can be skipped.
 */
package com.functions.weatheranim.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.functions.weatheranim.bean.AnimCallback;
import com.functions.weatheranim.bean.UpdateBgEntity;
import com.jalriria.weatheranim.binding.WeatherAnimBgBinding;

import java.io.File;

/**
 * 天气背景动画: 一层背景图, 其上是背景动画 (可随陀螺仪移动) 和前景动画; 天气变化时换成该天气的背景,
 * 图片和云端动画资源都向应用的 WeatherAnimCallbackService 要
 */
@Route(path = "/weatheranim/WeatherAnimService")
public class WeatherAnimServiceImpl implements WeatherAnimService {
    private Context appContext;
    private FrameLayout animView;
    private WeatherAnimBgBinding binding;
    private AnimCallback callback;
    private String currentSkycon;
    private boolean currentNight;
    private boolean gyroscopeEnabled = true;

    @Override
    public void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    @Override
    public View getAnimView(Activity activity) {
        // Reuses the view only for the same Activity object; any other activity, or null, goes to
        // createAnimView.
        if (animView != null && animView.getContext() == activity) {
            return animView;
        }
        return createAnimView(activity);
    }

    @Override
    public View createAnimView(Activity activity) {
        if (activity == null) {
            return null;
        }
        // Releasing first stops the old view's animations and clears currentSkycon, so the next
        // update always redraws, even with isCache set.
        release();
        animView = new FrameLayout(activity);
        binding = WeatherAnimBgBinding.inflate(LayoutInflater.from(activity), animView);
        binding.currentBackLottieView.setGyroscopeEnabled(gyroscopeEnabled);
        return animView;
    }

    /**
     * 当前背景对应的天气现象 (没有背景时为 null)
     */
    public String getCurrentSkycon() {
        return currentSkycon;
    }

    public boolean isCurrentNight() {
        return currentNight;
    }

    @Override
    public void updateBackground(UpdateBgEntity entity) {
        if (entity == null || binding == null) {
            return;
        }
        // Null becomes empty so the comparison below and the emptiness checks treat both alike.
        String skycon = entity.skycon == null ? "" : entity.skycon;
        // A cached request with the same skycon and day/night as last time is skipped; the same
        // skycon at night after day still redraws. After release currentSkycon is null, which
        // never equals the normalized string.
        if (entity.isCache && TextUtils.equals(skycon, currentSkycon) && entity.isNight == currentNight) {
            return;
        }
        // Recorded before loading, so a weather whose picture failed still counts as drawn.
        currentSkycon = skycon;
        currentNight = entity.isNight;
        Context context = binding.getRoot().getContext();
        WeatherAnimCallbackService resources = service(WeatherAnimCallbackService.class);
        Drawable bg = null;
        if (resources != null && !TextUtils.isEmpty(skycon)) {
            try {
                // A RuntimeException from the app's lookup is treated as no picture, so the
                // fallback below gets its turn.
                bg = resources.getSkyconDrawable(context, skycon, entity.isNight);
            } catch (RuntimeException e) {
                bg = null;
            }
        }
        if (bg == null) {
            WeatherBgService bgService = service(WeatherBgService.class);
            if (bgService != null) {
                // The fallback gets the negation of isNight and is tried even for an empty skycon;
                // if it also yields nothing, the null drawable clears both images.
                bg = bgService.loadWeatherDrawable(context, skycon, !entity.isNight);
            }
        }
        binding.currentBgImage.setImageDrawable(bg);
        binding.lowView.setImageDrawable(bg);
        loadAnimation(resources, skycon, entity.isNight);
    }

    private void loadAnimation(WeatherAnimCallbackService resources, String skycon, boolean isNight) {
        // Cancelled first so the previous weather's animation never keeps running over the new
        // picture.
        binding.currentBackLottieView.cancelAnimation();
        binding.currentForeLottieView.cancelAnimation();
        // Without app resources, a skycon, or ready animation resources, both animation layers are
        // hidden and only the picture shows.
        if (resources == null || TextUtils.isEmpty(skycon) || !resources.isAnimResourceReady()) {
            binding.currentBackLottieView.setVisibility(View.GONE);
            binding.currentForeLottieView.setVisibility(View.GONE);
            return;
        }
        String dir = resources.getAnimResourcePath();
        String name = resources.formatSkycon(skycon, isNight, true);
        // Each layer looks for the formatted name plus _back.json or _fore.json and is shown only
        // if its own file exists, so one layer can play without the other.
        playIfExists(binding.currentBackLottieView, new File(dir, name + "_back.json"));
        playIfExists(binding.currentForeLottieView, new File(dir, name + "_fore.json"));
    }

    private static void playIfExists(LottieAnimationView view, File file) {
        if (!file.isFile()) {
            view.setVisibility(View.GONE);
            return;
        }
        try {
            // The whole file is read as UTF-8, and its path serves as Lottie's cache key; a repeat
            // count of -1 loops forever.
            view.setAnimationFromJson(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"), file.getPath());
            view.setRepeatCount(-1);
            view.setVisibility(View.VISIBLE);
            view.playAnimation();
        } catch (Exception e) {
            view.setVisibility(View.GONE);
        }
    }

    private static <T> T service(Class<T> type) {
        try {
            // Any failure in the ARouter lookup, including an Error, becomes null, and callers
            // treat null as a missing service.
            return ARouter.getInstance().navigation(type);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void setCallback(AnimCallback callback) {
        this.callback = callback;
    }

    public AnimCallback getCallback() {
        return callback;
    }

    @Override
    public void setBgVisible(boolean visible) {
        if (animView != null) {
            animView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void setGyroscopeEnabled(boolean enabled) {
        gyroscopeEnabled = enabled;
        if (binding != null) {
            binding.currentBackLottieView.setGyroscopeEnabled(enabled);
        }
    }

    @Override
    public void startAnim() {
        if (binding == null) {
            return;
        }
        resume(binding.currentBackLottieView);
        resume(binding.currentForeLottieView);
    }

    private static void resume(LottieAnimationView view) {
        // Resumes only a shown layer whose animation is loaded and not already running, so hidden
        // layers stay stopped and resumeAnimation continues from the paused frame.
        if (view.getVisibility() == View.VISIBLE && view.getComposition() != null && !view.isAnimating()) {
            view.resumeAnimation();
        }
    }

    @Override
    public void onResume() {
        startAnim();
    }

    @Override
    public void onPause() {
        if (binding != null) {
            binding.currentBackLottieView.pauseAnimation();
            binding.currentForeLottieView.pauseAnimation();
        }
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            binding.currentBackLottieView.cancelAnimation();
            binding.currentForeLottieView.cancelAnimation();
            binding.currentBackLottieView.setGyroscopeEnabled(false);
        }
    }

    @Override
    public void release() {
        onDestroy();
        binding = null;
        animView = null;
        currentSkycon = null;
    }
}
