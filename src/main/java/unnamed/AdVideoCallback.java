package unnamed;

/** A video ad has finished (watched, skipped or failed). */
public interface AdVideoCallback {
    void onAdFinish();
}
