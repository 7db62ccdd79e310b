package unnamed;

/** Closes the page that holds a city list. */
public interface FinishActivityListener extends FinishActivityCallback {
}
