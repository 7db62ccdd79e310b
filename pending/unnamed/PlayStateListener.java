package unnamed;

/** The widget's weather speech starts or ends playing. */
public interface PlayStateListener {
    void onPlayStart();

    void onPlayEnd();

    default void release() {
        PlayStateListenerDefaults.release(this);
    }
}
