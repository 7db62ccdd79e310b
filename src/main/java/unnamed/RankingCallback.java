/*
 * Three no-op default hooks, so an implementer overrides only the events it needs.
 */
package unnamed;

/** Events of the ranking page and its task views (all optional). */
public interface RankingCallback {
    default void onShow() {
    }

    default void onClose() {
    }

    default void onTaskFinished() {
    }
}
