/*
 * One method, so a lambda can take the success flag and text.
 */
package unnamed;

/** The outcome of a request the ad layer's web page made (an upload): whether it worked and what came back. */
public interface ResultCallback4 {
    void onResult(boolean success, String result);
}
