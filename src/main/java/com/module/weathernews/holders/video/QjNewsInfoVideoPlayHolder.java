/*
 * Binds one weather video item in a news list. It fills the title, view count, like count, source
 * and date, sizes the player to a 16:9 box, and wires up the like button and what happens when
 * playback finishes. bindData is the entry point: it skips work when the same bean arrives again
 * unless isNewData is set, then calls initVideoPlayer, which starts position 0 at once if no
 * holder holds the shared current slot. When the bean has no videoUrl, preLoadVideoUrl fetches it
 * with a signed request off the main thread and plays it only if this holder is still current and
 * still shows that video. Lifecycle callbacks pause, resume and release the player, and playFlag
 * carries the playing state from onPause to onResume.
 */
package com.module.weathernews.holders.video;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.component.videoplayer.QjPlayListener;
import com.component.videoplayer.QjQSVideoView;
import com.component.videoplayer.media.QjAndroidMedia;
import com.gnweather.fuqi.R;
import com.module.weathernews.bean.QjWeatherVideoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ErrorHandlerHolder;
import unnamed.LottieHelper;
import unnamed.VideoApiService;
import unnamed.ImageRequestOptions;
import unnamed.ViewBinder;
import unnamed.RequestSigner;
import unnamed.DensityUtils;
import unnamed.CryptoHelper;
import unnamed.MainThreadHelper;
import unnamed.StringDecoder;
import unnamed.RoundedCornersTransform;
import unnamed.JsonHelper;
import unnamed.LikeStore;
import unnamed.RetrofitManager;
import unnamed.CenterCrop;

/**
 * Relies on the base class for the weak Activity reference, mPosition, the cover fade animation,
 * and the static sCurVideoPlayHolder and sIsDisable values that all video holders share.
 */
public class QjNewsInfoVideoPlayHolder extends QjBaseNewsInfoVideoHolder {

    /**
     * Assets folder for the like animation, set on the Lottie view once in the constructor.
     */
    private final String imageAssetsFolder;

    /**
     * Animation asset that mLottieHelper plays on each new like.
     */
    private final String assetName;

    @BindView(R.id.layLike)
    public FrameLayout layLike;

