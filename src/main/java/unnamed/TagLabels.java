/*
 * get prefixes the number, so topic 2 becomes "topic_2"; any int is accepted.
 */
package unnamed;

/** The push topics' tag names by topic number (0 pushes on, 2 and 3 the weather reports, 7 every user). */
public final class TagLabels {
    private TagLabels() {
    }

    public static String get(int topic) {
        return "topic_" + topic;
    }
}
