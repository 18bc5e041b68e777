/*
 * Names two channel kinds; getEntries returns one shared list built once from values(), in
 * declaration order.
 */
package com.ixdezo.android.domain.model.asset.live;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChannelType {
    IP,
    VIRTUAL;

    private static final EnumEntries<ChannelType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChannelType> getEntries() {
        return ENTRIES;
    }
}