    @BindView(R.id.qs_videoview)
    public QjQSVideoView qsVideoView;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_see_count)
    public TextView tv_see_count;

    @BindView(R.id.tv_like_count)
    public TextView tv_like_count;

    @BindView(R.id.tv_source)
    public TextView tv_source;

    @BindView(R.id.view_cover)
    public View view_cover;

    @BindView(R.id.iv_video_like)
    public ImageView iv_video_like;

    @BindView(R.id.iv_video_like_lottie)
    public LottieAnimationView iv_video_like_lottie;

    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.qs_video_parent)
    public CardView mParentCard;

    /**
     * Drives iv_video_like_lottie; it is created after the assets folder is set on that view.
     */
    private LottieHelper mLottieHelper = null;

    //是否需要继续播放
    private boolean playFlag;
    /**
     * The bean currently shown. bindData compares it by reference to skip a rebind, and the
     * network callback compares its videoId to detect that the holder was rebound meanwhile.
     */
    public QjWeatherVideoBean mWeatherEntity;

    public Context context;


    /**
     * The cover view goes to the base class as the overlay it animates and listens to for item
     * clicks.
     */
    public QjNewsInfoVideoPlayHolder(Activity activity, @NonNull View itemView) {
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        // Must run before any field view is touched; the next lines already use
        // iv_video_like_lottie.
        ViewBinder.bind(this,itemView);
        assetName = StringDecoder.decode(new byte[]{}, new byte[]{});
        imageAssetsFolder = StringDecoder.decode(new byte[]{}, new byte[]{});
        iv_video_like_lottie.setImageAssetsFolder(imageAssetsFolder);
        mLottieHelper = new LottieHelper(iv_video_like_lottie);
    }


    /**
     * Builds one listener and attaches it to both layLike and tv_like_count. A tap only ever
     * likes: once iv_video_like is selected, further taps do nothing, so a like cannot be undone
     * here.
     */
    private void setLikeClickListener() {
        final Activity activity = mWeakReference.get();
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                //点击点赞
                if (!iv_video_like.isSelected()){
                    iv_video_like.setVisibility(View.INVISIBLE);
                    iv_video_like_lottie.setVisibility(View.VISIBLE);

                    // The count is raised on the bean as well as on screen, e.g. 12 becomes 13, so
                    // a rebind of the same bean shows 13.
                    int likeNum = mWeatherEntity.likeNum;

                    iv_video_like.setSelected(true);
                    iv_video_like.setImageResource(R.mipmap.qj_video_like_selected);
                    likeNum++;
                    mWeatherEntity.likeNum = likeNum;
                    tv_like_count.setText(likeNum + "");
                    // Persisting the like lets bindData restore the selected icon and re-add the
                    // like to fresh data later.
                    LikeStore.getInstance().setLiked(mWeatherEntity.videoId,true);
                    if (mLottieHelper != null) {
                        mLottieHelper.play(activity, null, assetName);
                    }
                }
            }
        };
        layLike.setOnClickListener(onClickListener);
        tv_like_count.setOnClickListener(onClickListener);
    }

    /**
     * Does nothing for a null bean. It also does nothing when the same bean object is passed
     * again, unless that bean is flagged as new.
     */
    public void bindData(QjWeatherVideoBean entity, int position) {
        if (entity == null)
            return;
        if (entity.isNewData || entity != mWeatherEntity) {

            boolean liked = LikeStore.getInstance().isLiked(entity.videoId, false);
            // A fresh bean for a video liked earlier gets one extra like, e.g. 40 shows as 41.
            // Clearing isNewData below keeps a later rebind of the same bean from adding it twice.
            if (liked && entity.isNewData) {
                entity.likeNum++;
            }
            entity.isNewData = false;
            mPosition = position;
            mWeatherEntity = entity;
            // Stops any cover fade left over from the item this recycled view showed before.
            cancelAlphaAnim();
            tv_title.setText(mWeatherEntity.subTitle);
            tv_see_count.setText(mWeatherEntity.pageView + "");
            tv_like_count.setText(mWeatherEntity.likeNum + "");
            tv_source.setText(mWeatherEntity.mediaName);
            tv_date.setText(mWeatherEntity.publishDate + " " + mWeatherEntity.publishTime);

            iv_video_like.setImageResource(liked ? R.mipmap.qj_video_like_selected : R.mipmap.qj_video_like_normal);
            iv_video_like.setSelected(liked);

            // Resets the icon-versus-animation visibility that a like tap on the previous item may
            // have swapped.
            iv_video_like.setVisibility(View.VISIBLE);
            iv_video_like_lottie.setVisibility(View.INVISIBLE);
            initVideoPlayer(entity,position);
        }
    }

    /**
     * 选中播放
     */
    public void handSetCurrentPlayState(int currentPlayState) {
        // Null check because unbind clears qsVideoView.
        if (qsVideoView != null)
            qsVideoView.handSetCurrentPlayState(currentPlayState);

    }


    /**
     * Sizes the player to 16:9 of the screen width minus a 20dp margin. For example, on a 1080px
     * screen at density 3 the margin is 60px, so the height is (1080 - 60) * 9 / 16 = 573 after
     * integer division.
     */
    public void initVideoPlayer(QjWeatherVideoBean entity, int position) {
        Activity activity = mWeakReference.get();
        int margin = DensityUtils.dp2px(activity, 20.0F);

        int height = (DensityUtils.getScreenWidth(activity) - margin) * 9 /16;
        qsVideoView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mParentCard.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        // Releases whatever the recycled player held before loading the new URL and decoder.
        qsVideoView.release();
        qsVideoView.setDecodeMedia(QjAndroidMedia.class);

        // The URL may still be empty here; preLoadVideoUrl fills it in later.
        qsVideoView.setUp(entity.videoUrl, "");
        //这里你可以换成其他的点平图片加载库
        ImageRequestOptions options = new ImageRequestOptions()
                .transform(new CenterCrop())
                .placeholder(R.color.img_default_color)
                .error(R.color.img_default_color)
                .fallback(R.color.img_default_color)
                .transform(new RoundedCornersTransform(2));
        // The cover is center-cropped and given rounded corners; the default color shows while it
        // loads, on error and when the cover is null.
        Glide.with(activity).load(entity.videoCover).apply(options).into(qsVideoView.getCoverImageView());

        qsVideoView.setPlayListener(new QjPlayListener() {
            @Override
            public void onEvent(int event, Integer... arg) {
            }

            @Override
            public void onMode(int fullScreenMode) {
                // 101: full screen mode
                sIsDisable = fullScreenMode == 101;
            }

            @Override
            public void onStatus(int status) {
                //自动播放完成，播放下一个视频
                if (status == 5) {
                    //结束全屏
                    if (qsVideoView.quitWindowFullscreen()) {
                        // If full screen had to be left first, advancing to the next position
                        // waits 500 ms on the main thread; otherwise it advances at once.
                        MainThreadHelper.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                autoPlayTargetPosition(mPosition, mPosition + 1);
                            }
                        }, 500L);
                    } else {
                        autoPlayTargetPosition(mPosition, mPosition + 1);
                    }
                }
            }
        });
        setOnItemClickListener(view_cover);
        setLikeClickListener();

        // Resets the player's full-mode setting for each bind.
        qsVideoView.enterFullMode = 0;
        // Only position 0 auto-plays, and only when no holder has claimed the shared slot yet. Its
        // cover is hidden and disabled so taps reach the player.
        if (position == 0 && sCurVideoPlayHolder ==null) {
            view_cover.setVisibility(View.GONE);
            view_cover.setEnabled(false);
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);

            QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = this;
            // With a known URL it plays right away. Otherwise the fetch plays it on arrival,
            // because this holder is now sCurVideoPlayHolder.
            if (!TextUtils.isEmpty(qsVideoView.getUrl())) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + qsVideoView.getUrl());
                this.qsVideoView.play();
            } else {
                preLoadVideoUrl();
            }
        } else {
            // Every other item keeps a clickable cover and the darker default image until it is
            // chosen to play.
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            view_cover.setEnabled(true);
            view_cover.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Returns without a request when there is no bean, when the URL is already known, or when
     * videoId is empty. Otherwise it posts a JSON body carrying a timestamp, a signature of the
     * videoId, and a signature of that signature with the timestamp.
     */
    public void preLoadVideoUrl() {
        if (mWeatherEntity != null
                && TextUtils.isEmpty(mWeatherEntity.videoUrl)) {
            if (!TextUtils.isEmpty(mWeatherEntity.videoId)) {
                final Activity activity = mWeakReference.get();
                final String videoId = mWeatherEntity.videoId;
                Map<String, Object> params = new HashMap<>();
                // The same timestamp goes into the body, into the second signature and into the
                // request call, so all three match.
                long timestamp = System.currentTimeMillis();
                String signature = RequestSigner.sign(itemView.getContext(), videoId);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), RequestSigner.signWithTimestamp(signature, timestamp));
                String ids = JsonHelper.toJson(params);

                RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), ids);
                // The request runs on the io scheduler and the result is delivered on the main
                // thread, so onNext may update views.
                RetrofitManager.getInstance()
                        .getRetrofit()
                        .create(VideoApiService.class)
                        .requestVideoInfo(body, timestamp)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorHandleSubscriber<ResponseBody>(new ErrorHandlerHolder(activity).getErrorHandler()) {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                // On a matching response code, the value field is decrypted and
                                // parsed as a JSON array, and the URL is read from its first
                                // object. Any parsing or decryption exception is printed and
                                // leaves the URL unset.
                                try {
                                    String strData = responseBody.string();

                                    String url = "";
                                    JSONObject jsonObject = new JSONObject(strData);
                                    String code = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        String value = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        CryptoHelper aes = new CryptoHelper("");
                                        String decrypt = aes.decrypt(value);

                                        JSONArray jsonArray = new JSONArray(decrypt);
                                        JSONObject json = jsonArray.getJSONObject(0);
                                        url = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    // the holder may have been rebound to another video meanwhile
                                    if (TextUtils.equals(videoId, mWeatherEntity.videoId)) {
                                        // Even an empty result is stored, so a later call retries,
                                        // since the bean's videoUrl is still empty.
                                        mWeatherEntity.videoUrl = url;
                                    }
                                    if (!TextUtils.isEmpty(url)) {
                                        if (TextUtils.equals(videoId, mWeatherEntity.videoId)) {
                                            qsVideoView.setUp(url);
                                            // It plays only if this holder is still the current
                                            // one and the player is waiting to prepare; otherwise
                                            // the URL is just loaded for later.
                                            if (QjNewsInfoVideoPlayHolder.this == sCurVideoPlayHolder) {
                                                if (qsVideoView.isWaitPreparing()) {
                                                    qsVideoView.play();
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                            }
                        });
            }
        }
    }


    @Override
    public void onPauseAuto() {
        // Switches to the darker default image, pauses, and fades the cover back in.
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            qsVideoView.pauseAuto();
            startCoverAnim(true);
        }
    }



    @Override
    public void onResumeAuto() {
        // Reverses onPauseAuto and also fetches the URL in case it was never loaded.
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            startCoverAnim(false);
            preLoadVideoUrl();//获得url地址
        }
    }

    public void requestVideoUrl() {
    }


    @Override
    public boolean onBackPressed() {
        return qsVideoView != null && qsVideoView.onBackPressed();
    }

    @Override
    public void onResume() {
        // Resumes only if the player was playing when onPause ran.
        if (playFlag) {
            if (qsVideoView != null) {
                qsVideoView.play();
            }
        }
    }

    @Override
    public void onPause() {
        if (qsVideoView != null) {
            // Read before pauseAuto, so it holds the state from just before the pause.
            playFlag = qsVideoView.isPlaying();
            qsVideoView.pauseAuto();
        }
    }

    @Override
    public void onDestroyed() {
        if (qsVideoView != null) {
            qsVideoView.release();
            qsVideoView.destroy();
        }
        // Frees the shared slot so a later bind of position 0 can auto-play again.
        sCurVideoPlayHolder = null;
    }



    public void autoLoadVideoUrl() {
    }


    /**
     * Runs the same steps as onResumeAuto, for callers outside the lifecycle callbacks.
     */
    public void startPlayVideo() {
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            startCoverAnim(false);
            preLoadVideoUrl();
        }
    }

}
