/*
 * Builds a vertical TranslateAnimation from the chosen AnimRes, which defaults to SHOW; withConfig
 * returns the same factory so calls can chain.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** Makes the show/dismiss animation of a bottom popup from an {@link AnimRes}. */
public class AnimFactory {
    private AnimRes config = AnimRes.SHOW;

    public static AnimFactory create() {
        return new AnimFactory();
    }

    public AnimFactory withConfig(AnimRes res) {
        config = res;
        return this;
    }

    private Animation build() {
        // X stays at 0 while Y moves between fractions of the popup's own height, so SHOW starts
        // one full height below and ends in place.
        TranslateAnimation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, config.fromY, Animation.RELATIVE_TO_SELF, config.toY);
        a.setDuration(PopupAnimationHelper.DURATION);
        a.setFillAfter(true);
        return a;
    }

    public Animation buildShow() {
        return build();
    }

    /**
     * Builds the same thing as buildShow, because direction comes only from the config; call
     * withConfig(AnimRes.DISMISS) first.
     */
    public Animation buildDismiss() {
        return build();
    }
}
