/*
 * Wraps a lambda so that each selected RepeatTimeItem is forwarded to it.
 */
package unnamed

class ItemSelectListener(val clickListener: (timeEntity: RepeatTimeItem) -> Unit) {
    fun onTimeSelected(timeEntity: RepeatTimeItem) = clickListener(timeEntity)
}
