/*
 * Lists the keep-alive keeper kinds NONE, KS and OVVA_VOD, with Kotlin enum entries cached.
 */
package tv.oneplusone.player.keepalive.keeper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AliveKeeperType {
    NONE,
    KS,
    OVVA_VOD;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
