/*
 * The events are declared in lifecycle order, and the binders in this package end requests on
 * DESTROY.
 */
package unnamed;

/** Lifecycle events of a page, as its lifecycle subject emits them. */
public enum LifecycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
