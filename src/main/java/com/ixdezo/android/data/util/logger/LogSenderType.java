/*
 * Enum listing four log sender types in declared order, ending with DEFAULT.
 */
package com.ixdezo.android.data.util.logger;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogSenderType {
    CONSOLE,
    KIBANA,
    FIREBASE,
    DEFAULT;

    private static final EnumEntries<LogSenderType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
