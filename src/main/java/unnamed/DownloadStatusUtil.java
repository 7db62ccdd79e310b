/*
 * Tracks running downloads as a process-wide set of absolute target paths, so the key is the file,
 * not the address. Adding to the synchronized set doubles as an atomic claim: markRunning returns
 * false when the path is already held. getStatus puts a running job first. Otherwise it calls a
 * job COMPLETED just when its final file exists, which a ".part" file never makes true.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Where a download stands: running now, completed (its file is there), or not started. */
public final class DownloadStatusUtil {
    public enum Status {
        RUNNING, COMPLETED, IDLE
    }

    private static final Set<String> RUNNING = Collections.synchronizedSet(new HashSet<>());

    private DownloadStatusUtil() {
    }

    static boolean markRunning(DownloadJob job, boolean running) {
        String key = job.getFile().getAbsolutePath();
        return running ? RUNNING.add(key) : RUNNING.remove(key);
    }

    public static boolean isStarted(DownloadJob job) {
        return RUNNING.contains(job.getFile().getAbsolutePath());
    }

    public static Status getStatus(DownloadJob job) {
        if (isStarted(job)) {
            return Status.RUNNING;
        }
        return job.getFile().isFile() ? Status.COMPLETED : Status.IDLE;
    }
}
