/*
 * Two repeat choices, CURRENT and ALL, with Kotlin enum entries cached.
 */
package tv.oneplusone.shorts.model.player;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RepeatMode {
    CURRENT,
    ALL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
