/*
 * A one-method callback, called once an animation finishes.
 */
package unnamed;

/** Told when an animation has played to its end. */
public interface AnimationEndListener {
    void onAnimationEnd();
}
