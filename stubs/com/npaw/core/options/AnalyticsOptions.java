// Stands in for the NPAW plugin SDK (com.npaw, served only from its maker's repository): a plain
// stand-in for a video-analytics service; it holds the options the app sets and reports nothing.
package com.npaw.core.options;

/** What the app tells of itself and its user. */
public class AnalyticsOptions {
    private Boolean autoDetectBackground = true;
    private long appSessionStopTimeout;
    private String appName, appReleaseVersion, deviceId, userId, username, userType;

    public Boolean getAutoDetectBackground() { return autoDetectBackground; }
    public boolean isAutoDetectBackground() { return autoDetectBackground; }
    public void setAutoDetectBackground(Boolean detect) { autoDetectBackground = detect; }
    /** How long stopping the app's session waits for its requests; 0: the session's own default. */
    public long getAppSessionStopTimeout() { return appSessionStopTimeout; }
    public void setAppSessionStopTimeout(long millis) { appSessionStopTimeout = millis; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getAppReleaseVersion() { return appReleaseVersion; }
    public void setAppReleaseVersion(String version) { appReleaseVersion = version; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getUserType() { return userType; }
    public void setUserType(String userType) { this.userType = userType; }
}
