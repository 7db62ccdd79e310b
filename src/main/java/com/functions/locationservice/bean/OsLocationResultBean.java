/*
 * One message to an OsLocationListener. In OsLocationServerDelegateImpl the reason is set only on
 * failures and the city info only on LOCATION_SUCCESS, so both may be null.
 */
package com.functions.locationservice.bean;

/**
 * 一次定位的结果: 状态、失败原因、定位到的城市
 */
public class OsLocationResultBean {
    public LocationStatus locationStatus;
    public String locationFailedReason;
    public OsLocationCityInfo locationCityInfo;

    public OsLocationResultBean(LocationStatus status, String failedReason, OsLocationCityInfo cityInfo) {
        this.locationStatus = status;
        this.locationFailedReason = failedReason;
        this.locationCityInfo = cityInfo;
    }

    public LocationStatus getLocationStatus() {
        return locationStatus;
    }

    public String getLocationFailedReason() {
        return locationFailedReason;
    }

    public OsLocationCityInfo getLocationCityInfo() {
        return locationCityInfo;
    }
}
