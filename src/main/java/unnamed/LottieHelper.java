package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * Plays a Lottie animation from the assets in a view: the view is shown while it plays and set to the
 * end visibility when it ends; images of the animation come from the images folder, if one is set.
 */
public class LottieHelper {
    private final LottieAnimationView view;
    private String imagesFolder;
    private int repeatCount = 0;
    private int showVisibility = View.VISIBLE;
    private int endVisibility = -1;
    private Animator.AnimatorListener currentListener;

    public LottieHelper(LottieAnimationView view) {
        this.view = view;
    }

    public LottieAnimationView getView() {
        return view;
    }

    public void setImageAssetsFolder(String folder) {
        imagesFolder = folder;
    }

    public void setImageFolder(String folder) {
        imagesFolder = folder;
    }

    public void setImagesFolder(String folder) {
        imagesFolder = folder;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public void setShowVisibility(int visibility) {
        showVisibility = visibility;
    }

    /** Visibility of the view after the animation ends (none: unchanged). */
    public void setEndVisibility(int visibility) {
        endVisibility = visibility;
    }

    public void setHideVisibility(int visibility) {
        endVisibility = visibility;
    }

    /** The same as setEndVisibility (the surroundings card's name). */
    public void setFinishVisibility(int visibility) {
        endVisibility = visibility;
    }

    /** The animation view's background colour. */
    public void setBackgroundColor(int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    /** Plays the asset animation (the surroundings card's name for startAnimation). */
    public void playAsset(Context context, Animator.AnimatorListener listener, String assetName, boolean loop) {
        startAnimation(context, listener, assetName, loop);
    }

    public boolean isPlaying() {
        return isAnimating();
    }

    public boolean isAnimating() {
        return view != null && view.isAnimating();
    }

    /** Plays assets/{@code assetName} once (or looping), telling {@code listener} of its progress. */
    public void startAnimation(Context context, Animator.AnimatorListener listener, String assetName, boolean loop) {
        if (view == null || TextUtils.isEmpty(assetName)) {
            return;
        }
        try {
            if (currentListener != null) {
                view.removeAnimatorListener(currentListener);
            }
            if (!TextUtils.isEmpty(imagesFolder)) {
                view.setImageAssetsFolder(imagesFolder);
            }
            view.setAnimation(assetName);
            view.setRepeatCount(loop ? LottieDrawable.INFINITE : repeatCount);
            currentListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (listener != null) {
                        listener.onAnimationStart(animation);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (endVisibility >= 0) {
                        view.setVisibility(endVisibility);
                    }
                    if (listener != null) {
                        listener.onAnimationEnd(animation);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (listener != null) {
                        listener.onAnimationCancel(animation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    if (listener != null) {
                        listener.onAnimationRepeat(animation);
                    }
                }
            };
            view.addAnimatorListener(currentListener);
            view.setVisibility(showVisibility);
            view.playAnimation();
        } catch (RuntimeException e) {
            LogUtils2.w("LottieHelper", "animation " + assetName + " not played: " + e);
        }
    }

    public void startAnimation(Context context, Animator.AnimatorListener listener, String assetName) {
        startAnimation(context, listener, assetName, false);
    }

    public void start(Context context, Animator.AnimatorListener listener, String assetName) {
        startAnimation(context, listener, assetName, false);
    }

    public void play(Context context, Animator.AnimatorListener listener, String assetName) {
        startAnimation(context, listener, assetName, false);
    }

    public void playAnimation(Context context, Animator.AnimatorListener listener, String assetName) {
        startAnimation(context, listener, assetName, false);
    }

    public void loadAnimation(Context context, Animator.AnimatorListener listener, String assetName) {
        startAnimation(context, listener, assetName, false);
    }

    public void stopAnimation() {
        if (view != null) {
            view.cancelAnimation();
            if (endVisibility >= 0) {
                view.setVisibility(endVisibility);
            }
        }
    }

    public void stop() {
        stopAnimation();
    }

    /** The weather animation's forms: its image folder, the view's visibility, a looping play, a stop. */
    public void setAssetsFolder(String folder) {
        imagesFolder = folder;
    }

    public void setVisibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void play(Context context, Animator.AnimatorListener listener, String assetName, boolean loop) {
        startAnimation(context, listener, assetName, loop);
    }

    public void cancel() {
        stopAnimation();
    }

    /** Whether the next animation plays backwards (a tab being unchecked). */
    public boolean reverse;

    public void cancelAnimator() {
        if (view != null) {
            view.cancelAnimation();
        }
    }

    public void pauseAnimation() {
        if (view != null) {
            view.pauseAnimation();
        }
    }

    /** Plays the animation file at {@code path} (in the assets), forwards or backwards (see {@link #reverse}). */
    public void playAnimationWithPath(Context context, Animator.AnimatorListener listener, String path, boolean loop) {
        if (view != null) {
            view.setSpeed(reverse ? -1f : 1f);
        }
        startAnimation(context, listener, path, loop);
    }
}

