/*
 * Maps an animation fraction to a scale factor through two shared curve instances, chosen by an
 * integer type. The linear curve keeps the base scale of 1. The accelerate-decelerate curve
 * derives its scale from an accelerating and a decelerating interpolator.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class ScaleCurve {
    public static final ScaleCurve accelerateDecelerate = new AccelerateDecelerateCurve();

    public static final ScaleCurve linear = new LinearCurve();

    public abstract float interpolateIn(float fraction);

    public abstract float interpolateOut(float fraction);

    public float getScale(float fraction) {
        return 1f;
    }

    public static ScaleCurve getCurve(int type) {
        switch (type) {
            case 0:
                return accelerateDecelerate;
            case 1:
                return linear;
            default:
                // Any type other than 0 or 1 throws, with the type appended to the message.
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
        }
    }

    public static class LinearCurve extends ScaleCurve {

        @Override
        public float interpolateIn(float fraction) {
            return fraction;
        }

        @Override
        public float interpolateOut(float fraction) {
            return fraction;
        }
    }

    public static class AccelerateDecelerateCurve extends ScaleCurve {
        public final Interpolator accelerate;

        public final Interpolator decelerate;

        public AccelerateDecelerateCurve() {
            // With the default factor 3, Android's formulas make interpolateIn equal fraction^6
            // and interpolateOut equal 1 - (1 - fraction)^6.
            this(3f);
        }

        public AccelerateDecelerateCurve(float factor) {
            accelerate = new AccelerateInterpolator(factor);
            decelerate = new DecelerateInterpolator(factor);
        }

        @Override
        public float interpolateIn(float fraction) {
            return accelerate.getInterpolation(fraction);
        }

        @Override
        public float interpolateOut(float fraction) {
            return decelerate.getInterpolation(fraction);
        }

        @Override
        public float getScale(float fraction) {
            // At fractions 0 and 1 the two terms cancel and the scale is 1. At 0.5, in is 0.015625
            // and out is 0.984375, so the scale is 1 / 1.96875, about 0.508.
            float scale = 1f / (1f - interpolateIn(fraction) + interpolateOut(fraction));
            return scale;
        }
    }
}
