/*
 * Loads one Kuaishou native ad and turns it into a ready view for an AdListener2. The constructor
 * initialises the SDK and builds a one-ad scene. loadAd hands that scene to the SDK with this
 * object as listener, and the SDK answers through onError or onNativeAdLoad. A loaded ad becomes a
 * video or image layout, and both pass through bindNativeAd, which registers click and show
 * tracking and fills either web-page or app-download text. Video events go to the VideoCallback,
 * and download events update the button through listeners kept per view in downloadListeners.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;
import com.hling.sdk.HlAdClient;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class KuaishouNativeAdLoader implements AdLoader, KsLoadManager.NativeAdListener {

    /**
     * Used for inflation, Glide, ad registration and video views. A null or finishing activity
     * makes onNativeAdLoad report an error instead of building views.
     */
    public Activity activity;

    public AdConfig2 adConfig;
    public AdListener2 adListener;
    public KsScene scene;
    public VideoCallback videoCallback;

    /**
     * Holds the latest download listener for each root view. Weak keys let entries drop with their
     * views, and each listener compares itself to its entry to ignore callbacks once it has been
     * replaced.
     */
    public Map<View, KsAppDownloadListener> downloadListeners = new WeakHashMap<>();
    /**
     * These flags belong to the loader, not to each view: after the first show or click, later
     * ones from any view this loader built are not forwarded.
     */
    public boolean showPending = true;
    public boolean clicked = false;

    public KuaishouNativeAdLoader(Activity activity, AdConfig2 adConfig, AdListener2 adListener, VideoCallback videoCallback) {
        this.activity = activity;
        this.adListener = adListener;
        this.adConfig = adConfig;
        this.videoCallback = videoCallback;
        try {
            // If initialize throws, the map entry is skipped and the exception is only printed.
            SdkInitializer2.initialize(adConfig.b);
            HlAdClient.initSuccessMap.put(adConfig.b, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so a non-numeric adConfig.c throws NumberFormatException from
        // the constructor. adNum(1) requests a single ad.
        scene = new KsScene.Builder(Long.parseLong(adConfig.c)).adNum(1).build();
    }

    @Override
    public void release() {
        //do nothing
    }

    @Override
    public void onError(int i, String s) {
        String errorCodeText = NetworkErrorReport2.getErrorTime();
        String netWorkErrorStr = "ksNative: errorTime==" + errorCodeText + "==errorMsg:" + s + "==errorCode==" + i;
        ErrorReporter.getInstance().report(adConfig, "error", "", ErrorReporter.getInstance().getSessionId(),
                netWorkErrorStr);
        adListener.onError(s + "", i, "sdk_kuaishou", adConfig);
    }

    @Override
    public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
        // An empty result, or an activity that is null or finishing, is reported with code 100,
        // and no view is built.
        if (list == null || list.isEmpty() || activity == null || activity.isFinishing()) {
            String errorCodeText = NetworkErrorReport2.getErrorTime();
            String netWorkErrorStr = "ksSplash: errorTime==" + errorCodeText + "==errorMsg:请求adList为空";
            ErrorReporter.getInstance().report(adConfig, "error", "", ErrorReporter.getInstance().getSessionId(),
                    netWorkErrorStr);
            adListener.onError(netWorkErrorStr + "", 100,
                    "sdk_kuaishou", adConfig);
            return;
        }
        try {
            if (list.size() > 0) {
                // Only the first ad is used. Material type 1 yields a video view and any other
                // type an image view; video passes 0 as the last onLoaded argument, images pass
                // 10000.
                KsNativeAd ksNativeAd = list.get(0);
                int materialType = ksNativeAd.getMaterialType();
                DebugLog.d("====materialType===="+materialType);
                if (materialType == 1) {
                    View view = buildVideoView(ksNativeAd);
                    adListener.onLoaded(view, "sdk_kuaishou", adConfig, 0);
                } else {
                    View view = buildImageView(ksNativeAd);
                    adListener.onLoaded(view, "sdk_kuaishou", adConfig, 10000);
                }
            }
        } catch (Exception e) {
            // Any exception while building views reaches adListener as code 100, with the
            // exception text appended.
            adListener.onError("ks:catchError" + e, 100, "sdk_kuaishou",
                    adConfig);
        }
    }

    /**
     * Inflates the single-image layout and binds the shared fields and tracking. It then loads the
     * first image through Glide only when the list is non-empty and that image reports itself
     * valid.
     */
    public final View buildImageView(final KsNativeAd ksNativeAd) {
        View view = LayoutInflater.from(activity).inflate(R.layout.native_item_single_image, null, false);
        bindNativeAd(view, ksNativeAd);
        ImageView imageView = view.findViewById(R.id.ad_image);
        if (ksNativeAd.getImageList() != null && !ksNativeAd.getImageList().isEmpty()) {
            KsImage image = ksNativeAd.getImageList().get(0);
            if (image != null && image.isValid()) {
                com.bumptech.glide.Glide.with(activity).load(image.getImageUrl()).into(imageView);
            }
        }
        return view;
    }

    /**
     * Registers the whole root view as the only clickable area, then fills the layout. ad_desc is
     * always written, and the web-page or download ids are read depending on the interaction type,
     * so the layout must contain them.
     */
    public final void bindNativeAd(View rootView, final KsNativeAd ad) {
        List<View> viewArrayList = new ArrayList<>();
        viewArrayList.add(rootView);

        ad.registerViewForInteraction(activity, (ViewGroup) rootView, viewArrayList,
                new KsNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                        if (!clicked) {
                            clicked = true;
                            adListener.onClicked(rootView, adConfig);
                        }
                    }

                    @Override
                    public void onAdShow(KsNativeAd ksNativeAd) {
                        if (showPending) {
                            showPending = false;
                            adListener.onExposed(rootView, "sdk_kuaishou", adConfig);
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }

                    @Override
                    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                        return false;
                    }
                });
        TextView fallDesc = rootView.findViewById(R.id.ad_desc);
        fallDesc.setText(ad.getAdDescription());
        // App details are only logged, not shown.
        Log.e("AppInfo", "" + ad.getAppName());
        Log.e("AppInfo", "" + ad.getAppPackageName());
        Log.e("AppInfo", "" + ad.getAppVersion());
        Log.e("AppInfo", "" + ad.getCorporationName());
        Log.e("AppInfo", "" + ad.getAppPackageSize());
        Log.e("AppInfo", "" + ad.getAppPrivacyUrl());
        Log.e("AppInfo", "" + ad.getPermissionInfo());
        Log.e("AppInfo", "" + ad.getAppScore());
        Log.e("AppInfo", "" + ad.getAppDownloadCountDes());

        ViewGroup adHolder = rootView.findViewById(R.id.ad_h5_container);
        TextView h5Desc = rootView.findViewById(R.id.h5_desc);
        TextView h5OpenBtn = rootView.findViewById(R.id.h5_open_btn);
        ViewGroup downloadHolder = rootView.findViewById(R.id.ad_download_container);
        ImageView icon = rootView.findViewById(R.id.app_icon);
        TextView title = rootView.findViewById(R.id.app_title);
        TextView desc = rootView.findViewById(R.id.app_desc);
        TextView download = rootView.findViewById(R.id.app_download_btn);
        // Type 2 fills the web-page texts, and type 1 fills the app icon, name, description and
        // download button. Other types leave both groups as inflated.
        switch (ad.getInteractionType()) {
            case 2: {
                h5Desc.setText(ad.getAdDescription());
                h5OpenBtn.setText(ad.getActionDescription());
            }
            break;
            case 1: {
                if (TextUtils.isEmpty(ad.getAppIconUrl())) {
                    icon.setVisibility(View.GONE);
                } else {
                    icon.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(activity).load(ad.getAppIconUrl()).into(icon);
                }
                title.setText(ad.getAppName());
                desc.setText(ad.getAdDescription());
                download.setText(ad.getActionDescription());
                // Only app-download ads get a download listener, so only they show progress on the
                // button.
                bindDownloadButton(rootView, ad);
            }
            break;
        }
    }

    /**
     * Inflates the video layout and binds shared fields and tracking. It then routes playback
     * start and completion to videoCallback before embedding the SDK's video view.
     */
    public final View buildVideoView(final KsNativeAd ad) {
        View view = LayoutInflater.from(activity).inflate(R.layout.native_item_video, null, false);
        bindNativeAd(view, ad);
        FrameLayout videoContainer = view.findViewById(R.id.video_container);
        ad.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
            @Override
            public void onVideoPlayStart() {
                DebugLog.d("====onVideoPlayStart====");
                int videoDuration = ad.getVideoDuration();
                // The SDK duration is multiplied by 1000 before being passed on, so 15 becomes
                // 15000.
                videoCallback.onVideoReady(videoDuration*1000);
                videoCallback.onVideoStart(adConfig);//开始播放
            }

            @Override
            public void onVideoPlayError(int i, int i1) {

            }

            @Override
            public void onVideoPlayReady() {

            }

            @Override
            public void onVideoPlayPause() {

            }

            @Override
            public void onVideoPlayResume() {

            }

            @Override
            public void onVideoPlayComplete() {
                videoCallback.onVideoComplete(adConfig);
            }
        });
        KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                .videoSoundEnable(false)
                .dataFlowAutoStart(false)
                .build();
        View videoView = ad.getVideoView(activity, videoPlayConfig);
        // Android's addView throws for a child that already has a parent, so such a view is
        // skipped. The container is cleared first so that it holds one video view.
        if (videoView != null && videoView.getParent() == null) {
            videoContainer.removeAllViews();
            videoContainer.addView(videoView);
        }
        return view;

    }

    @Override
    public void loadAd() {
        // A null load manager is reported as code 100 without calling the SDK.
        KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
        if (ksLoadManager != null) {
            ksLoadManager.loadNativeAd(scene, this);
        } else {
            adListener.onError("ks:loadError", 100, "sdk_kuaishou",
                    adConfig);//SDK未初始化
        }
    }

    /**
     * Records the new listener in downloadListeners before giving it to the ad, so any older
     * listener for the same view becomes stale.
     */
    public final void bindDownloadButton(final View view, final KsNativeAd ksNativeAd) {
        final TextView downloadBtn = (TextView) view.findViewById(R.id.app_download_btn);
        KsAppDownloadListener mAppDownloadListener = new KsAppDownloadListener() {
            @Override
            public void onIdle() {
                // A replaced listener returns early and no longer writes to the button.
                if (isStale()) {
                    return;
                }
                // Idle and failed states restore the ad's action text, or clear the button when
                // that text is empty.
                if (!TextUtils.isEmpty(ksNativeAd.getActionDescription())) {
                    downloadBtn.setText(ksNativeAd.getActionDescription());
                } else {
                    downloadBtn.setText("");
                }

            }

            // 该视图已绑定了新的监听器时忽略旧回调
            public final boolean isStale() {
                return downloadListeners.get(view) != this;
            }

            @Override
            public void onDownloadStarted() {
                downloadBtn.setText("");
            }


            @Override
            public void onDownloadFinished() {
                if (isStale()) {
                    return;
                }
                downloadBtn.setText("");
            }

            @Override
            public void onDownloadFailed() {
                if (isStale()) {
                    return;
                }
                if (!TextUtils.isEmpty(ksNativeAd.getActionDescription())) {
                    downloadBtn.setText(ksNativeAd.getActionDescription());
                } else {
                    downloadBtn.setText("");
                }
            }


            @Override
            public void onProgressUpdate(int progress) {
                if (isStale()) {
                    return;
                }
                downloadBtn.setText(String.format("", progress));
            }

            @Override
            public void onInstalled() {
                if (isStale()) {
                    return;
                }
                downloadBtn.setText("");
            }
        };
        downloadListeners.put(view, mAppDownloadListener);
        ksNativeAd.setDownloadListener(mAppDownloadListener);
    }
}
