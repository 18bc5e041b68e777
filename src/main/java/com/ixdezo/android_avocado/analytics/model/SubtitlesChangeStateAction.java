package com.ixdezo.android_avocado.analytics.model;

import kotlin.enums.a_2;

/**
 * getParam() returns lowercase "on" or "off".
 */
public enum SubtitlesChangeStateAction {
    ON("on"),
    OFF("off");

    private static final zj.a_2 entries = a_2.a(values());
    private final String param;

    SubtitlesChangeStateAction(String param) {
        this.param = param;
    }

    public final String getParam() {
        return this.param;
    }
}
