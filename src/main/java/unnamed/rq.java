package unnamed;

/** The shrunk name of {@link PagerIndicatorProvider} that some callers use. */
public interface rq extends PagerIndicatorProvider {
}
