package unnamed;

/** What a permission/big-image dialog shows: texts, icon or top image, the permissions it asks for, its statistics names. */
public class DialogBean {
    /**
     * Every text and the permission array start empty rather than null, so a dialog can read any
     * field without a null check; iconRes and imageRes are 0 until set.
     */
    public String title = "";
    public String subtitle = "";
    public String message = "";
    /** Text shown highlighted, followed by {@link #tipSuffix}. */
    public String highTips = "";
    public String tipSuffix = "";
    public int iconRes;
    public int imageRes;
    /**
     * An empty array means the dialog asks for no permission.
     */
    public String[] permissions = new String[]{};
    public String eventName = "";
    public String statisticKey = "";
}
