package unnamed;

/** An item of a single-choice list: whether it is the chosen one. */
public interface SelectableItem {
    boolean getSelected();

    void setSelected(boolean selected);
}
