/*
 * Loads one feed ad through the Baidu native SDK, builds an Android view for it and reports load,
 * exposure, click and video events to the app's listeners. The constructor initializes the SDK for
 * the slot if needed, reads the screen density and creates the native manager. loadAd resets the
 * per-load flags and requests an ad whose size is scaled by that density. onNativeLoad takes the
 * first response and builds either an image-and-text layout or a video layout by material type,
 * then bindInteraction registers that view with the SDK. The three boolean flags let exposure,
 * click and video-ready callbacks fire at most once per loadAd call.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BDRefinedActButton;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;
import com.hling.core.common.view.CustomProgressButton;
import com.hling.sdk.HlAdClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both the SDK feed listener and the app's AdLoader, so loadAd passes this same
 * instance to the manager and receives its callbacks here.
 */
public class BaiduFeedAdLoader implements BaiduNativeManager.FeedAdListener, AdLoader {
    public static final String TAG = "";

    public Activity activity;

    public AdConfig2 adSlot;

    public BaiduNativeManager nativeManager;

    public AdListener2 listener;

    public VideoCallback videoListener;

    /**
     * Density factor read in the constructor and used to turn the 640x360 request size into
     * pixels.
     */
    public float density;

    /**
     * 下载按钮
     */
    public CustomProgressButton downloadButton;

    /**
     * Stays true until the first onADExposed after a loadAd call, so listener.onExposed runs once
     * per load even if the SDK reports exposure again.
     */
    public boolean pendingExposure = true;
    /**
     * Set by the first onAdClick so listener.onClicked is sent once per load; loadAd clears it.
     */
    public boolean clicked = false;


    /**
     * Guards onRenderingStart so onVideoReady and onVideoStart go out once per load, not on every
     * restart of rendering.
     */
    public boolean pendingVideoReady = true;

