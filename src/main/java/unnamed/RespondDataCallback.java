/*
 * One method with no arguments, so the caller learns only that data arrived.
 */
package unnamed;

/** Told when a city page has its first data (cache or server), e.g. to end the launch's waiting. */
public interface RespondDataCallback {
    void onFirstResponse();
}
