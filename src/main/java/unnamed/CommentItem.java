/*
 * One public text field, set by its only constructor.
 */
package unnamed;

/** One comment of an operating slot's comment list (CommentDialog). */
public class CommentItem {
    public String content;

    public CommentItem(String content) {
        this.content = content;
    }
}
