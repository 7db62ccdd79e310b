/*
 * Callback with one no-argument method, taskEnd().
 */
package unnamed

interface TaskEndListener {

    fun taskEnd()
}
