package unnamed;

/** A {@link Provider} that makes its instances. */
public interface Factory<T> extends Provider<T> {
}
