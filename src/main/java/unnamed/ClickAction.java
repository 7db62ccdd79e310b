/*
 * It has one abstract method, so the retry can be a lambda.
 */
package unnamed;

/** A click on a page's error view (retry). */
public interface ClickAction {
    void onClick();
}
