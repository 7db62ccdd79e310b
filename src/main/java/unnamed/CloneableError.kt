/*
 * Lets a throwable type return a copy of itself, typed as its own class.
 */
package unnamed

interface CloneableError<T> where T:Throwable, T:CloneableError<T> {
    fun copy(): T
}
