/*
 * A two-state toggle value, ON or OFF, with Kotlin enum entries cached.
 */
package tv.oneplusone.player.mobile.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToggleBtnState {
    ON,
    OFF;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
