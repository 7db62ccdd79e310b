/*
 * Every outcome funnels into onFinish: close, error and next call it by default, and a load error
 * calls error. So overriding onFinish alone hears all outcomes, and overriding error also catches
 * load errors.
 */
package unnamed;

/** End of an ad shown before an action: finished, closed, failed or moved on. */
public interface AdCallback extends AdFlowCallback {
    /** An ad SDK is asked for the model's ad. */
    default void onAdRequest(com.comm.ads.lib.bean.OsAdCommModel<?> model) {
    }

    /** The ad SDK had no ad for the model: the flow goes on as failed. */
    default void onAdLoadError(com.comm.ads.lib.bean.OsAdCommModel<?> model, int errorCode, String errorMsg) {
        error();
    }

    default void onFinish() {
    }

    default void close() {
        onFinish();
    }

    default void error() {
        onFinish();
    }

    default void next() {
        onFinish();
    }
}
