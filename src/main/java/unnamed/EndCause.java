/*
 * Holds the same five constants in the same order as FinishCause, so names and ordinals match
 * between them.
 */
package unnamed;

/** Why a TransferTask ended (the causes of FinishCause, under the name the weather download task uses). */
public enum EndCause {
    COMPLETED, ERROR, CANCELED, FILE_BUSY, SAME_TASK_BUSY
}
