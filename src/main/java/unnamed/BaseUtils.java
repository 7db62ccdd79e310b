/*
 * The protected constructor stops direct instances while still letting helper classes extend it.
 */
package unnamed;

/** Common base of the app's static helper holders (they keep their state in static fields). */
public class BaseUtils {
    protected BaseUtils() {}
}
