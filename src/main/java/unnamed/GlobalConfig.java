/*
 * A namespace only: the private constructor blocks instances, and the nested Builder holds no
 * state or methods.
 */
package unnamed;

/** The global options as some modules' configurations name them. */
public final class GlobalConfig {
    private GlobalConfig() {
    }

    /** The global options' builder that {@link AppConfigModule#applyOptions} gets (the modules set nothing on it). */
    public static final class Builder {
    }
}
