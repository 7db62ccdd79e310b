// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): the settings the SDK is started with.
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;

/**
 * Setters only store their values; only the logger can be read back, and the stub's AppLog keeps
 * the whole config without acting on any of it.
 */
public class InitConfig {
    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean abEnable, logEnable, autoTrack, h5Collect, autoStart, deferredALink;
    private ILogger logger;
    private Picker picker;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() { return aid; }

    public String getChannel() { return channel; }

    public void setUriConfig(int uriConfig) { this.uriConfig = uriConfig; }

    public void setAbEnable(boolean enable) { abEnable = enable; }

    public void setLogger(ILogger logger) { this.logger = logger; }

    public ILogger getLogger() { return logger; }

    public void setLogEnable(boolean enable) { logEnable = enable; }

    public void setPicker(Picker picker) { this.picker = picker; }

    public void setAutoTrackEnabled(boolean enable) { autoTrack = enable; }

    public void setH5CollectEnable(boolean enable) { h5Collect = enable; }

    public void setAutoStart(boolean autoStart) { this.autoStart = autoStart; }

    public void enableDeferredALink() { deferredALink = true; }
}
