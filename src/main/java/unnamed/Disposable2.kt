/*
 * Single-method contract: implementers act when dispose() is called, with no arguments or result.
 */
package unnamed

interface Disposable2 {

    fun dispose()
}
