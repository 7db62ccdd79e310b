/*
 * Describes one app-download ad in public, mutable fields; the setters only assign. Each step
 * (download start and finish, install start and finish, open, deep link, video) keeps its report
 * links in a single string.
 */
package unnamed;

/** The download of an advertised app: its link, deep link, the report links of its steps and who hears them. */
public class AdRequest {
    /**
     * Plain strings with no checks, each null until set.
     */
    public String key, clickUrl, deeplink;
    public String downloadStartUrls, downloadFinishUrls, installStartUrls, installFinishUrls, openUrls;
    public String deeplinkUrls, videoTrackingUrls;
    public AdEventListener eventListener;

    public void setKey(String key) { this.key = key; }

    public void setClickUrl(String clickUrl) { this.clickUrl = clickUrl; }

    public void setDeeplink(String deeplink) { this.deeplink = deeplink; }

    public void setDownloadStartUrls(String urls) { downloadStartUrls = urls; }

    public void setDownloadFinishUrls(String urls) { downloadFinishUrls = urls; }

    public void setInstallStartUrls(String urls) { installStartUrls = urls; }

    public void setInstallFinishUrls(String urls) { installFinishUrls = urls; }

    public void setOpenUrls(String urls) { openUrls = urls; }

    public void setDeeplinkUrls(String urls) { deeplinkUrls = urls; }

    public void setVideoTrackingUrls(String urls) { videoTrackingUrls = urls; }

    public void setEventListener(AdEventListener eventListener) { this.eventListener = eventListener; }
}
