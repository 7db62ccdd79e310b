package unnamed;

/** The progress of a TransferTask (a ProgressState). */
public class SpeedTracker extends ProgressState {
}
