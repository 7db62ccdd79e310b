package unnamed;

/** The image picker's pages close together once a choice is handed back. */
public class FinishEvent {
}
