package unnamed;

/** The typhoon page (QjTyphoonDetailActivity) as its presenter sees it. */
public interface TyphoonDetailView extends ITyphoonDetailView {
}
