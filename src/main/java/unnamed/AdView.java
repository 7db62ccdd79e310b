package unnamed;

/** A view of the ad SDK that shows one ad of a type. */
public interface AdView {
}
