/*
 * Single-method callback that delivers a result of type T, which may be null.
 */
package unnamed

interface ResultCallback5<T> {
    fun onSuccess(url: T?)

}
