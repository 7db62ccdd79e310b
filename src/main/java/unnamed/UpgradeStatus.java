package unnamed;

/** Result of checking for a new app version. */
public enum UpgradeStatus {
    NO_VERSION, NEW_VERSION, PRE_DOWNLOAD
}
