package unnamed;

/** A fragment that emits its lifecycle events (activities: {@link ActivityLifecycleProvider}). */
public interface FragmentLifecycleProvider extends LifecycleProvider<LifecycleEvent> {
}
