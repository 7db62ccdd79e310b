/*
 * Declares one no-argument method, onDestroy, that each implementing type must provide.
 */
package unnamed

interface Destroyable {
    public fun onDestroy()
}
