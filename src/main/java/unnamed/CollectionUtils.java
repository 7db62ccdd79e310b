/*
 * Static helpers that tolerate null: a null collection counts as empty and yields null or -1
 * instead of throwing.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Small list helpers the pages use: empty checks, first match, index of the first match, safe get. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static <T> T getOrNull(List<T> list, int index) {
        // A null result may mean either an index out of range or a stored null.
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    public static <T> T findFirst(Iterable<T> items, Function1<? super T, Boolean> match) {
        if (items == null) return null;
        // Boolean.TRUE.equals counts a null answer from match as no match.
        for (T t : items) if (Boolean.TRUE.equals(match.invoke(t))) return t;
        return null;
    }

    public static <T> T findFirstInArray(T[] items, Function1<? super T, Boolean> match) {
        if (items == null) return null;
        for (T t : items) if (Boolean.TRUE.equals(match.invoke(t))) return t;
        return null;
    }

    /** Index of the first item that matches, -1 when none does. */
    public static <T> int indexOfFirst(List<T> list, Function1<? super T, Boolean> match) {
        // Walks by index with get, so each step costs what the list's get costs. For example, [3,
        // 8, 5] with x > 4 gives 1.
        if (list == null) return -1;
        for (int i = 0; i < list.size(); i++) if (Boolean.TRUE.equals(match.invoke(list.get(i)))) return i;
        return -1;
    }

    public static <T> int indexOf(List<T> list, Function1<? super T, Boolean> match) {
        return indexOfFirst(list, match);
    }
}
