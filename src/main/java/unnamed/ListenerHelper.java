package unnamed;

/** What a speech download listener does by default with a failure: it is logged and the page stays as it is. */
public final class ListenerHelper {
    private ListenerHelper() {
    }

    /**
     * Since more parts follow, the first string becomes the log tag. The message is the listener's
     * text followed by the error, logged at error level.
     */
    public static void notifyError(VoiceDownloadListener listener, String error) {
        LogUtils2.f("voice download failed", listener, error);
    }
}
