package unnamed;

/** The main page (bottom tabs) as its presenter and tab bar see it: a tab was selected. */
public interface MainContract {
    default void onSelected(int index, int old) {
    }
}
