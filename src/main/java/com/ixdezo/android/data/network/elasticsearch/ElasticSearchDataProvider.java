package com.ixdezo.android.data.network.elasticsearch;

/**
 * The user, session, device and memory values that ElasticSearchDataMapper adds to every log
 * node. Each value is read again on every call and sent as text.
 */
public interface ElasticSearchDataProvider {
    String getUserId();

    String getIsAuthorized();

    String getSubscriberType();

    String getDeviceConnectionType();

    String getProfileType();

    String getProfileId();

    String getSessionId();

    String getUserAgent();

    String getDeviceId();

    String getAppVersion();

    String getTotalRam();

    String getUsedRam();

    String getTotalHeap();

    String getUsedHeap();

    String getTotalNative();

    String getUsedNative();

    String getTotalStorage();

    String getUsedStorage();

    String getTotalAppStorage();

    String getAppUsedStorage();
}
