package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.a_2;

/**
 * getState() returns the lowercase string, not name().
 */
public enum NetworkStateData {
    ONLINE("online"),
    OFFLINE("offline");

    private static final zj.a_2 entries = a_2.a(values());
    private final String state;

    NetworkStateData(String state) {
        this.state = state;
    }

    public final String getState() {
        return this.state;
    }
}
