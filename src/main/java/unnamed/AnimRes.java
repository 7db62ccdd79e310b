/*
 * Each constant holds a start and end Y offset: SHOW goes from 1 to 0 and DISMISS the reverse.
 */
package unnamed;

/** How a popup moves: rising from the bottom of the screen to show, going down out of it to dismiss. */
public enum AnimRes {
    SHOW(1f, 0f), DISMISS(0f, 1f);

    /** Start and end offset as a fraction of the popup's own height. */
    final float fromY;
    final float toY;

    AnimRes(float fromY, float toY) {
        this.fromY = fromY;
        this.toY = toY;
    }
}
