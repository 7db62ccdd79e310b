/*
 * Linear-scan helpers for lists and arrays, exposed to Java as CollectionUtils. Each search stops
 * at the first element the predicate accepts.
 */
@file:JvmName("CollectionUtils")

package unnamed

// --- List/Array Operations ---
inline fun <T> List<T>.findFirst(predicate: (T) -> Boolean): T? {
    for (elem in this) {
        if (predicate(elem)) return elem
    }
    return null
}

inline fun <T> Array<T>.findFirstInArray(predicate: (T) -> Boolean): T? {
    for (elem in this) {
        if (predicate(elem)) return elem
    }
    return null
}

fun <T> List<T>.getOrNull(index: Int): T? {
    // Negative or too-large indexes give null instead of throwing. For example, index 3 on a
    // 3-element list gives null.
    return if (index in indices) this[index] else null
}

inline fun <T> List<T>.indexOfFirst(predicate: (T) -> Boolean): Int {
    forEachIndexed { index, element ->
        if (predicate(element)) return index
    }
    // Returned when nothing matches, and always for an empty list.
    return -1
}
