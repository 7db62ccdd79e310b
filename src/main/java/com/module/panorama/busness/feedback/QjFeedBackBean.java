/*
 * Collects one feedback message with the device details that go with it. Every field is set
 * through its own setter and starts null, and only content can be read back.
 */
package com.module.panorama.busness.feedback;

/** What the panorama feedback dialog sends: the text and the device it came from (sent as JSON). */
public class QjFeedBackBean {
    private String ip;
    private String model;
    private String screenSize;
    private String brand;
    private String location;
    private String deviceId;
    private String content;

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns null until setContent is called.
     */
    public String getContent() {
        return content;
    }
}
