/*
 * Fixed int ids for binding variables, used where BR fields would be; each value has to match what
 * the binding code expects for that variable.
 */
package unnamed;

/** Ids of the data-binding variables (the generated BR class): 0 means every property. */
public final class BindingIds {
    private BindingIds() {}
    public static final int all = 0;
    public static final int viewModel = 1;
    public static final int isChecked = 2;
    public static final int currentType = 3;
    public static final int type = 4;
    public static final int timeEntity = 5;
    public static final int onClickListener = 6;
    public static final int voicePlayActivity = 7;
    public static final int item = 8;
}
