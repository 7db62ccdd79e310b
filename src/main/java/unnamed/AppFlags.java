/*
 * Holds public static flags, all false at start, that other classes read and set directly; this
 * class only stores them and has no accessors or logic of its own.
 */
package unnamed;

/** Flows in progress across pages (sign-in, WeChat authorisation, paying, taking a photo), and the dev switch. */
public final class AppFlags {
    /** Whether this is a development build (extra logging and debug pages). */
    public static boolean development = false;
    public static boolean dialogShowing;
    public static boolean isPaying;
    public static boolean isWechatAuthorizing;
    public static boolean loginFlag;
    public static boolean loginPending;
    public static boolean loginRequested;
    public static boolean pinRequesting;
    public static boolean takingPhoto;

    private AppFlags() {
    }
}
