/*
 * Supplies a T on demand; how the instance is made is up to the implementer.
 */
package unnamed;

/** Gives an instance of T (dependency injection). */
public interface Provider<T> {
    T get();
}
