package unnamed;

/** The shrunk name of {@link PagerTitleProvider} that some callers use. */
public interface tq extends PagerTitleProvider {
}
