package unnamed;

/** A part that registers its own components at start (the network options keep one as their cookie store). */
public interface ComponentRegistrar<T> {
}
