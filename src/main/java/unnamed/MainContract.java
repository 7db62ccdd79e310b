package unnamed;

/** The main page (bottom tabs) as its presenter sees it. */
public interface MainContract {
}
