/*
 * A one-method contract for a unit of work that is run through execute().
 */
package unnamed

interface Task {
    /**
     * 需要执行的任务
     */
    fun execute()
}
