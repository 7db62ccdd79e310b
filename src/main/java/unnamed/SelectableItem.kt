/*
 * Lets a single-choice list set or clear the chosen flag on any item type.
 */
package unnamed

/** An item of a single-choice list: whether it is the chosen one. */
interface SelectableItem {
    var selected: Boolean
}
