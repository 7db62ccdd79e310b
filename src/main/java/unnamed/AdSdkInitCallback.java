package unnamed;

/** The answer of the ad SDK's set-up ({@link AdSdkHelper#initSdk}): ready, or failed with a code and message. */
public interface AdSdkInitCallback extends ResultCallback3 {
}
