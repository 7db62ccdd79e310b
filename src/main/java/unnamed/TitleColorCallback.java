/*
 * Receives the skycon string exactly as passed; implementers choose the title bar colours for it.
 */
package unnamed;

/** A page whose title bar follows the weather shown (its sky condition, day or night). */
public interface TitleColorCallback {
    void updateTitleBarColor(String skycon, boolean isNight);
}
