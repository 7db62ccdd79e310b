/*
 * Argument guards that throw IllegalArgumentException with a decoded message when a value is
 * outside its range, plus a helper that reads an animator's eased progress from its play time.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ArgCheckUtils {

    public static void checkDegrees(int degrees) {
        // Both ends are allowed: 0 and 360 pass, while -1 and 361 throw.
        if(degrees>=0 && degrees <= 360) {
            return;
        } else {
            throw new IllegalArgumentException(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(degrees)}));
        }
    }

    public static void checkNotEmpty(int[] values) {
        if(values != null && values.length != 0) {
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void checkNonNegative(float value, String name) {
        if(value < 0.0F) {
            throw new IllegalArgumentException(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{name, Float.valueOf(value)}));
        }
    }

    public static void checkPositive(float value) {
        if(value <= 0.0F) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static float interpolatedProgress(ValueAnimator animator) {
        float playTime = (float)animator.getCurrentPlayTime();
        float duration = (float)animator.getDuration();
        // A zero duration gives progress 0 instead of a division by zero. For example, 150 ms into
        // a 300 ms run gives 0.5. Play time past the end is clamped to 1 before the interpolator
        // maps it.
        float progress = duration > 0.0F?playTime / duration:0.0F;
        return animator.getInterpolator().getInterpolation(Math.min(progress, 1.0F));
    }
}
