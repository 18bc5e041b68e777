package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Reports connectivity to analytics as the lowercase strings online or offline, which getState
 * returns for ONLINE and OFFLINE respectively.
 */
public enum NetworkStateData {
    ONLINE("online"),
    OFFLINE("offline");

    private static final EnumEntries<NetworkStateData> entries = EnumEntriesKt.enumEntries(values());
    private final String state;

    NetworkStateData(String state) {
        this.state = state;
    }

    public final String getState() {
        return this.state;
    }
}
