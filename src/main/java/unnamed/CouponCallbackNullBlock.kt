/*
 * Reports a null result to the callback and does nothing else.
 */
package unnamed

fun CouponCallbackNullBlock(callback: ResultCallback) {
    callback.onResult(null)
}
