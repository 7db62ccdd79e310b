/*
 * Both branches are required, so an implementer must handle either outcome.
 */
package unnamed;

/** Where a flow waiting on an ad goes on: next when the ad closed, error when none came ({@link AdCallback} is one). */
public interface AdFlowCallback {
    void next();

    void error();
}
