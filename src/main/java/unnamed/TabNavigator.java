/*
 * Extends TabSelectionProvider, so any navigator can be handed to code that only reads the
 * selected index. getSelected is declared again here with the same signature.
 */
package unnamed;

import android.view.View;

/**
 * Controls a bottom tab bar: its tabs, the selected one and who is told of a change
 * (the bar's controller implements it, e.g. the one built by {@code PageNavigationView.newBuilder().build()}).
 */
public interface TabNavigator extends TabSelectionProvider {
    int getItemCount();

    /** The name (title) of tab {@code index}. */
    String getTabName(int index);

    void setSelectListener(TabSelectListener listener);

    int getSelected();

    void setSelect(int index);

    /** Adds a tab item view at {@code index}. */
    void addTab(int index, View tab);
}
