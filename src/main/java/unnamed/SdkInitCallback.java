package unnamed;

/** Result of setting up the ad SDK (AdSdkHelper.initSdk). */
public interface SdkInitCallback extends ResultCallback3 {
}
