/*
 * Contract for objects that expose an AppComponent through getSource.
 */
package unnamed

interface SourceProvider {
    fun getSource(): AppComponent
}
