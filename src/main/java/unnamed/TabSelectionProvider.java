/*
 * A one-method interface; TabNavigator extends it, so every navigator satisfies it.
 */
package unnamed;

/** A tab bar as the bottom-bar animation asks it: which tab is selected. */
public interface TabSelectionProvider {
    int getSelected();
}
