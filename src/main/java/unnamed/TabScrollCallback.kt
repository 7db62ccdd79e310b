/*
 * Two callbacks: a tab click and a scroll state change passed as an Int.
 */
package unnamed

interface TabScrollCallback {

    fun onClickTabForMore()

    fun onScrollStateChanged(newState: Int)
}
