/*
 * Has an empty constructor and no state, so nothing here needs setting up.
 */
package unnamed;

/**
 * The feedback page's model: the page keeps its text and pictures itself and hands them to the submit service,
 * so the model holds nothing more.
 */
public class FeedBackModel {
    public FeedBackModel() {
    }
}
