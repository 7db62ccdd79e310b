package unnamed;

/** Model of a news list page (the news come through the presenter's request). */
public interface NewsModelContract extends ModelLifecycle {
}
