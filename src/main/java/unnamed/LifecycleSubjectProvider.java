package unnamed;

/** An activity whose lifecycle subject the app's activity callbacks feed. */
public interface LifecycleSubjectProvider extends ActivityLifecycleProvider {
}
