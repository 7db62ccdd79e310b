/*
 * Adds frame limits and an asset name to LottieHelper's view. The frame limits are set on the
 * Lottie view at once, while the stored asset name is only held for callers to read back.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

/** A {@link LottieHelper} that also sets the frame range and the asset before it plays. */
public class AnimationConfigurator extends LottieHelper {
    private String assetName;

    public AnimationConfigurator(LottieAnimationView view) {
        super(view);
    }

    /**
     * Sets the view's minimum frame, so set both limits before play for them to bound the run.
     */
    public void setStartFrame(int frame) {
        getView().setMinFrame(frame);
    }

    public void setEndFrame(int frame) {
        getView().setMaxFrame(frame);
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetName() {
        return assetName;
    }

    /**
     * Passes straight to LottieHelper.startAnimation; the assetName argument, not the stored one,
     * is what plays.
     */
    public void play(Context context, Animator.AnimatorListener listener, String assetName, boolean loop) {
        startAnimation(context, listener, assetName, loop);
    }
}
