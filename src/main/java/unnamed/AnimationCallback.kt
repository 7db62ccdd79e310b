/*
 * Single-method callback interface; implementers get onAnimationEnd() with no arguments.
 */
package unnamed

interface AnimationCallback {

    fun onAnimationEnd()

}
