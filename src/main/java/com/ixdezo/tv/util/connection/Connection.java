/*
 * Interface reporting connection status and whether it is wifi, mobile or ethernet; nested State
 * lists UNAVAILABLE and AVAILABLE in entries.
 */
package com.ixdezo.tv.util.connection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface Connection {
    boolean isConnected();

    boolean isWifi();

    boolean isMobile();

    boolean isEthernet();

    enum State {
        UNAVAILABLE,
        AVAILABLE;

        private static final EnumEntries<State> entries = EnumEntriesKt.enumEntries(values());
    }
}
