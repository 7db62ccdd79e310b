/*
 * Lets a page release its model's resources through onDestroy.
 */
package unnamed

/** The model side of an MVP page: a data source that is released with its page. */
interface IModel {
    fun onDestroy()
}
