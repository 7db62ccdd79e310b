/*
 * A fluent builder: create it, optionally set a TranslationSpec, then take the show or the dismiss
 * animation, both 300 ms vertical moves.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Builds a popup's show/dismiss animation from a translation: showing moves from the start to the popup's place,
 * dismissing moves from its place away.
 */
public class PopupAnimationHelper {
    static final long DURATION = 300L;
    private TranslationSpec translation = new TranslationSpec();

    public static PopupAnimationHelper create() {
        return new PopupAnimationHelper();
    }

    public PopupAnimationHelper withTranslation(TranslationSpec spec) {
        translation = spec;
        return this;
    }

    public Animation toShow() {
        return translate(translation.fromY, 0);
    }

    public Animation toDismiss() {
        return translate(0, translation.toY);
    }

    static Animation translate(float fromY, float toY) {
        // Only Y moves, in pixels relative to the view: show starts at fromY and ends at 0, while
        // dismiss starts at 0 and ends at toY.
        TranslateAnimation a = new TranslateAnimation(0, 0, fromY, toY);
        a.setDuration(DURATION);
        // Keeps the end position after the animation finishes, so a dismissed popup stays moved
        // away.
        a.setFillAfter(true);
        return a;
    }
}
