/*
 * One mutable static string, empty until a start page sets it, shared by every reader.
 */
package unnamed;

/** Values the launch pages hand on to the pages they open. */
public final class QjAppConstant {
    /** Which start page opened the main page (read by the main page's statistics). */
    public static String fromFlashPage = "";

    private QjAppConstant() {
    }
}
