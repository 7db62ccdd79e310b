package unnamed;

/** An activity that emits its lifecycle events. */
public interface ActivityLifecycleProvider extends LifecycleProvider<LifecycleEvent> {
}
