/*
 * Collects the seven text fields of one feedback report: the device details, the user's id and
 * token, and the written content. Every field is plain text with no checks, stays null until set,
 * and is not derived from any other field.
 */
package com.pridenor.weather.business.feedback;

/** A video/voice page feedback as it is sent: the device, the user and what they wrote. */
public class QjFeedBackBean {
    private String deviceId;
    private String model;
    private String resolution;
    private String brand;
    private String userId;
    private String token;
    /**
     * Holds the user's text unchanged; this class checks neither its length nor whether it is
     * empty.
     */
    private String content;

    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getResolution() { return resolution; }
    public void setResolution(String resolution) { this.resolution = resolution; }
    public String getBrand() { return brand; }
    public void setBrand(String brand) { this.brand = brand; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
