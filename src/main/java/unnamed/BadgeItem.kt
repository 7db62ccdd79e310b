/*
 * Exposes a fixed ItemList as an ActiveState that is never active, and describes that list with a
 * "New" label in toString only while CoroutineDebug.debugMode is on.
 */
package unnamed

class BadgeItem(private val items: ItemList) : ActiveState {

    override fun getList(): ItemList {
        return items
    }

    override fun toString(): String {
        return if (CoroutineDebug.debugMode){
            getList().describe("New")
        } else
            super.toString()
    }

    override fun isActive(): Boolean {
        return false
    }
}
