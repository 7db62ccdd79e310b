package unnamed;

/** A model that frees what it holds when its presenter goes. */
public interface ModelLifecycle {
    void onDestroy();
}
