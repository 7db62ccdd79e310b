/*
 * Computes the float value of a keyframe animation at the current keyframe progress or at a given
 * one. getValue and getValueAt both route through getValueInternal, which lets a value callback
 * override the result and otherwise interpolates linearly between the keyframe's start and end
 * values.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation<Float> {

  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  public float getValue() {
    return getValueInternal(getCurrentKeyframe(), getCurrentKeyframeProgress());
  }

  public float getValueInternal(Keyframe<Float> keyframe, float keyframeProgress) {
    // Both ends must be present, so a keyframe lacking either value fails here before the callback
    // or interpolation runs.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    if (valueCallback != null) {
      Float value = valueCallback.getValue(keyframe.startFrame,
          keyframe.endFrame,
          keyframe.startValue,
          keyframe.endValue,
          keyframeProgress,
          getLinearCurrentKeyframeProgress(),
          getOverallProgress());
      // A null from the callback falls through to interpolation.
      if (value != null) {
        return value;
      }
    }

    // For example, start 2, end 10 and progress 0.25 give 2 + (10 − 2) × 0.25 = 4.
    return MathUtils.lerp(keyframe.startValue,
        keyframe.endValue,
        keyframeProgress);
  }

  @Override
  public Float getValueAt(Keyframe<Float> keyframe, float keyframeProgress) {
    return getValueInternal(keyframe, keyframeProgress);
  }
}
