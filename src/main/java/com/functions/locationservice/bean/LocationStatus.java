/*
 * States a location request reports: running, success, failure, or missing permission.
 */
package com.functions.locationservice.bean;

/**
 * 定位状态
 */
public enum LocationStatus {
    LOCATION_RUNNING,
    LOCATION_SUCCESS,
    LOCATION_FAILED,
    LOCATION_NO_PERMISSION
}
