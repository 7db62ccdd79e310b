package unnamed;

/** A page whose requests end with it (it emits its lifecycle events). */
public interface LifecycleView extends ActivityLifecycleProvider {
}
