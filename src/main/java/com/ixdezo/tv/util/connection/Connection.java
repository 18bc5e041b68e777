package com.ixdezo.tv.util.connection;

import app.collections4.ModelList;

import kotlin.enums.a_2;

public interface Connection {
    boolean isConnected();

    boolean isWifi();

    boolean isMobile();

    boolean isEthernet();

    /**
     * Two values only; declaration order sets each ordinal.
     */
    enum State {
        UNAVAILABLE,
        AVAILABLE;

        private static final ModelList entries = a_2.a(values());
    }
}
