/*
 * All three checks treat null as empty. isNullOrEmpty and isNotEmpty are built on isEmpty, so the
 * three always agree.
 */
package unnamed;

import java.util.Collection;

/** Null-safe list checks. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
