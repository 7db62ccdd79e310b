/*
 * A mutable holder of an ad slot's list position and title. Both fields are public and can also be
 * reached through the accessors.
 */
package unnamed;

/** An info-stream ad slot in a list (the home video banner): its place and, once loaded, its title. */
public class InfoStreamAd {
    /**
     * A list index; nothing here checks its range.
     */
    public int position;
    public String title;

    public InfoStreamAd(int position, String title) {
        this.position = position;
        this.title = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
