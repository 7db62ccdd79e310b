/*
 * Single-method continuation that a finished step calls to start the next one.
 */
package unnamed;

/** Goes on to the next step (the next voice page) once what came before is done. */
public interface NextCallback {
    void next();
}
