/*
 * Callers poll isDisposed; nothing in this interface stops running work.
 */
package unnamed

/** A piece of work that ends by itself once what it works on is gone. */
interface Cancellable {
    fun isDisposed(): Boolean
}