    public BaiduFeedAdLoader(Activity activity, AdConfig2 adSlot, AdListener2 listener, VideoCallback callback) {
        this.activity = activity;

        //百度初始化
        Boolean initSuccess = HlAdClient.initSuccessMap.get(adSlot.slotId);
        // The map holds boxed Booleans, so a slot never seen gives null; both null and false
        // trigger initialization. If it throws, the map is left unset and the next loader for the
        // same slot tries again.
        if (initSuccess == null || !initSuccess) {
            try {
                SdkInitializer2.initialize(adSlot.slotId);
                HlAdClient.initSuccessMap.put(adSlot.slotId, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.listener = listener;
        this.videoListener = callback;
        this.adSlot = adSlot;

        DisplayMetrics dm = new DisplayMetrics();
        // The metrics come from the activity's default display, so the activity must be non-null
        // here or the constructor fails.
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        density = dm.density;


        // The manager is bound to the slot's appId and its bid floor once per loader; later loadAd
        // calls reuse it.
        nativeManager = new BaiduNativeManager(activity, adSlot.appId);
        nativeManager.setBidFloor(adSlot.bidFloor);
    }



    @Override
    public void loadAd() {

        // Reset before every request so a reused loader reports exposure, click and video start
        // again for the new ad.
        pendingExposure =true;
        clicked = false;
        pendingVideoReady = true;

        // The request size is 640x360 scaled to pixels and truncated by the int cast; for example,
        // density 2.75 gives 1760x990.
        final RequestParameters p = new RequestParameters.Builder()
                .setWidth((int) (640 * density))
                .setHeight((int) (360 * density))
                .downloadAppConfirmPolicy(1)
                .build();
        // Set again before every load, so video caching stays limited to Wi-Fi for each request.
        nativeManager.setCacheVideoOnlyWifi(true);
        nativeManager.loadFeedAd(p, this);
    }

    /**
     * 是否包含app详细信息
     */
    public final boolean hasAppDetails(NativeResponse adData) {
        // True only when all four app fields are non-empty; one empty field makes the ad count as
        // non-app. The image layout then shows the brand title and refined button, and the video
        // layout leaves its app-details block as inflated.
        return !TextUtils.isEmpty(adData.getAppVersion())
                && !TextUtils.isEmpty(adData.getPublisher())
                && !TextUtils.isEmpty(adData.getAppPrivacyLink())
                && !TextUtils.isEmpty(adData.getAppPermissionLink());
    }

    @Override
    public void release() {

    }

    @Override
    public void onNativeFail(int errorCode, String message) {
        // The SDK message and code are reported to ErrorReporter with a timestamp before the
        // listener hears of the failure.
        String errorMsg = "bdNativeFail: errorTime==" + TimeUtils.now() + "==errorMsg:" + message + "==errorCode==" + errorCode;
        ErrorReporter.getInstance().report(adSlot, "error", "", ErrorReporter.getInstance().getSessionId(), errorMsg);
        listener.onError("" + message, errorCode, "sdk_baidu", adSlot);
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        try {
            // An empty result or a finishing activity is reported as code 100 and no view is
            // built. Only the first response in the list is used.
            if (list == null || list.size() <= 0 || activity == null || activity.isFinishing()) {
                listener.onError("bdNative:返回数据为空", 100, "sdk_baidu", adSlot);
                return;
            }
            // A response that is not an XAdNativeResponse throws here and is reported through the
            // catch below as code 100.
            final XAdNativeResponse adResponse = (XAdNativeResponse) list.get(0);

            // Material types other than NORMAL and VIDEO match neither branch, so the listener
            // gets neither onLoaded nor onError.
            if (adResponse.getMaterialType() == NativeResponse.MaterialType.NORMAL) {
                Log.i(TAG, "====type===" + "图文");
                //图文广告
                View convertView = buildImageAd(adResponse);
                bindInteraction(adResponse, convertView, 1);
                // Image ads pass 10000 (10 * 1000) as the last argument, while video ads pass 0.
                listener.onLoaded(convertView, "sdk_baidu", adSlot, 10 * 1000);
            } else if (adResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
                //视频广告
                Log.i(TAG, "====type===" + "视频");
                View convertView = buildVideoAd(adResponse);
                bindInteraction(adResponse, convertView, 2);
                listener.onLoaded(convertView, "sdk_baidu", adSlot, 0);
            }
        } catch (Exception e) {
            // Any exception from building or binding, such as a missing view in the layout,
            // becomes error code 100 with the exception text.
            listener.onError("bdNative:catchError" + e, 100, "sdk_baidu", adSlot);
        }
    }

    @Override
    public void onNoAd(int errorCode, String msg) {
        //请求失败
        String errorMsg = "bdNativeOnNoAd: errorTime==" + TimeUtils.now() + "==errorMsg:" + msg + "==errorCode==" + errorCode;
        // Same reporting path as onNativeFail, told apart only by the message prefix.
        ErrorReporter.getInstance().report(adSlot, "error", "", ErrorReporter.getInstance().getSessionId(), errorMsg);
        listener.onError("" + msg, errorCode, "sdk_baidu", adSlot);
    }

    @Override
    public void onVideoDownloadSuccess() {
        //视频下载成功
    }

    @Override
    public void onVideoDownloadFailed() {
        //视频下载失败
        String errorMsg = "bdNativeOnNoAd: errorTime==" + TimeUtils.now() + "==errorMsg:onVideoDownloadFailed";
        // Only reported to ErrorReporter; the listener is not notified.
        ErrorReporter.getInstance().report(adSlot, "error", "", ErrorReporter.getInstance().getSessionId(), errorMsg);
    }

    @Override
    public void onLpClosed() {

    }

    public final View buildImageAd(NativeResponse adData) {
        XAdNativeResponse nrAdImpl = (XAdNativeResponse) adData;

        // Inflated with a null parent, so the root's layout attributes are not applied until the
        // caller adds the view to a container.
        View convertView = LayoutInflater.from(activity).inflate(
                R.layout.feed_native_listview_ad_row, null);

        ImageView mIv = (ImageView) convertView.findViewById(R.id.native_main_image);

        // Glide loads the image asynchronously and ties the request to the activity's lifecycle,
        // so the view can be returned before the image shows.
        Glide
                .with(activity)
                .load(nrAdImpl.getImageUrl())
                .into(mIv);

        if (hasAppDetails(nrAdImpl)) {
            //app广告
            TextView appName = (TextView) convertView.findViewById(R.id.app_name);
            appName.setText(nrAdImpl.getBrandName());
            // Stores the button in the field that bindInteraction reads, so this must run before
            // bindInteraction for its weak reference to see the button.
            this.downloadButton = bindDownloadButton(convertView, adData);

            convertView.findViewById(R.id.native_brand_name).setVisibility(View.GONE);
            convertView.findViewById(R.id.native_refinedbtn).setVisibility(View.GONE);
        } else {
            //非app广告
            TextView mTitle = (TextView) convertView.findViewById(R.id.native_brand_name);
            mTitle.setText(nrAdImpl.getBrandName());
            // Non-app ads hide the download container and use the SDK's refined action button
            // instead.
            hideDownloadContainer(convertView);

            // bind refined button
            BDRefinedActButton refinedACT = (BDRefinedActButton) convertView.findViewById(R.id.native_refinedbtn);
            refinedACT.setAdData(nrAdImpl);

            convertView.findViewById(R.id.native_brand_name).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.native_refinedbtn).setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public final CustomProgressButton bindDownloadButton(View view, NativeResponse response) {

        // Shows the download block and forwards privacy and permission taps to the SDK response,
        // calling Tracker.onClick first for analytics.
        view.findViewById(R.id.app_download_container).setVisibility(View.VISIBLE);
        view.findViewById(R.id.native_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                response.privacyClick();
            }
        });
        view.findViewById(R.id.native_permission).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                response.permissionClick();
            }
        });
        CustomProgressButton pb = view.findViewById(R.id.native_download_button);
        styleDownloadButton(pb, response);
        return pb;
    }

    public final void hideDownloadContainer(View view) {
        View downloadContainer = view.findViewById(R.id.app_download_container);
        downloadContainer.setVisibility(View.GONE);
    }

    public final void bindInteraction(NativeResponse response, final View convertView, int mode) {
        final XAdNativeResponse adResponse = (XAdNativeResponse) response;
        // This listener only logs; ad clicks reach the SDK through registerViewForInteraction
        // below, which also registers convertView as the click view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Log.i(TAG, "====convertView.click====");
            }
        });
        // Weakly holds the button captured at bind time, so the SDK callback does not keep it
        // alive; when no button was set, get() returns null and status changes are skipped.
        final WeakReference<CustomProgressButton> downloadButtonWeakReference = new WeakReference<>(downloadButton);
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();
        // Only the root view is registered as clickable, and the creative view list stays empty.
        clickViews.add(convertView);
        adResponse.registerViewForInteraction(convertView, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                Log.i(TAG, "onADExposed:" + adResponse.getTitle());

                if (pendingExposure) {
                    pendingExposure = false;
                    //曝光回调
                    listener.onExposed(convertView, "sdk_baidu", adSlot);
                }
            }

            @Override
            public void onADExposureFailed(int reason) {
                Log.i(TAG, "onADExposureFailed: " + reason);
            }


            @Override
            public void onADStatusChanged() {
                if (downloadButtonWeakReference.get() != null) {
                    CustomProgressButton pb = downloadButtonWeakReference.get();
                    pb.g(adResponse);
                }
            }

            @Override
            public void onAdUnionClick() {
                Log.i(TAG, "onADUnionClick");
            }

            @Override
            public void onAdClick() {
                // Later SDK click callbacks for the same load are ignored, so the listener sees
                // one click.
                if (!clicked) {
                    Log.i(TAG, "" + adResponse.getTitle());
                    clicked = true;
                    listener.onClicked(convertView, adSlot);
                }
            }
        });
        // onNativeLoad passes 2 only for video ads; image ads pass 1 and skip this block.
        if (mode == 2) {
            //video ad

            final XNativeView videoView = (XNativeView) convertView.findViewById(R.id.videoview);

            // Pauses the video while the SDK's download window is open and resumes it when the
            // window closes.
            adResponse.setAdPrivacyListener(new NativeResponse.AdDownloadWindowListener() {
                @Override
                public void adDownloadWindowShow() {
                    videoView.pause();
                }

                @Override
                public void adDownloadWindowClose() {
                    videoView.resume();
                }

                @Override
                public void onADPrivacyClick() {
                    Log.i(TAG, "onADPrivacyClick: " + adResponse.getTitle());
                }

                @Override
                public void onADPermissionClose() {
                    Log.i(TAG, "onADPermissionClose: " + adResponse.getTitle());
                }

                @Override
                public void onADPermissionShow() {
                    Log.i(TAG, "onADPermissionShow: " + adResponse.getTitle());
                }
            });

            videoView.setNativeVideoListener(new INativeVideoListener() {
                @Override
                public void onCompletion() {
                    Log.i(TAG, "onCompletion: " + adResponse.getTitle());
                    //视频播放完毕
                    videoListener.onVideoComplete(adSlot);
                }

                @Override
                public void onError() {
                    //视频错误
                    videoListener.onVideoError(0, "bdVideoError");
                    Log.i(TAG, "onError: " + adResponse.getTitle());
                }


                @Override
                public void onPause() {
                    //暂停播放
                    videoListener.onVideoPause();
                    Log.i(TAG, "onPause: " + adResponse.getTitle());
                }

                @Override
                public void onRenderingStart() {
                    //视频开始播放
                    if (pendingVideoReady) {
                        pendingVideoReady = false;
                        // The SDK duration is multiplied by 1000 before onVideoReady; for example,
                        // 15 becomes 15000.
                        int duration = adResponse.getDuration();
                        videoListener.onVideoReady(duration * 1000);
                        videoListener.onVideoStart(adSlot);
                        Log.i(TAG, "onRenderingStart: " + adResponse.getTitle() + "====" + "duration" + "====" + duration);
                    }
                }

                @Override
                public void onResume() {
                    //视频继续播放
                    Log.i(TAG, "onResume: " + adResponse.getTitle());
                }
            });

            // Renders again once the listeners are attached; buildVideoAd had already rendered
            // before the ad item was set.
            videoView.render();
        }


    }

    public void styleDownloadButton(CustomProgressButton pb, NativeResponse adData) {
        pb.f(adData);
        pb.setTextColor(Color.parseColor(""));
        float scale = activity.getResources().getDisplayMetrics().scaledDensity;
        // Converts 12 scaled pixels to pixels with rounding; for example, scaledDensity 3.0 gives
        // 12 * 3 + 0.5 = 36.5, cast to 36.
        pb.setTextSize((int) (12 * scale + 0.5f));
        pb.setTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC));
        pb.setForegroundColor(Color.parseColor(""));
        pb.setBackgroundColor(Color.parseColor(""));
    }

    public final View buildVideoAd(final NativeResponse nrAdImpl) {
        View convertView = LayoutInflater.from(activity).inflate(
                R.layout.feed_native_video, null);
        XNativeView videoView = (XNativeView) convertView.findViewById(R.id.videoview);
        // Progress bar settings are applied before the first render call.
        videoView.setShowProgress(true);
        videoView.setShowProgress(true);
        videoView.setProgressBarColor(Color.GRAY);
        videoView.setProgressBackgroundColor(Color.BLACK);
        videoView.setProgressHeightInDp(1);
        videoView.render();

        // Binds the ad to the player after that first render; bindInteraction renders again later.
        videoView.setNativeItem(nrAdImpl);
        videoView.setUseDownloadFrame(true);

        videoView.setNativeViewClickListener(new XNativeView.INativeViewClickListener() {
            @Override
            public void onNativeViewClick(XNativeView view) {
                Log.e(TAG, "当前播放的视频组件是=" + view);
            }
        });

        // bind refined button
        BDRefinedActButton refinedACT = (BDRefinedActButton) convertView.findViewById(R.id.native_refinedbtn);
        // The video layout always binds the refined button, unlike the image layout, which binds
        // it only for non-app ads.
        refinedACT.setAdData(nrAdImpl);

        if (hasAppDetails(nrAdImpl)) {
            LinearLayout detailsLayout = (LinearLayout) convertView.findViewById(R.id.native_app_layout);
            TextView publisher = (TextView) convertView.findViewById(R.id.native_publisher);
            TextView appversion = (TextView) convertView.findViewById(R.id.native_version);
            TextView privacy = (TextView) convertView.findViewById(R.id.native_privacy);
            TextView permission = (TextView) convertView.findViewById(R.id.native_permission);
            // The app-details block is made visible only when hasAppDetails passes; otherwise it
            // keeps the visibility it was inflated with.
            detailsLayout.setVisibility(View.VISIBLE);
            publisher.setText(nrAdImpl.getPublisher());
            appversion.setText("" + nrAdImpl.getAppVersion());
            privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    nrAdImpl.privacyClick();
                }
            });
            permission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    nrAdImpl.permissionClick();
                }
            });
        }

        return convertView;
    }

}
