/*
 * Each Model pairs the download it was made for with a fresh ProgressState of its own, and neither
 * field can be reassigned.
 */
package unnamed;

/** Helpers of download listeners: the per-download model they keep (its info and progress). */
public final class ListenerAssist {
    private ListenerAssist() {
    }

    public static class Model {
        public final DownloadInfo info;
        public final ProgressState progress = new ProgressState();

        public Model(DownloadInfo info) {
            this.info = info;
        }
    }
}
